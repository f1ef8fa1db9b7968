package app.install.monitor;

/**
 * Stand-in for the resolver of the strings the code hides: it hands the text back unchanged.
 */
public class StringResolver {

    private StringResolver() {}

    public static String resolve(String text) {
        return text;
    }
}
