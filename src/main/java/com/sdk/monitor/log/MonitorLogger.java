package com.sdk.monitor.log;

/**
 * Keeps the tag and level that the library's error logger was started with.
 */
public class MonitorLogger {
    private static final MonitorLogger instance = new MonitorLogger();

    /**
     * Volatile, so init on one thread is seen on others; tag and level are written separately, so
     * a reader may see one without the other.
     */
    private volatile String tag;
    private volatile int level;

    private MonitorLogger() {}

    public static MonitorLogger getInstance() {
        return instance;
    }

    public void init(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }
}
