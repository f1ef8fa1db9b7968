package sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.sdk.verify.log.ErrorLogger;

/**
 * The library's application context, app key and secret, and the user's privacy consent, which is
 * kept in the app's preferences so that a later start finds it.
 */
public class AppContext {
    private static final String CONSENT_PREFS = "yjyz_privacy";
    private static final String CONSENT_KEY = "granted";

    private static volatile Context context;
    private static volatile String key;
    private static volatile String secret;
    /** A consent given before init, kept until init gives the app's preferences. */
    private static volatile Boolean pendingGrant;

    private AppContext() {}

    public static void init(Context ctx, String appKey, String appSecret) {
        if (ctx != null) {
            // Keeps the application context so a passed Activity is not held; falls back to ctx
            // when that returns null.
            Context app = ctx.getApplicationContext();
            context = app == null ? ctx : app;
            // Context is set first, so the replay below writes to preferences instead of storing
            // the grant again.
            if (pendingGrant != null) {
                submitPolicyGrant(pendingGrant, null);
                pendingGrant = null;
            }
        }
        key = appKey;
        secret = appSecret;
        ErrorLogger.initLogger("YJYZ", Log.DEBUG);
    }

    public static Context getContext() {
        return context;
    }

    public static String getKey() {
        return key;
    }

    public static String getAppId() {
        return key;
    }

    /** The seed of the carrier settings' key is the app secret. */
    public static String getSeed() {
        return secret;
    }

    public static void submitPolicyGrant(boolean granted, Runnable onSaved) {
        if (context != null) {
            // commit writes before returning, so onSaved runs after the value is stored.
            preferences().edit().putBoolean(CONSENT_KEY, granted).commit();
        } else {
            pendingGrant = granted;
        }
        if (onSaved != null) {
            onSaved.run();
        }
    }

    public static boolean isPrivacyNotAccepted() {
        // Before init this is always true, even when a grant is pending.
        return context == null || !preferences().getBoolean(CONSENT_KEY, false);
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(CONSENT_PREFS, Context.MODE_PRIVATE);
    }
}
