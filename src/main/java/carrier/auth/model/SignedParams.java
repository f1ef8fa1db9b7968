/*
 * Carries the values used for signing; appKey and timestamp are fixed at construction while the
 * nonce may be set later.
 */
package carrier.auth.model;

/**
 * 签名参数
 */
public class SignedParams {
    /**
     * 密钥
     */
    public final String appKey;
    /**
     * 令牌
     */
    public String nonce;
    /**
     * 当前时间戳
     */
    public final String timestamp;

    /**
     * Leaves nonce null until setNonce is called.
     */
    public SignedParams(String appKey, String timestamp) {
        this(appKey, null, timestamp);
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public SignedParams(String appKey, String nonce, String timestamp) {
        this.appKey = appKey;
        this.nonce = nonce;
        this.timestamp = timestamp;
    }
}
