/*
 * Collects timed log entries for one SDK stage under a random session id and sends them in
 * batches. Entries go into a locked list; an upload, requested by uploadLogs or by addLog with
 * upload set, drains that list on a background task. uploadBatch turns each entry into a map and
 * passes the maps to LogStore and LogUploader, and LogStore keeps maps between batches so a failed
 * send is retried with the next one.
 */
package com.sdk.verify.log;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import sdk.core.AppContext;
import app.network.LegacyJsonCodec;
import com.sdk.verify.cache.SecCache;
import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.mode.Stage;
import com.sdk.verify.upload.LogConverter;
import com.sdk.verify.upload.LogUploader;
import com.sdk.verify.upload.RandomUtil;
import com.sdk.verify.util.TaskPool;

public class LogCollector {

    /**
     * Marker file in the app files directory; its absence flags the first preverify upload.
     */
    private static final String PREVERIFY_MARK_FILE = ".preverfy_xhs";

    private final Stage stage;
    private final String sessionId;
    private final ArrayList<LogEntry> logs = new ArrayList<LogEntry>();
    /**
     * Set in the constructor; createLog drops every entry while it is 0.
     */
    private long startTime = 0;


    public void logErrorWithFlag(String event, ConfigException error, boolean upload,
                                 String desc) {
        addLog(event, false, false, false, error, upload, desc);
    }

    /**
     * Registers the new session id with SecCache for INIT, PREVERIFY and VERIFY; any other stage
     * is not registered.
     */
    public LogCollector(Stage stage) {
        this.stage = stage;
        this.sessionId = UUID.randomUUID().toString();
        this.startTime = SystemClock.elapsedRealtime();
        if (stage == Stage.INIT) {
            SecCache.markInit(this.sessionId);
        } else if (stage == Stage.PREVERIFY) {
            SecCache.markPreverify(this.sessionId);
        } else if (stage == Stage.VERIFY) {
            SecCache.markVerify(this.sessionId);
        }
    }

    public void record(String event, String desc) {
        addLog(event, true, false, false, null, false, desc);
    }

    public String getSessionId() {
        return this.sessionId;
    }

    private LogEntry createLog(String event, boolean success, boolean flag, boolean useFlag,
                               ConfigException error, boolean upload, String desc) {
        // Returns null, which both callers treat as nothing to log.
        if (this.startTime == 0) {
            return null;
        }
        // The time since the collector was built is used for both elapsedMs and durationMs;
        // started at 5000 ms and logged at 5320 ms gives 320 for each.
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        LogEntry entry = new LogEntry(this.stage, event);
        entry.sessionId = this.sessionId;
        entry.elapsedMs = elapsed;
        entry.durationMs = elapsed;
        entry.timestamp = System.currentTimeMillis();
        entry.failed = !success;
        entry.detail = desc;
        // flag is copied only when useFlag is set, and every caller in this class passes false for
        // both.
        if (useFlag) {
            entry.flag = flag;
        }
        if (error != null) {
            entry.error = error;
        }
        return entry;
    }

    public void addLog(String event, boolean success, boolean flag, boolean useFlag,
                       ConfigException error, boolean upload, String desc) {
        LogEntry logEntry = createLog(event, success, flag, useFlag, error, upload, desc);
        if (logEntry == null) {
            return;
        }
        // Locked because uploadLogs drains the same list from a background thread.
        synchronized (logs) {
            logs.add(logEntry);
        }
        if (upload) {
            uploadLogs();
        }
    }
    public void logEvent(String event) {
        addLog(event, true, false, false, null, false, "");
    }

    /**
     * Adds the entry with its message directly and never triggers an upload, unlike addLog with
     * upload set.
     */
    public void logEventWithTag(String event, String message) {
        LogEntry logEntry = createLog(event,true, false, false, null, false, "");
        if (logEntry != null) {
            logEntry.message = message;
            synchronized (logs) {
                this.logs.add(logEntry);
            }
        }
    }

    public void uploadLogs() {
        TaskPool.BACKGROUND.execute(new TaskPool.Task() {
            @Override
            public void run() {
                // The entries are taken out under the list's lock: one logged meanwhile waits for
                // the next upload.
                ArrayList<LogEntry> batch;
                synchronized (logs) {
                    batch = new ArrayList<LogEntry>(logs);
                    logs.clear();
                }
                if (!batch.isEmpty()) {
                    uploadBatch(batch, stage == Stage.PREVERIFY);
                }
            }
        });
    }

    public void recordAndFlush(String event, String desc) {
        addLog(event, true, false, false, null, true, desc);
    }

    /**
     * Always uploads, since it passes upload as true.
     */
    public void logError(String event, ConfigException error, String desc) {
        logErrorWithFlag(event, error, true, desc);
    }

    private static void uploadBatch(ArrayList<LogEntry> batch, boolean preverify) {
        boolean mark = false;
        // mark is true only for a preverify batch that finds the marker absent; once the file
        // exists, later batches carry false.
        if (preverify) {
            File markFile = new File(AppContext.getContext().getFilesDir(), PREVERIFY_MARK_FILE);
            if (!markFile.exists()) {
                try {
                    markFile.createNewFile();
                } catch (IOException e) {
                }
                mark = true;
            }
        }
        List<HashMap<String, Object>> entries = new ArrayList<HashMap<String, Object>>();
        for (LogEntry entry : batch) {
            entry.preverifyMark = mark;
            // Failed entries with an error take their fields from applyError; all others become
            // successes, so a record() entry ends with status 200, code 200, result "success" and
            // message "success" unless logEventWithTag set one.
            if (entry.failed && entry.error != null) {
                entry.applyError(entry.error, true);
            } else {
                entry.status = 200;
                if (entry.message == null) {
                    entry.message = "success";
                }
                entry.code = entry.status;
                entry.result = "success";
            }
            entries.add(LogConverter.convert(entry));
        }
        batch.clear();

        ArrayList<HashMap<String, Object>> uploadList = new ArrayList<HashMap<String, Object>>();
        uploadList.addAll(entries);
        // mergeWithStored persists the new maps together with earlier unsent ones and returns the
        // combined list, so the upload carries both.
        if (!entries.isEmpty()) {
            uploadList = LogStore.mergeWithStored(entries);
        }

        try {
            // The stored text moves to the upload slot before sending; success clears that slot,
            // while any failure hands it to mergePending to go back into the store.
            LogStore.moveStoredToUpload();

            HashMap<String, Object> body = new HashMap<String, Object>();
            body.put("list", uploadList);

            ErrorLogger.info("upload log : " + new LegacyJsonCodec().encodeMap(body));
            LogUploader.getInstance().upload(body, RandomUtil.randomString(4));

            LogStore.clearUploaded();

        } catch (Throwable e) {
            ErrorLogger.reportError(e);
            LogStore.mergePending();
        }
    }
}
