package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sdk.verify.cache.SecCache;

import sdk.core.AppContext;

/**
 * Device facts read through the platform's services. They are read only once the user has given
 * privacy consent; before that the device info is not ready.
 */
public class DeviceInfo {
    private static DeviceInfo instance;

    private final Context context;

    private DeviceInfo(Context context) {
        // Keeps the application context when there is one, so the singleton holds no activity; a
        // null context stays null.
        this.context = context == null || context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    private Context context() {
        // A null context is looked up again through AppContext on every call.
        return context == null ? AppContext.getContext() : context;
    }

    /**
     * The first caller's context is kept; contexts passed later are ignored.
     */
    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /** Milliseconds a carrier may take on this device; 0 leaves each carrier its own. */
    public static int getDeviceTimeout() {
        return 0;
    }

    /**
     * The SIM facts this app may read, by name ("imsi", "simserial"), joined by commas.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimInfo() {
        StringBuilder info = new StringBuilder();
        try {
            // A missing permission or a null service lands in the catch, so the list only comes
            // out short and this never throws.
            TelephonyManager tel = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (!android.text.TextUtils.isEmpty(tel.getSubscriberId())) {
                // Each readable item adds its name and a comma: both give "imsi,simserial,", none
                // gives "".
                info.append("imsi,");
            }
            if (!android.text.TextUtils.isEmpty(tel.getSimSerialNumber())) {
                info.append("simserial,");
            }
        } catch (Throwable t) {
            // not permitted: not readable
        }
        return info.toString();
    }

    /** How the operator token in use was cached: 0 new, 1 server cache, 2 carrier cache. */
    public static void setCacheType(int type) {
        // The type values are the ones SecCache lists: 0, 1 or 2.
        SecCache.setOptokenType(type);
    }

    public static void setCacheExpires(long expires) {
        SecCache.setOptokenExpire(expires);
    }

    public boolean isReady() {
        return !AppContext.isPrivacyNotAccepted();
    }

    public Object getSystemService(String name) {
        try {
            // null when the service cannot be obtained, so callers must check before casting and
            // using it.
            return context().getSystemService(name);
        } catch (Throwable t) {
            return null;
        }
    }

    public boolean hasFeature(String feature) {
        return context().getPackageManager().hasSystemFeature(feature);
    }

    public String getAppKey() {
        return AppContext.getKey();
    }

    public String encrypt(String text) throws Throwable {
        return CryptoUtil.encrypt(text);
    }

    public String getAppName() {
        return String.valueOf(context().getApplicationInfo().loadLabel(context().getPackageManager()));
    }

    /** The subscriber id, or "" when it may not be read. */
    @SuppressLint("MissingPermission")
    public String getImsi() {
        try {
            // A null service throws NullPointerException here, which the catch turns into "".
            String imsi = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Throwable t) {
            return "";
        }
    }

    public String getDeviceId() {
        // null when the setting is absent.
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** MCC+MNC of the SIM, or null without telephony. */
    public String getSimOperator() {
        TelephonyManager tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return tel == null ? null : tel.getSimOperator();
    }
}
