package app.install.monitor;

import android.util.Log;

/**
 * Where Logger's dispatch ends: reports and messages are written to android.util.Log.
 */
public class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter instance = new CrashReporter();

    private CrashReporter() {}

    public static CrashReporter getInstance() {
        return instance;
    }

    /** A crash report under the logger's tag; a logger with no priority of its own reports errors. */
    public void submitReport(int mode, String tag, int priority, String report) {
        Log.println(priority < Log.VERBOSE ? Log.ERROR : priority, tag == null ? TAG : tag, report);
    }

    public void broadcastReport(int priority, String message) {
        Log.println(priority, TAG, message);
    }
}
