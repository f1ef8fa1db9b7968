package app.install.monitor;

/**
 * Stand-in for the decoder of the strings the code hides: it hands the text back unchanged.
 */
public class CacheConfig {

    private CacheConfig() {}

    public static String decode(String text) {
        return text;
    }
}
