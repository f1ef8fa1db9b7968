package sdk.verify.core.adapter;

/**
 * Holds the adapter type through which the host follows the auth page.
 */
public class AdapterHolder {

    private AdapterHolder() {}

    /**
     * The interaction adapter between the library and the host; the host subclasses it.
     */
    public static class AdapterBase {
    }
}
