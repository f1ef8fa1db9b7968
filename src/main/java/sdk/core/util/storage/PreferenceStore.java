package sdk.core.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in one of the app's preference files, named by setMode; the files are private to
 * the app, whatever the mode.
 */
public class PreferenceStore {
    private final Context context;
    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /**
     * Must be called before any get or put, which otherwise have no preferences to use.
     */
    public void setMode(String name, int mode) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A flag never set reads as false.
        return preferences.getBoolean(key, false);
    }
}
