package app.install.monitor;

/**
 * Names the library's own threads.
 */
public class ThreadPools {
    public static final String namePrefix = "M-";

    private ThreadPools() {}
}
