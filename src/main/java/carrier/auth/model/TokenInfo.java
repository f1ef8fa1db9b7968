/*
 * Builds token details from a result map and marks them valid with an expiry one hour after
 * construction.
 */
package carrier.auth.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * token信息
 */
public class TokenInfo implements Serializable {

    /**
     * token
     */
    public String token;

    /**
     * token是否可用（true可用，false失效）
     */
    public boolean valid = false;

    /**
     * 过期时间
     */
    public long expiresAt;

    public String phone;
    public boolean smsEnabled;

    public TokenInfo(HashMap<String, Object> params) {
        try {
            // A missing key becomes the string "null" through String.valueOf; a null map throws,
            // leaving valid false and expiresAt 0.
            this.token = String.valueOf(params.get("opToken"));
            this.phone = String.valueOf(params.get("phone"));
            try {
                // A missing "use" value throws on toString and is swallowed, leaving smsEnabled
                // false while the token still becomes valid.
                this.smsEnabled = Boolean.parseBoolean(params.get("use").toString());
            } catch (Throwable tt) {
                // 不做过多的处理
            }
            valid = true;
            expiresAt = System.currentTimeMillis() + 1000L * 60L * 60L;
        } catch (Throwable t) {
            // 不做过多的处理
        }
    }
}
