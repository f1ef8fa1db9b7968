package com.device.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the device's OAID service (a device service, not rebuilt): the id is derived from
 * the device's ANDROID_ID, and a device without one answers "unsupported".
 */
public class OaidService {

    public interface Listener {
        void onResult(boolean supported, String oaid);
    }

    private OaidService() {}

    public static void request(Context context, Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            listener.onResult(false, "unsupported");
        } else {
            listener.onResult(true, UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString());
        }
    }
}
