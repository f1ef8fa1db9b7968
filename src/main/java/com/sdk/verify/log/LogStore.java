package com.sdk.verify.log;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sdk.core.AppContext;
import app.network.LegacyJsonCodec;
import com.sdk.verify.util.CipherUtil;
import com.sdk.verify.util.KeyHelper;

public class LogStore {

    private static final String STORE_FILE = ".s_log";
    private static final String UPLOAD_FILE = ".u_log";

    private static final String STORE_KEY = "store";
    private static final String UPLOAD_KEY = "upload";


    @SuppressWarnings("unchecked")
    public static ArrayList<HashMap<String, Object>> mergeWithStored(List<HashMap<String, Object>> logs) {
        ArrayList<HashMap<String, Object>> merged = new ArrayList<HashMap<String, Object>>();
        merged.addAll(logs);
        try {
            String file = STORE_FILE;
            String key = STORE_KEY;
            ArrayList<HashMap<String, Object>> readLogs = readLogs(file, key);
            if (readLogs != null && !readLogs.isEmpty()) {
                merged.addAll(readLogs);
                readLogs.clear();
            }
            String jsonString = new LegacyJsonCodec().toJsonString(merged);
            if (!TextUtils.isEmpty(jsonString)) {
                String[] encodePair = CipherUtil.encodePair(jsonString);
                StringBuilder sb = new StringBuilder();
                sb.append(encodePair[0]);
                sb.append("&&");
                sb.append(encodePair[1]);
                write(file, key, sb.toString());
            }
        } catch (Throwable e) {
        }
        return merged;
    }

    private static ArrayList<HashMap<String, Object>> readLogs(String file, String key) {
        ArrayList<HashMap<String, Object>> logs = new ArrayList<HashMap<String, Object>>();
        try {
            String readString = readString(file, key);
            if (!TextUtils.isEmpty(readString)) {
                String[] split = readString.split("&&");
                if (split.length == 2) {
                    String keyPart = split[0];
                    String payload = split[1];
                    logs = new LegacyJsonCodec().fromJson(
                            CipherUtil.decode(KeyHelper.toKey(keyPart), payload).trim(),
                            ArrayList.class);
                }
            }
        } catch (Throwable e) {
        }
        return logs;
    }

    @SuppressLint("ApplySharedPref")
    private static void write(String file, String key, String value) {
        SharedPreferences.Editor edit = AppContext.getContext().getSharedPreferences(file, 0).edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void clearUploaded() {
        remove(UPLOAD_FILE, UPLOAD_KEY);
    }

    private static String readString(String file, String key) {
        return AppContext.getContext().getSharedPreferences(file, 0).getString(key, "");
    }

    public static void mergePending() {
        String mergeFileStored = readString(STORE_FILE, STORE_KEY);
        String uploadFile = UPLOAD_FILE;
        String mergeFileWPending = readString(uploadFile, UPLOAD_KEY);

        LogStore.clearUploaded();
        if (!TextUtils.isEmpty(mergeFileStored)) {
            try {
                ArrayList<HashMap<String, Object>> storedLogs = parseLogs(mergeFileStored);
                ArrayList<HashMap<String, Object>> pendingLogs = parseLogs(mergeFileWPending);
                ArrayList<HashMap<String, Object>> allLogs = new ArrayList<HashMap<String, Object>>();
                allLogs.addAll(storedLogs);
                allLogs.addAll(pendingLogs);
                String jsonString = new LegacyJsonCodec().toJsonString(allLogs);
                if (!TextUtils.isEmpty(jsonString)) {
                    String[] encodePair = CipherUtil.encodePair(jsonString);
                    String storeFile = STORE_FILE;
                    String storeKey = STORE_KEY;
                    StringBuilder sb = new StringBuilder();
                    sb.append(encodePair[0]);
                    sb.append("&&");
                    sb.append(encodePair[1]);
                    write(storeFile, storeKey, sb.toString());
                    return;
                }
                return;
            } catch (Throwable e) {
                return;
            }
        }
        write(STORE_FILE, STORE_KEY, mergeFileWPending);
    }

    public static void moveStoredToUpload() {
        String mergeFileStored = readString(STORE_FILE, STORE_KEY);
        LogStore.clearStored();
        String file = UPLOAD_FILE;
        String key = UPLOAD_KEY;
        write(file, key, mergeFileStored);
    }

    private static ArrayList<HashMap<String, Object>> parseLogs(String mergeFileStored) {
        ArrayList<HashMap<String, Object>> logs = new ArrayList<HashMap<String, Object>>();
        try {
            if (!TextUtils.isEmpty(mergeFileStored)) {
                String[] parts = mergeFileStored.split("&&");
                if (parts.length == 2) {
                    String keyPart = parts[0];
                    String payload = parts[1];
                    return new LegacyJsonCodec().fromJson(
                            CipherUtil.decode(KeyHelper.toKey(keyPart), payload).trim(),
                            ArrayList.class);
                }
                return logs;
            }
            return logs;
        } catch (Throwable e) {
            return logs;
        }
    }

    public static void clearStored() {
        remove(STORE_FILE, STORE_KEY);
    }

    @SuppressLint("ApplySharedPref")
    private static void remove(String file, String key) {
        SharedPreferences.Editor edit = AppContext.getContext().getSharedPreferences(file, 0).edit();
        edit.remove(key);
        edit.commit();
    }
}
