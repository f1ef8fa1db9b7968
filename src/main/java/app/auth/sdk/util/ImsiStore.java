package app.auth.sdk.util;

import android.content.Context;

import sdk.core.AppContext;

/**
 * The subscriber id the cached token was issued under, kept in the app's preferences.
 */
public class ImsiStore {
    private static final String PREFS = "yjyz_sim";
    private static final String KEY = "imsi";

    private ImsiStore() {}

    public static String getImsi() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
    }

    public static void saveImsi(String imsi) {
        AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, imsi).apply();
    }
}
