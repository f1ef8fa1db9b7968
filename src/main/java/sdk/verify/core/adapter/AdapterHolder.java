package sdk.verify.core.adapter;

import android.app.Activity;

/**
 * Holds the adapter type through which the host follows the auth page.
 */
public class AdapterHolder {

    private AdapterHolder() {}

    /**
     * The interaction adapter between the library and the host; the host subclasses it. The auth
     * page makes one when it opens and tells it when it opens and closes.
     */
    public static class AdapterBase {
        /**
         * Both hooks do nothing here, so a subclass overrides only those it needs.
         */
        public void onCreate(Activity page) {
        }

        public void onDestroy() {
        }
    }
}
