package com.sdk.base.api;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the China Unicom login SDK's tools (a sign-in service, not rebuilt): what the
 * device says of its SIM, which the carrier SDK stand-ins share.
 */
public class ToolUtils {

    private ToolUtils() {}

    /** Clears the SDK's token cache; the stand-in keeps none. */
    public static void clearCache(Context context) {
    }

    /**
     * Why the SDK cannot log this device in through an operator of these MCC+MNC prefixes, or
     * null when it can: no SIM, another operator's SIM, no line number.
     */
    public static String refusal(Context context, String... operators) {
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tel.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "no SIM card";
        }
        String sim = String.valueOf(tel.getSimOperator());
        boolean ours = false;
        for (String operator : operators) {
            ours |= sim.equals(operator);
        }
        if (!ours) {
            return "the SIM belongs to another operator: " + sim;
        }
        String number = tel.getLine1Number();
        if (number == null || number.length() < 7) {
            return "the network gives no number";
        }
        return null;
    }

    /** The line number with all but its first three and last four digits hidden. */
    public static String maskedNumber(Context context) {
        String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }
}
