package app.shared.text.format;

/**
 * Joins an indent, or any leading text, with what follows it.
 */
public class TextIndenter {

    private TextIndenter() {}

    public static String indent(String base, String more) {
        // A null on either side appears as the text "null".
        return base + more;
    }

    /** A builder that starts with the given text, for more to be appended. */
    public static StringBuilder indent(String base) {
        // Throws NullPointerException on a null base.
        return new StringBuilder(base);
    }
}
