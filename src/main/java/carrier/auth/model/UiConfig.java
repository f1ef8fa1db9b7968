/*
 * Builds the map an operator's auth page receives: the operator code plus the slogan and terms
 * link chosen for "CMCC", "CUCC" or "CTCC".
 */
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

    /**
     * Returns a new map on each call, holding the three keys operator, slogan and agreementUrl.
     */
    public HashMap<String, Object> build() {
        HashMap<String, Object> ui = new HashMap<>();
        ui.put("operator", operator);
        ui.put("slogan", sloganOf(operator));
        ui.put("agreementUrl", agreementUrlOf(operator));
        return ui;
    }

    /** The operator's own terms of its authentication service. */
    private static String agreementUrlOf(String operator) {
        // String.valueOf turns a null operator into "null", which falls to the default "" instead
        // of throwing inside the switch.
        switch (String.valueOf(operator)) {
            case "CMCC":
                return "https://wap.cmpassport.com/resources/html/contract.html";
            case "CUCC":
                return "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
            case "CTCC":
                return "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
            default:
                return "";
        }
    }

    /**
     * Any operator other than the three codes, including null, gets an empty slogan.
     */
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
