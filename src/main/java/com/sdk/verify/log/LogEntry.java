package com.sdk.verify.log;

import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.mode.Stage;

/**
 * One event of a stage, with its timing and, once it is uploaded, its outcome.
 */
public class LogEntry {
    public final Stage stage;
    public final String event;
    public String sessionId;
    public long elapsedMs;
    public long durationMs;
    public long timestamp;
    public boolean failed;
    public String detail;
    public boolean flag;
    public ConfigException error;
    public String message;
    public boolean preverifyMark;
    public int status;
    public int code;
    public String result;

    /**
     * Only stage and event are fixed here; every other field keeps its default (0, false or null)
     * until set.
     */
    public LogEntry(Stage stage, String event) {
        this.stage = stage;
        this.event = event;
    }

    /** Takes the outcome from the error; with withCause, its cause's message is added. */
    public void applyError(ConfigException e, boolean withCause) {
        status = e.getCode();
        code = e.getCode();
        message = e.getMessage();
        // With no cause the error's own message stays; e.g. "timeout" with cause "reset" becomes
        // "timeout: reset".
        if (withCause && e.getCause() != null) {
            message = message + ": " + e.getCause().getMessage();
        }
        result = "fail";
    }
}
