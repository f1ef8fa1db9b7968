/*
 * Flattens one LogEntry into a new HashMap for upload, one key per field, with primitive fields
 * boxed.
 */
package com.sdk.verify.upload;

import java.util.HashMap;

import com.sdk.verify.log.LogEntry;

/**
 * A log entry as the map that is uploaded.
 */
public class LogConverter {

    private LogConverter() {}

    public static HashMap<String, Object> convert(LogEntry entry) {
        HashMap<String, Object> map = new HashMap<>();
        // The stage is stored by its enum name, so a null stage throws here.
        map.put("stage", entry.stage.name());
        map.put("event", entry.event);
        map.put("sessionId", entry.sessionId);
        // The map keys drop the "Ms" suffix, so elapsedMs and durationMs are sent as "elapsed" and
        // "duration".
        map.put("elapsed", entry.elapsedMs);
        map.put("duration", entry.durationMs);
        map.put("timestamp", entry.timestamp);
        map.put("status", entry.status);
        map.put("code", entry.code);
        map.put("message", entry.message);
        map.put("result", entry.result);
        map.put("detail", entry.detail);
        map.put("flag", entry.flag);
        map.put("preverifyMark", entry.preverifyMark);
        return map;
    }
}
