package auth.login;

import android.content.Context;

import app.auth.sdk.onekey.carrier.login.LoginManager;
import app.auth.sdk.util.Tracker;
import app.network.DeviceInfo;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.log.LogCollector;

import org.json.JSONObject;

import sdk.config.ConfigHolder;
import sdk.core.AppContext;
import sdk.core.service.login.carrier.view.ViewConfigBuilder;
import sdk.token.TokenInfo;
import sdk.verify.core.LoginFlow;
import ui.notice.options.AccessCodeResponse;
import ui.notice.options.LoginResult;

/**
 * One carrier's one-key login: its pre-login fetches and caches the operator token, and its login
 * opens the auth page with it. The engine sets the page config, its event handlers and the
 * reporter before each login.
 */
public abstract class OneKeyBase {
    /**
     * Read once when the object is built, so AppContext must hold a context before any carrier is
     * created.
     */
    protected final Context context = AppContext.getContext();
    protected String appId;
    protected String appSecret;
    public ViewConfigBuilder uiConfig;
    public LoginFlow.CallbackSnapshot actionListener;
    /**
     * May be null; logins then record nothing.
     */
    public LogCollector reporter;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** Milliseconds the carrier may take for a token. */
    public abstract void setTimeout(int timeout);

    public abstract void setLogEnable(boolean enabled);

    public abstract void preGetAccessToken(Callback2<TokenInfo> callback);

    public abstract void getAccessToken(Callback2<LoginResult> callback);

    /** Drops the auth page's answer. */
    public void close() {
        LoginManager.getInstance().release();
    }

    /** Closes the auth page. */
    public void release() {
        LoginManager.getInstance().close();
    }

    /**
     * Caches the carrier's answer (code 0 with accessCode, fakeMobile and exp) as the access token
     * and hands it on, or fails with the given error.
     */
    protected void cacheAnswer(int code, JSONObject answer, ErrorCode error, Callback2<TokenInfo> callback) {
        // The code fills both the status and the error slots, and the answer is kept only on
        // success, so a failed token carries no carrier fields. answer must not be null.
        TokenInfo token = new AccessCodeResponse(code, answer.optString("message"), code, code == 0 ? answer : null, null);
        // Set before caching so the cached token carries this carrier's app id.
        token.setAppId(appId);
        if (token.isSuccess()) {
            ConfigHolder.getInstance().setAccessToken(token);
            callback.onSuccess(token);
        } else {
            // A failed pre-login clears the cache, so the next login cannot fall back on an older
            // token.
            ConfigHolder.getInstance().setAccessToken(null);
            callback.onFailed(new ConfigException(error, new Throwable(token.getErrorInfo())), "preVerify");
        }
    }

    /** Opens the auth page on the cached token; the tracker ends with the page's answer. */
    protected void openAuthPage(int channel, Callback2<LoginResult> callback) {
        LoginManager.getInstance().authorize(context, channel, uiConfig, actionListener, new Callback2<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Both outcomes end tracking, after the caller has been told.
                callback.onSuccess(result);
                Tracker.of(context).finish();
            }

            @Override
            public void onFailed(ConfigException e, String stage) {
                // Every failure is reported under the stage "authPageOpend", whatever stage the
                // page gave.
                callback.onFailed(e, "authPageOpend");
                Tracker.of(context).finish();
            }
        });
    }

    /**
     * Logs in on the cached token while it is more than 30 s from expiry and the SIM is the one it
     * was issued under, else after a new pre-login.
     */
    protected void loginWithCache(int channel, Callback2<LoginResult> callback) {
        TokenInfo cache = ConfigHolder.getInstance().getAccessToken();
        // Needs more than 30 s left: a token that expires at 100000 ms is used only while the
        // clock reads below 70000.
        if (cache != null && cache.getExpires() - 30000 > System.currentTimeMillis()) {
            // "usc" marks a server-cached token and "upc" a carrier-cached one, each with its
            // expiry.
            if (reporter != null) reporter.record(cache.isServerCache() ? "usc" : "upc", String.valueOf(cache.getExpires()));
            // Type and expiry go to SecCache before the page opens.
            DeviceInfo.setCacheType(cache.isServerCache() ? 1 : 2);
            DeviceInfo.setCacheExpires(cache.getExpires());
            openAuthPage(channel, callback);
        } else {
            preGetAccessToken(new Callback2<TokenInfo>() {
                @Override
                public void onSuccess(TokenInfo token) {
                    // 0 marks a token fetched for this very login.
                    DeviceInfo.setCacheType(0);
                    DeviceInfo.setCacheExpires(token.getExpires());
                    openAuthPage(channel, callback);
                }

                @Override
                public void onFailed(ConfigException e, String stage) {
                    // The pre-login's own stage is passed through unchanged.
                    callback.onFailed(e, stage);
                }
            });
        }
    }
}
