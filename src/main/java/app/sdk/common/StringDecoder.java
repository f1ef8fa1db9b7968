package app.sdk.common;

/**
 * Stand-in for the decoder of the strings the code hides: it hands the text back unchanged.
 * No decoder is written, and no plain text replaces the hidden strings.
 */
public class StringDecoder {

    protected StringDecoder() {}

    public static String decode(String text) {
        // Returns its argument as given, null included.
        return text;
    }
}
