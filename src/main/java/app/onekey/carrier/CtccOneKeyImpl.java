/*
 * Runs China Telecom's one-key login through one shared instance. init hands the app id and secret
 * to the carrier client. preGetAccessToken applies the timeout and auth page config, starts the
 * tracker and lets cacheAnswer store the carrier's access code. getAccessToken opens the auth page
 * on channel 4, either with the cached token or after a new pre-login.
 */
package app.onekey.carrier;

import android.text.TextUtils;

import cn.com.chinatelecom.account.sdk.CtccAuthClient;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.log.ErrorLogger;

import app.auth.sdk.util.Tracker;
import auth.login.OneKeyBase;
import auth.login.ThemeFactory;
import sdk.config.ConfigHolder;
import sdk.token.TokenInfo;
import ui.notice.options.LoginResult;

/**
 * China Telecom's one-key login, on the library's own auth page (channel 4).
 */
public class CtccOneKeyImpl extends OneKeyBase {
  /** Milliseconds; 8 s unless set. */
  public int timeout = 8000;
  private static CtccOneKeyImpl instance;

  private CtccOneKeyImpl() {
    ErrorLogger.log("Initialize CtccOneKeyImpl");
  }

  public static synchronized CtccOneKeyImpl getInstance() {
    if (instance == null) {
      instance = new CtccOneKeyImpl();
    }
    return instance;
  }

  public CtccOneKeyImpl init(String appId, String appSecret) {
    // The guard opens only while appId is empty, so later calls keep the first id and secret.
    if (TextUtils.isEmpty(this.appId)) {
      ErrorLogger.log("Init ctcc SDK appid: " + appId + ", secret: ***");
      setAppId(appId);
      this.appSecret = appSecret;
      CtccAuthClient.getInstance().init(context, appId, appSecret);
    }
    return instance;
  }

  @Override
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  /**
   * Has no effect here; logging is not switched on this carrier.
   */
  @Override
  public void setLogEnable(boolean enabled) {
  }

  @Override
  public void preGetAccessToken(final Callback2<TokenInfo> callback) {
    // For example, a configured 5000 replaces 8000, while a configured 0 leaves the timeout
    // unchanged.
    if (ConfigHolder.getInstance().getTimeout() > 0) {
      timeout = ConfigHolder.getInstance().getTimeout();
    }
    CtccAuthClient.getInstance().setAuthPageConfig(ThemeFactory.getInstance().buildAuthPageConfig());
    Tracker.of(context).start();
    // A result of 0 caches the answer as the access token. Any other result clears it and fails
    // with C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_CODE_ERR.
    CtccAuthClient.getInstance().preLogin(timeout, (result, answer) -> cacheAnswer(result, answer, ErrorCode.C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_CODE_ERR, callback));
  }

  @Override
  public void getAccessToken(final Callback2<LoginResult> callback) {
    ErrorLogger.log(CtccOneKeyImpl.class + "getAccessToken ");
    loginWithCache(4, callback);
  }
}
