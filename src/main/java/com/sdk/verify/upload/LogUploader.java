/*
 * Sends a log batch through RequestSender as a LOG request, with a nonce added, through one shared
 * instance. It treats the server's answer as accepted only when it carries a success flag.
 */
package com.sdk.verify.upload;

import java.io.IOException;
import java.util.HashMap;

import sdk.core.service.request.RequestSender;
import sdk.core.service.request.RequestType;

/**
 * Posts a batch of log entries to the library's server; throws when it is not taken.
 */
public class LogUploader {
    private static final LogUploader instance = new LogUploader();

    private LogUploader() {}

    public static LogUploader getInstance() {
        return instance;
    }

    public void upload(HashMap<String, Object> batch, String nonce) throws IOException {
        // The body is a copy, so adding the nonce leaves the caller's batch map as it was.
        HashMap<String, Object> body = new HashMap<>(batch);
        body.put("nonce", nonce);
        HashMap<String, Object> answer = RequestSender.post(RequestType.LOG, body);
        // A missing "success" key, a false value or a non-Boolean value all count as rejection and
        // end in an IOException.
        if (!Boolean.TRUE.equals(answer.get("success"))) {
            throw new IOException("the server did not take the log batch");
        }
    }
}
