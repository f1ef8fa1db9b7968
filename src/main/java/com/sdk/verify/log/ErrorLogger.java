/*
 * Static wrapper around one shared Logger set by initLogger; while that field is null, every
 * reporting method silently drops its input. The log and report overloads are aliases that forward
 * to info, reportError or reportErrorWithTag.
 */
package com.sdk.verify.log;

import android.util.Log;

import com.sdk.monitor.log.MonitorLogger;
import app.logging.Logger;

public class ErrorLogger {
    private static Logger logger;

    public static final String LOG_FORMAT = "[SecPure][%s][%s] ==>%s";
    public static final String LOG_PREFIX_FORMAT = "[SecPure] ==>%s";

    /**
     * If setup throws, the error goes to the Android debug log and the field keeps whatever was
     * assigned, so the return may be null.
     */
    public static Logger initLogger(String tag, int level) {
        try {
            logger = Logger.forTag(tag);
            MonitorLogger.getInstance().init(tag, level);
        } catch (Throwable e) {
            Log.d(LOG_PREFIX_FORMAT, "SLog init error", e);
        }
        return logger;
    }

    public static void reportError(Throwable e) {
        // Read once into a local so the reference that passed the null check is the one used.
        Logger current = logger;
        if (current != null) {
            current.error(e);
        }
    }

    public static void info(String message) {
        Logger current = logger;
        if (current != null) {
            current.debug(LOG_PREFIX_FORMAT, message);
        }
    }

    public static void reportErrorWithTag(Throwable e, String tag) {
        Logger current = logger;
        if (current != null) {
            current.debug(e, LOG_PREFIX_FORMAT, tag);
        }
    }

    public static void log(String message) {
        info(message);
    }

    public static void log(Throwable e) {
        reportError(e);
    }

    public static void log(Throwable e, String tag) {
        reportErrorWithTag(e, tag);
    }

    public static void report(String message) {
        info(message);
    }

    public static void report(Throwable e) {
        reportError(e);
    }

    public static void report(Throwable e, String tag) {
        reportErrorWithTag(e, tag);
    }
}
