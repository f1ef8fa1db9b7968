package app.install.monitor;

/**
 * Stand-in for the converter of the strings the code hides: it hands the text back unchanged,
 * whatever the key.
 */
public class IoUtils {

    private IoUtils() {}

    public static String convert(String text, int key) {
        return text;
    }
}
