package com.sdk.base.module.manager;

import android.content.Context;

/**
 * Stand-in for the China Unicom login SDK's set-up (a sign-in service, not rebuilt).
 */
public class SDKManager {
    private static volatile String appId;
    private static volatile boolean debug;
    private static volatile boolean useCache = true;

    private SDKManager() {}

    public static void init(Context context, String id, String secret) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void setUseCache(boolean enabled) {
        useCache = enabled;
    }

    /** Gives back the cellular connection a login asked for; the stand-in holds none. */
    public static void releaseConnect(Context context) {
    }
}
