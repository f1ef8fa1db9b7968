package app.network;

import android.content.Context;

import java.io.File;

/**
 * Look-ups of the app's records: files under its private storage.
 */
public class AppRecordStore {

    private AppRecordStore() {}

    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
