package com.veldevia.proxy.yjyz.util;

import app.network.DeviceInfo;
import sdk.core.AppContext;

/**
 * The operator of the SIM, from its MCC and MNC: 1 China Mobile, 2 China Unicom, 3 China Telecom,
 * 0 none or another.
 */
public class OperatorUtils {

    private OperatorUtils() {}

    public static int getCellularOperatorType() {
        // String.valueOf turns a null operator into "null", which reaches default and gives 0
        // instead of throwing in the switch.
        String operator = String.valueOf(DeviceInfo.getInstance(AppContext.getContext()).getSimOperator());
        // Matching is exact: a six-digit code such as "460001" gives 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
            case "46013":
                return 1;
            case "46001":
            case "46006":
            case "46009":
            case "46010":
                return 2;
            case "46003":
            case "46005":
            case "46011":
            case "46012":
                return 3;
            default:
                return 0;
        }
    }
}
