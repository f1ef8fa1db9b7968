package com.sdk.verify.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The marks a login leaves for its token: the session of each stage, and how the operator token
 * in use was cached (type 0 new, 1 server cache, 2 carrier cache) and when it expires.
 */
public class SecCache {
    /**
     * A ConcurrentHashMap: a null session id throws NullPointerException on put.
     */
    private static final ConcurrentHashMap<String, String> marks = new ConcurrentHashMap<>();
    /**
     * Type and expiry are set separately, so a reader may pair one token's type with another's
     * expiry.
     */
    private static volatile int optokenType;
    private static volatile long optokenExpire;

    private SecCache() {}

    public static void markInit(String sessionId) {
        // A later mark of the same stage replaces the earlier session.
        marks.put("init", sessionId);
    }

    public static void markPreverify(String sessionId) {
        marks.put("preverify", sessionId);
    }

    public static void markVerify(String sessionId) {
        marks.put("verify", sessionId);
    }

    public static boolean contains(String key) {
        return marks.containsKey(key);
    }

    /** 1 once a login was made in this process, else 0. */
    public static int getCacheFlag() {
        // No mark is ever removed in this class, so once 1 the flag stays 1.
        return contains("verify") ? 1 : 0;
    }

    public static int getOptokenType() {
        return optokenType;
    }

    public static void setOptokenType(int type) {
        optokenType = type;
    }

    public static long getOptokenExpire() {
        return optokenExpire;
    }

    public static void setOptokenExpire(long expire) {
        optokenExpire = expire;
    }

    /** 1 once the operator settings were read, else 0. */
    public static int getConfigType() {
        return contains("init") ? 1 : 0;
    }
}
