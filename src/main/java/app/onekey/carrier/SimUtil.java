package app.onekey.carrier;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import sdk.core.AppContext;

/**
 * The SIM's subscriber id, or null when it may not be read.
 */
public class SimUtil {

    private SimUtil() {}

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId() {
        try {
            // A missing permission or a null service lands in the catch and gives null; the id
            // itself may also be null.
            return ((TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Throwable t) {
            return null;
        }
    }
}
