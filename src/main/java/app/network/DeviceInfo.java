package app.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import sdk.core.AppContext;

/**
 * Device facts read through the platform's services. They are read only once the user has given
 * privacy consent; before that the device info is not ready.
 */
public class DeviceInfo {
    private static DeviceInfo instance;

    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public boolean isReady() {
        return !AppContext.isPrivacyNotAccepted();
    }

    public Object getSystemService(String name) {
        try {
            return context.getSystemService(name);
        } catch (Throwable t) {
            return null;
        }
    }

    public boolean hasFeature(String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    /** MCC+MNC of the SIM, or null without telephony. */
    public String getSimOperator() {
        TelephonyManager tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return tel == null ? null : tel.getSimOperator();
    }
}
