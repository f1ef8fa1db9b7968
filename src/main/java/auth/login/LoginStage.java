/*
 * Three ordered login phases, each carrying a numeric code and a lowercase label.
 */
package auth.login;

public enum LoginStage {

    INIT(0, "init"),
    PRELOGIN(1, "prelogin"),
    LOGIN(2, "login");

    private LoginStage(int code, String label) {
        this.code = code;
        this.label = label;
    }

    private int code;
    private String label;

    /**
     * Matches constant names like "LOGIN", not labels; other names throw IllegalArgumentException.
     */
    public static LoginStage fromName(String name) {
        return valueOf(name);
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
