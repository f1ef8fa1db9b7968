package app.auth.sdk.util;

import android.content.Context;
import android.os.SystemClock;

import com.sdk.verify.log.ErrorLogger;

/**
 * Times a carrier login from its pre-login to the answer of its auth page.
 */
public class Tracker {
    private static final Tracker instance = new Tracker();
    private volatile long startedAt;

    private Tracker() {}

    public static Tracker of(Context context) {
        return instance;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void finish() {
        ErrorLogger.info("carrier login took " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
