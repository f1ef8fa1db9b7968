package carrier.auth.model;

import java.util.HashMap;

/**
 * What an operator's auth page shows of the operator.
 */
public class UiConfig {
    private final String operator;

    public UiConfig(String operator) {
        this.operator = operator;
    }

    public HashMap<String, Object> build() {
        HashMap<String, Object> ui = new HashMap<>();
        ui.put("operator", operator);
        ui.put("slogan", sloganOf(operator));
        return ui;
    }

    private static String sloganOf(String operator) {
        switch (String.valueOf(operator)) {
            case "CMCC":
                return "中国移动提供认证服务";
            case "CUCC":
                return "中国联通提供认证服务";
            case "CTCC":
                return "天翼账号提供认证服务";
            default:
                return "";
        }
    }
}
