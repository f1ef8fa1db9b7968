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

    private static final String PREVERIFY_MARK_FILE = ".preverfy_xhs";

    private final Stage stage;
    private final String sessionId;
    private final ArrayList<LogEntry> logs = new ArrayList<LogEntry>();
    private long startTime = 0;


    public void logErrorWithFlag(String error, ConfigException errorCode, boolean upload,
                                 String desc) {
        addLog(error, false, false, false, errorCode, upload, desc);
    }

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
                               ConfigException errorCode, boolean upload, String desc) {
        if (this.startTime == 0) {
            return null;
        }
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        LogEntry entry = new LogEntry(this.stage, event);
        entry.sessionId = this.sessionId;
        entry.elapsedMs = elapsed;
        entry.durationMs = elapsed;
        entry.timestamp = System.currentTimeMillis();
        entry.failed = !success;
        entry.detail = desc;
        if (useFlag) {
            entry.flag = flag;
        }
        if (errorCode != null) {
            entry.error = errorCode;
        }
        return entry;
    }

    public void addLog(String event, boolean success, boolean flag, boolean useFlag,
                       ConfigException errorCode, boolean upload, String desc) {
        LogEntry logEntry = createLog(event, success, flag, useFlag, errorCode, upload, desc);
        if (logEntry == null) {
            return;
        }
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

    public void logError(String event, ConfigException errorCode, String desc) {
        logErrorWithFlag(event, errorCode, true, desc);
    }

    private static void uploadBatch(ArrayList<LogEntry> logsPerStage, boolean isFirstWithMark) {
        boolean mark = false;
        if (isFirstWithMark) {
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
        for (LogEntry singleLog : logsPerStage) {
            singleLog.preverifyMark = mark;
            if (singleLog.failed && singleLog.error != null) {
                singleLog.applyError(singleLog.error, true);
            } else {
                singleLog.status = 200;
                if (singleLog.message == null) {
                    singleLog.message = "success";
                }
                singleLog.code = singleLog.status;
                singleLog.result = "success";
            }
            HashMap<String, Object> converted = LogConverter.convert(singleLog);
            entries.add(converted);
        }
        logsPerStage.clear();

        ArrayList<HashMap<String, Object>> uploadList = new ArrayList<HashMap<String, Object>>();
        uploadList.addAll(entries);
        if (!entries.isEmpty()) {
            uploadList = LogStore.mergeWithStored(entries);
        }

        try {
            LogStore.moveStoredToUpload();

            String randomString = RandomUtil.randomString(4);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("list", uploadList);

            LegacyJsonCodec encoder = new LegacyJsonCodec();
            ErrorLogger.info("upload log : " + encoder.encodeMap(hashMap));
            LogUploader.getInstance().upload(hashMap, randomString);

            LogStore.clearUploaded();

        } catch (Throwable e) {
            ErrorLogger.reportError(e);
            LogStore.mergePending();
        }
    }
}
