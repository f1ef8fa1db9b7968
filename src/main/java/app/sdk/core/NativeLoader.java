package app.sdk.core;

/**
 * The project ships no native library, so there is nothing to load before the first logger.
 */
public class NativeLoader {

    private NativeLoader() {}

    /**
     * Has no effect, so it may be called at any time and any number of times.
     */
    public static void load() {
    }
}
