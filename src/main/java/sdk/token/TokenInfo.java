package sdk.token;

import ui.notice.options.AuthResponse;

/**
 * A login token: its value, whether it may be used, whether it came from the server's cache, and
 * the key (usage) it was issued for. It expires an hour after it is made unless told otherwise.
 */
public class TokenInfo extends AuthResponse {
    private String value;
    private boolean available;
    /**
     * Starts true, so a token counts as from the server's cache until setCacheable(false).
     */
    private boolean cacheable = true;
    private String usage;
    private String appId;

    public TokenInfo() {
        long now = System.currentTimeMillis();
        setCreateTime(now);
        // 3600 * 1000L is one hour in milliseconds; the L keeps the product a long.
        setExpireTime(now + 3600 * 1000L);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Success means the token may be used as set by setAvailable; it is false until then.
     */
    public boolean isSuccess() {
        return available;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    /** True for a token from the server's cache; a carrier's own token is not cacheable. */
    public boolean isServerCache() {
        return cacheable;
    }

    public void setKey(String key) {
        this.usage = key;
    }

    public String getUsage() {
        return usage;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getExpires() {
        return getExpireTime();
    }

    /** What the carrier answered, for an error message. */
    public String getErrorInfo() {
        return value;
    }
}
