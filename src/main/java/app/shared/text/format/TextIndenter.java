package app.shared.text.format;

/**
 * Joins an indent, or any leading text, with what follows it.
 */
public class TextIndenter {

    private TextIndenter() {}

    public static String indent(String base, String more) {
        return base + more;
    }
}
