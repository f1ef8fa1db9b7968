package app.security.cache;

/**
 * The version of the token format.
 */
public final class SecVersion {
    /**
     * A compile-time constant, so code compiled against it keeps its old value until rebuilt.
     */
    public static final int VERSION_CODE = 1;

    private SecVersion() {}
}
