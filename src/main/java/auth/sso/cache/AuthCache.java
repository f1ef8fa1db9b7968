/*
 * Holds process-wide single-sign-on state in a lazily created singleton: an auth token, a session
 * id, a network type and two flags that shape the auth dialog. A phone number is looked up
 * according to the network mode, either from an app-private preferences file under an encrypted,
 * upper-cased key or from a carrier SDK call. requestCache sends a cache request, parses the
 * returned map into a payload, stores the resulting token in ConfigHolder and the session id here,
 * then reports to the callback. showDialog keeps at most one dialog, and only the clear listener
 * resets it so that a later call can build a new one.
 */
package auth.sso.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.chinatelecom.account.sdk.a.a;

import java.util.HashMap;

import sdk.core.AppContext;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.core.error.ConfigException;
import sdk.token.TokenInfo;
import sdk.config.ConfigHolder;
import sdk.core.service.config.ConfigStore;
import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.log.ErrorLogger;
import ui.notice.options.LoginResult;
import sdk.core.service.model.ResultPayload;
import ui.notice.options.SessionToken;
import sdk.core.service.network.NetworkMode;
import sdk.core.service.request.RequestSender;
import sdk.core.service.request.RequestType;
import app.network.CryptoUtil;
import app.network.LegacyJsonCodec;

public class AuthCache {

    public static final int SOURCE_UNKNOWN = -1;
    public static final int SOURCE_LOCAL = 0;
    public static final int SOURCE_NONE = 1;
    public static final int SOURCE_SERVER = 2;
    public static final int SOURCE_CARRIER = 3;
    public static final int SOURCE_ERROR = 4;
    public static final int SOURCE_WIFI = 5;
    public static final int SOURCE_MOBILE_DATA = 6;
    public static final int SOURCE_ROAMING = 7;
    public static final int SOURCE_OTHER = 8;

    private static volatile AuthCache instance;
    /**
     * Stays -1 until setNetworkType is called; nothing in this class derives it.
     */
    private int networkType = -1;
    private String authToken;
    private String sessionId;
    /**
     * Both flags are read only when showDialog builds a new dialog, so changing them while a
     * dialog exists does not affect that dialog.
     */
    private boolean cacheEnabled = true;
    private boolean fallbackEnabled = true;
    private AuthDialog authDialog;
    /**
     * Filled on the first getSecurityPhone call and reused afterwards.
     */
    private String securityPhoneKey;

    private AuthCache() {
    }

    public static AuthCache getInstance() {
        // Double-checked locking on a volatile field, so the unsynchronized read sees a whole instance.
        if (instance == null) {
            synchronized (AuthCache.class) {
                if (instance == null) {
                    instance = new AuthCache();
                }
            }
        }
        return instance;
    }

    /**
     * Catching Throwable also covers linkage errors from the carrier SDK, so any failure is logged
     * and yields null.
     */
    private String getCarrierNumber() {
        String phoneNumber = null;
        try {
            phoneNumber = a.a().c();
        } catch (Throwable th) {
            ErrorLogger.report(th, "WARNING: Maybe need to upgrade CT");
        }
        return phoneNumber;
    }

    /**
     * Setting authDialog to null here is what lets showDialog create a fresh dialog, and
     * ConfigStore is cleared at the same moment.
     */
    private ClearListener clearListener = new ClearListener() {
        @Override
        public void onCleared() {
            authDialog = null;
            ConfigStore.getInstance().clear();
        }
    };

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String id) {
        this.sessionId = id;
    }

    /**
     * Neither this nor hideDialog resets authDialog; only the clear listener does.
     */
    public void dismissDialog() {
        if (authDialog != null) {
            authDialog.dismiss();
        }
    }

    /**
     * Reads the stored security phone from the "ssoconfigs" preferences.
     */
    public String getSecurityPhone() {
        String phoneNumber = null;
        try {
            // isEmpty also covers the initial null, so the key is encrypted once and then cached.
            if (TextUtils.isEmpty(securityPhoneKey)) {
                securityPhoneKey = CryptoUtil.encrypt("securityphone");
                securityPhoneKey = securityPhoneKey.toUpperCase();
            }
            SharedPreferences ssoConfig = AppContext.getContext().getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
            // An absent entry gives an empty string; null comes back only when an exception was
            // thrown above.
            phoneNumber = ssoConfig.getString(securityPhoneKey, "");
        } catch (Throwable th) {
            ErrorLogger.report(th);
        }
        return phoneNumber;
    }

    /**
     * Returns the phone number for the current mode: the stored security phone for mode 1,
     * the carrier number for mode 3, otherwise null.
     */
    public String getPhoneNumber() {
        String phoneNumber = null;
        try {
            // Only modes 1 and 3 yield a number, every other mode returns null.
            int mode = NetworkMode.getMode();
            if (mode == 1) {
                phoneNumber = getSecurityPhone();
            } else if (mode == 3) {
                phoneNumber = getCarrierNumber();
            }
        } catch (Throwable th) {
            ErrorLogger.report(th);
        }
        return phoneNumber;
    }

    /**
     * Requests cached token data, stores the resulting token and reports it to the callback.
     */
    public void requestCache(String accessToken, String appId, String key, final Callback2<TokenInfo> callback) {
        try {
            // The tokens, the key and the answer stay out of the log
            ErrorLogger.report("====> request cache for " + appId);
            // The response arrives as the return value, so this method does not return until the
            // request completes.
            final HashMap dataMap = RequestSender.send(RequestType.CACHE, accessToken, appId);
            ErrorLogger.report("====> response data received: " + (dataMap != null && !dataMap.isEmpty()));
            if (dataMap != null && !dataMap.isEmpty()) {
                // The raw map is encoded back to JSON so that ResultPayload can parse it.
                final ResultPayload payload = new ResultPayload().parse(new LegacyJsonCodec().encodeMap(dataMap));
                // All three checks must pass; otherwise control falls through to the generic
                // failure after the try block.
                if (payload.success && !TextUtils.isEmpty(payload.token) && !TextUtils.isEmpty(payload.key)) {
                    TokenInfo sessionToken = new SessionToken(payload);
                    // The caller's key parameter is stored on the token, not payload.key.
                    sessionToken.setKey(key);
                    ConfigHolder.getInstance().setTokenInfo(sessionToken);
                    // The payload token doubles as the session id returned by getSessionId.
                    setSessionId(payload.token);
                    if (callback != null) {
                        callback.onSuccess(sessionToken);
                    }
                    // Returning skips the generic failure at the end; if onSuccess itself throws,
                    // the catch below still reports a failure.
                    return;
                }
            }
        } catch (Throwable th) {
            ErrorLogger.report(th);
            if (callback != null) {
                // The cause is wrapped so the callback can inspect it, and the "cache" tag matches
                // the plain failure below.
                callback.onFailed(new ConfigException(ErrorCode.C_CACHE_FAILED, th), "cache");
            }
            return;
        }
        // Reached for a null or empty map, an unsuccessful payload or a missing token or key.
        if (callback != null) {
            callback.onFailed(new ConfigException(ErrorCode.C_CACHE_FAILED), "cache");
        }
    }

    public void showDialog(Context context, Callback2<LoginResult> callback, String activityName) {
        // When a dialog already exists, the call is ignored, along with the new callback and
        // activity name.
        if (authDialog == null) {
            authDialog = new AuthDialog(cacheEnabled, fallbackEnabled, callback, clearListener, activityName);
            authDialog.show(context, null);
        }
    }

    public void hideDialog() {
        if (authDialog != null) {
            authDialog.hide();
        }
    }

    public interface ClearListener {
        void onCleared();
    }
}
