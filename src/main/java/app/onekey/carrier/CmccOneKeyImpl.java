/*
 * Runs China Mobile's one-key login through one shared instance. init passes the app id and secret
 * to the carrier client. preGetAccessToken sets the timeout and page theme, starts the tracker and
 * lets cacheAnswer store the carrier's token. getAccessToken opens the auth page on channel 3,
 * either with the cached token or after a fresh pre-login.
 */
package app.onekey.carrier;

import android.text.TextUtils;

import com.cmic.sso.sdk.CmccAuthClient;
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
 * China Mobile's one-key login, on the library's own auth page (channel 3).
 */
public class CmccOneKeyImpl extends OneKeyBase {
  /** Milliseconds; 8 s unless set. */
  public int timeout = 8000;
  private static CmccOneKeyImpl instance;

  private CmccOneKeyImpl() {
    ErrorLogger.log("Initialize CmccOneKeyImpl");
  }

  /**
   * Synchronized so that two threads cannot each build an instance.
   */
  public static synchronized CmccOneKeyImpl getInstance() {
    if (instance == null) {
      instance = new CmccOneKeyImpl();
    }
    return instance;
  }

  public CmccOneKeyImpl init(String appId, String appSecret) {
    // Only the first call made while appId is empty takes effect. For example, init("a", "s")
    // followed by init("b", "t") keeps "a".
    if (TextUtils.isEmpty(this.appId)) {
      ErrorLogger.log("Init cmcc SDK appid: " + appId + ", secret: ***");
      setAppId(appId);
      this.appSecret = appSecret;
      CmccAuthClient.getInstance().init(context, appId, appSecret);
    }
    return instance;
  }

  @Override
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  /**
   * Does nothing; the setting has no effect on this carrier.
   */
  @Override
  public void setLogEnable(boolean enabled) {
  }

  @Override
  public void preGetAccessToken(final Callback2<TokenInfo> callback) {
    // A positive configured timeout overrides both setTimeout and the 8000 default. Zero or less
    // keeps the current value.
    if (ConfigHolder.getInstance().getTimeout() > 0) {
      timeout = ConfigHolder.getInstance().getTimeout();
    }
    CmccAuthClient.getInstance().setAuthThemeConfig(ThemeFactory.getInstance().buildThemeConfig(ConfigHolder.getInstance().getNoticeOptions()));
    Tracker.of(context).start();
    // cacheAnswer stores the token only on code 0. Any other code clears the cache and fails with
    // C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_CODE_ERR.
    CmccAuthClient.getInstance().preLogin(timeout, (code, result) -> cacheAnswer(code, result, ErrorCode.C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_CODE_ERR, callback));
  }

  @Override
  public void getAccessToken(final Callback2<LoginResult> callback) {
    ErrorLogger.log(CmccOneKeyImpl.class + "getAccessToken ");
    loginWithCache(3, callback);
  }
}
