/*
 * Keeps one process-wide instance, created lazily on the first getInstance call, that reports the
 * current operator name. The name comes from an explicitly set code or, failing that, from an
 * attached OperatorSource.
 */
package carrier.auth.model;

import android.text.TextUtils;

import sdk.core.service.operator.OperatorSource;

/**
 * 运营商管理
 */
public class OperatorManager {
    private static OperatorManager instance;
    private String operatorName;

    private OperatorSource source;

    private OperatorManager() {
    }

    public static OperatorManager getInstance() {
        if (instance == null) {
            instance = new OperatorManager();
        }
        return instance;
    }


    public OperatorSource getSource() {
        return source;
    }

    public void setSource(OperatorSource source) {
        this.source = source;
    }

    /**
     * An explicitly set name wins over the source's name; with neither, "UNKNOWN" is returned.
     */
    public String getOperatorName() {
        if (!TextUtils.isEmpty(operatorName)) {
            return operatorName;
        }
        if (source != null) {
            return source.getName();
        }
        return "UNKNOWN";
    }

    /**
     * Codes 2 and 4 both map to "CUCC", and any unlisted code leaves the earlier name unchanged;
     * for example, 5 after 1 still gives "CMCC".
     */
    public void setOperatorByCode(int code) {
        switch (code) {
            case 1:
                operatorName = "CMCC";
                break;
            case 3:
                operatorName = "CTCC";
                break;
            case 2:
            case 4:
                operatorName = "CUCC";
                break;
            default:
                break;
        }
    }
}
