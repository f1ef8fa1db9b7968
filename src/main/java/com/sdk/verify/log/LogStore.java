/*
 * Persists log maps in two private SharedPreferences files: the store holds logs not yet sent, and
 * the upload slot holds the set being sent. Each value is the two CipherUtil.encodePair parts
 * joined by "&&", read back by splitting on "&&" and decoding with KeyHelper.toKey. A send moves
 * the store into the upload slot with moveStoredToUpload, then calls clearUploaded on success or
 * mergePending on failure.
 */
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


    /**
     * Returns the new logs followed by the stored ones and writes that same combined list back to
     * the store; any failure is swallowed, so the caller still gets at least the logs it passed
     * in.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<HashMap<String, Object>> mergeWithStored(List<HashMap<String, Object>> logs) {
        ArrayList<HashMap<String, Object>> merged = new ArrayList<HashMap<String, Object>>();
        merged.addAll(logs);
        try {
            ArrayList<HashMap<String, Object>> readLogs = readLogs(STORE_FILE, STORE_KEY);
            if (readLogs != null && !readLogs.isEmpty()) {
                merged.addAll(readLogs);
                readLogs.clear();
            }
            String jsonString = new LegacyJsonCodec().toJsonString(merged);
            if (!TextUtils.isEmpty(jsonString)) {
                String[] encodePair = CipherUtil.encodePair(jsonString);
                write(STORE_FILE, STORE_KEY, encodePair[0] + "&&" + encodePair[1]);
            }
        } catch (Throwable e) {
        }
        return merged;
    }

    /**
     * Yields an empty list when the value is missing, does not split into exactly two parts, or
     * fails to decode.
     */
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
        // Mode 0 is MODE_PRIVATE, and commit blocks until the write is persisted.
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

    /**
     * Both values are read before the upload slot is cleared. When the store is empty, the pending
     * text is copied over unchanged; otherwise both lists are decoded and re-encoded with stored
     * entries first, so store [C] and pending [A, B] become [C, A, B].
     */
    public static void mergePending() {
        String stored = readString(STORE_FILE, STORE_KEY);
        String pending = readString(UPLOAD_FILE, UPLOAD_KEY);

        clearUploaded();
        if (!TextUtils.isEmpty(stored)) {
            try {
                ArrayList<HashMap<String, Object>> storedLogs = parseLogs(stored);
                ArrayList<HashMap<String, Object>> pendingLogs = parseLogs(pending);
                ArrayList<HashMap<String, Object>> allLogs = new ArrayList<HashMap<String, Object>>();
                allLogs.addAll(storedLogs);
                allLogs.addAll(pendingLogs);
                String jsonString = new LegacyJsonCodec().toJsonString(allLogs);
                if (!TextUtils.isEmpty(jsonString)) {
                    String[] encodePair = CipherUtil.encodePair(jsonString);
                    write(STORE_FILE, STORE_KEY, encodePair[0] + "&&" + encodePair[1]);
                    return;
                }
                return;
            } catch (Throwable e) {
                return;
            }
        }
        write(STORE_FILE, STORE_KEY, pending);
    }

    /**
     * Overwrites the upload slot rather than appending, and clears the store first so logs saved
     * after this point start a fresh store.
     */
    public static void moveStoredToUpload() {
        String stored = readString(STORE_FILE, STORE_KEY);
        clearStored();
        write(UPLOAD_FILE, UPLOAD_KEY, stored);
    }

    /**
     * Decodes the same way as readLogs but returns the decoded list directly; malformed or
     * undecodable text gives an empty list.
     */
    private static ArrayList<HashMap<String, Object>> parseLogs(String text) {
        ArrayList<HashMap<String, Object>> logs = new ArrayList<HashMap<String, Object>>();
        try {
            if (!TextUtils.isEmpty(text)) {
                String[] parts = text.split("&&");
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
        // Removing the key, rather than writing a value, makes readString fall back to its
        // default.
        edit.remove(key);
        edit.commit();
    }
}
