package security.cache;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.sdk.verify.core.callback.VerifyTask;

import sdk.core.AppContext;

/**
 * The SIM and cellular data state of the device.
 */
public class DeviceState {
    public static final int SIM_READY = 1;
    public static final int NO_SIM = -1;
    public static final int CELLULAR_DISABLED = -2;

    private DeviceState() {}

    private static TelephonyManager telephony() {
        return (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** 1 with a ready SIM and cellular data on, -1 with no ready SIM, -2 with cellular data off. */
    public static int getSimState() {
        TelephonyManager tel = telephony();
        if (tel == null || tel.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return NO_SIM;
        }
        return tel.isDataEnabled() ? SIM_READY : CELLULAR_DISABLED;
    }

    /** The SIM's MCC and MNC. */
    public static String getCarrier() {
        return telephony().getSimOperator();
    }

    public static int getSubId() {
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

    /** Runs the task and answers its result, or throws its error. */
    public static <T> T runTask(VerifyTask<T> task) throws Throwable {
        T result = task.run();
        if (task.getError() != null) {
            throw task.getError();
        }
        return result;
    }
}
