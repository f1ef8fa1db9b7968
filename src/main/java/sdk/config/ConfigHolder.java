package sdk.config;

import android.app.Activity;
import android.text.TextUtils;

import app.auth.sdk.util.ImsiStore;
import app.onekey.carrier.SimUtil;

import sdk.verify.core.adapter.AdapterHolder.AdapterBase;
import sdk.token.TokenInfo;
import ui.notice.options.NoticeOptions;
import ui.notice.options.ToastConfig;
import carrier.auth.model.OperatorManager;

/**
 * Process-wide holder of SDK settings and state, reached only through getInstance(); fields start
 * as shown and change only through the setters.
 */
public class ConfigHolder {

    private static volatile ConfigHolder instance;

    private int operatorId;
    private int timeout;

    /**
     * Of the settings, only this flag is volatile, so only its writes are guaranteed visible to
     * other threads without further locking.
     */
    private volatile boolean enabled = true;
    private boolean skipCheck = false;
    private boolean logEnabled = true;
    private boolean cacheEnabled = true;

    private String appId;
    private String operatorName;
    private String sessionKey;

    private ToastConfig toastConfig;
    private TokenInfo tokenInfo;
    private Activity activity;
    private NoticeOptions noticeOptions;

    private Class<? extends AdapterBase> adapterClass;

    private ConfigHolder() {
    }

    /**
     * The instance is created lazily on first call, under a lock on the class, so concurrent first
     * calls build a single instance; the field is volatile, so none sees it half built.
     */
    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public Class<? extends AdapterBase> getAdapterClass() {
        return adapterClass;
    }

    public boolean isSkipCheck() {
        return skipCheck;
    }

    public String getAppId() {
        return appId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public NoticeOptions getNoticeOptions() {
        return noticeOptions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ToastConfig getToastConfig() {
        return toastConfig;
    }

    /** The cached token, while the SIM is the one it was issued under. */
    public TokenInfo getTokenInfo() {
        if (tokenInfo != null && !TextUtils.equals(ImsiStore.getImsi(), SimUtil.getSubscriberId())) {
            tokenInfo = null;
        }
        return tokenInfo;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setSkipCheck(boolean skipCheck) {
        this.skipCheck = skipCheck;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /** Caches the token, with the subscriber id of the SIM it is issued under. */
    public void setTokenInfo(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
        if (tokenInfo != null) {
            ImsiStore.saveImsi(SimUtil.getSubscriberId());
        }
    }

    /** The carriers' name for the token info. */
    public TokenInfo getAccessToken() {
        return getTokenInfo();
    }

    public void setAccessToken(TokenInfo accessToken) {
        setTokenInfo(accessToken);
    }

    /** Milliseconds a carrier may take for a token; 0 leaves each carrier its own. */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setOperatorType(int operatorType) {
        // OperatorManager is updated before the switch, so it receives every code, including ones
        // this switch leaves unmapped.
        OperatorManager.getInstance().setOperatorByCode(operatorType);
        // Codes 2 and 4 both give "CUCC". Any other code leaves operatorName at its previous
        // value, which is null if it was never set.
        switch (operatorType) {
            case 1:
                this.operatorName = "CMCC";
                break;
            case 2:
                this.operatorName = "CUCC";
                break;
            case 3:
                this.operatorName = "CTCC";
                break;
            case 4:
                this.operatorName = "CUCC";
                break;
        }
    }

    // Returns the cached token only if it is valid, matches the given key and
    // stays valid for more than 30 seconds.
    public TokenInfo getValidToken(String usage) {
        // The margin is exclusive: with expireTime 100000 and now 70000, 100000 - 30000 <= 70000
        // holds, so null is returned. A token whose usage is null never matches, even when the key
        // passed in is null.
        if (this.tokenInfo == null || !this.tokenInfo.isValid() || this.tokenInfo.getExpireTime() - 30000L <= System.currentTimeMillis() ||
                this.tokenInfo.getUsage() == null || !this.tokenInfo.getUsage().equals(usage)) {
            return null;
        }
        return this.tokenInfo;
    }


    public void setNoticeOptions(NoticeOptions noticeOptions) {
        this.noticeOptions = noticeOptions;
    }

    public void setToastConfig(ToastConfig toastConfig) {
        this.toastConfig = toastConfig;
    }

    public void setAdapterClass(Class<? extends AdapterBase> adapterClass) {
        this.adapterClass = adapterClass;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * The holder keeps this reference until it is replaced or set to null.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
