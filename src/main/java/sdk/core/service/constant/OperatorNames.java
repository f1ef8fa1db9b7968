package sdk.core.service.constant;

/**
 * Operator names by operator type: 1 China Mobile, 2 China Unicom, 3 China Telecom, 4 China
 * Unicom's account shield.
 */
public final class OperatorNames {

    private OperatorNames() {}

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "CMCC";
            case 2:
            // Types 2 and 4 both give CUCC.
            case 4:
                return "CUCC";
            case 3:
                return "CTCC";
            // Any other type, zero or negative included, gives UNKNOWN.
            default:
                return "UNKNOWN";
        }
    }
}
