package security.cache;

import android.provider.Settings;

import sdk.core.AppContext;

/**
 * The device's own id for the app.
 */
public class ValueLoader {

    private ValueLoader() {}

    public static String getValueAsync() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
