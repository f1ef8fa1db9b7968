package sdk.core.service.network;

import carrier.auth.model.OperatorManager;

/**
 * The login mode is the operator whose network the login goes through: 1 China Mobile, 2 China
 * Unicom, 3 China Telecom, 0 none.
 */
public class NetworkMode {

    private NetworkMode() {}

    public static int getMode() {
        // Any operator name other than these three gives mode 0.
        switch (OperatorManager.getInstance().getOperatorName()) {
            case "CMCC":
                return 1;
            case "CUCC":
                return 2;
            case "CTCC":
                return 3;
            default:
                return 0;
        }
    }
}
