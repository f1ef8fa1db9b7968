/*
 * Obtains a one-key login access token through the UiOauthManager SDK and opens the auth page with
 * it. getInstance returns one shared object, and init registers appId and secret with SDKManager
 * on the first call only. getAccessToken first compares the stored IMSI with the SIM. It reuses a
 * token cached in ConfigHolder while that token has more than 30 seconds left; otherwise it calls
 * preGetAccessToken and opens the page once that succeeds. preGetAccessToken caches a good token
 * in ConfigHolder, clears it on every failure path and releases the SDK connection after either
 * callback.
 */
package app.onekey.carrier;

import android.text.TextUtils;

import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;

import com.sdk.verify.code.ErrorCode;
import sdk.config.ConfigHolder;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.core.error.ConfigException;
import app.network.DeviceInfo;
import com.sdk.verify.log.ErrorLogger;
import ui.notice.options.AccessCodeResponse;
import ui.notice.options.LoginResult;
import auth.login.OneKeyBase;
import app.auth.sdk.onekey.carrier.login.LoginManager;
import sdk.token.TokenInfo;
import app.auth.sdk.util.ImsiStore;
import security.cache.DeviceState;
import app.auth.sdk.util.Tracker;

public class CuccOneKeyImpl extends OneKeyBase {

  /**
   * Login timeout in seconds, handed unchanged to the SDK login call; the default is 10.
   */
  public int timeout = 10;
  private static volatile CuccOneKeyImpl instance;
  private CuccOneKeyImpl() {
    ErrorLogger.log("Initialize CuccOneKeyImpl");
  }
  @Override
  public void setTimeout(int timeout) {
    // Callers pass milliseconds, and integer division truncates: 2500 becomes 2 and anything under
    // 1000 becomes 0.
    this.timeout = timeout / 1000;
  }

  @Override
  public void setLogEnable(boolean isDebug) {
    // A missing SDK class or method at runtime is swallowed, so switching logging never throws.
    try {
      SDKManager.setDebug(isDebug);
    } catch (NoClassDefFoundError|NoSuchMethodError ignored) {}
  }

  /**
   * Double-checked lazy creation; the volatile field lets other threads see the fully constructed
   * object.
   */
  public static CuccOneKeyImpl getInstance() {
    if (instance == null) {
      synchronized (CuccOneKeyImpl.class) {
        if (instance == null) {
          instance = new CuccOneKeyImpl();
        }
      }
    }
    return instance;
  }
  @Override
  public void preGetAccessToken(final Callback2<TokenInfo> callback) {

    int timeoutConfig = ConfigHolder.getInstance().getTimeout();
    int timeoutDevice = DeviceInfo.getDeviceTimeout();
    // The config timeout wins over the device timeout, and values under 1000 ms are skipped
    // because they would divide to 0. With config 500 and device 8000, timeout becomes 8; if both
    // are under 1000, the previous value stays.
    if (timeoutConfig >= 1000) {
      timeout = timeoutConfig / 1000;
    } else if (timeoutDevice >= 1000) {
      timeout = timeoutDevice / 1000;
    }
    ToolUtils.clearCache(context);
    ErrorLogger.log(CuccOneKeyImpl.class + "preGetAccessToken ");
    try {
      Tracker.of(context).start();
      // A Throwable thrown while starting the login is logged and answered as a failure.
      UiOauthManager.getInstance(context).login(timeout, new CallBack<Object>() {

        @Override
        public void onFailed(int code, int status, String result, String desc) {
          // The failing response's error info becomes the cause. If building it throws, that
          // throwable is wrapped instead, so the callback still gets one onFailed.
          try {
            ConfigHolder.getInstance().setAccessToken(null);
            TokenInfo accessToken = new AccessCodeResponse(code, result, status, null, desc);
            ConfigException ex = new ConfigException(ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR, new Throwable(accessToken.getErrorInfo()));
            callback.onFailed(ex, "preVerify");
          } catch (Throwable e) {
            ConfigHolder.getInstance().setAccessToken(null);
            ConfigException ex = new ConfigException(ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR, e);
            callback.onFailed(ex, "preVerify");
          }
          // The connection is released after the callback whatever the outcome; a release error is
          // only logged.
          try {
            SDKManager.releaseConnect(context);
          } catch (Throwable e) {
            ErrorLogger.log(e, "release mobile net error");
          }
        }

        @Override
        public void onSuccess(int code, String result, int status, Object data, String desc) {
          try {
            TokenInfo accessToken = new AccessCodeResponse(code, result, status, data, desc);
            accessToken.setAppId(appId);
            // The SDK can report success with a response that isSuccess rejects; such a token is
            // not cached and is reported as a failure.
            if (accessToken.isSuccess()) {
              ConfigHolder.getInstance().setAccessToken(accessToken);
              callback.onSuccess(accessToken);
            } else {
              ConfigHolder.getInstance().setAccessToken(null);
              ConfigException ex = new ConfigException(ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR, new Throwable(accessToken.getErrorInfo()));
              callback.onFailed(ex, "preVerify");
            }
          } catch (Throwable e) {
            ConfigHolder.getInstance().setAccessToken(null);
            ConfigException ex = new ConfigException(ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR, e);
            callback.onFailed(ex, "preVerify");
          }
          try {
            SDKManager.releaseConnect(context);
          } catch (Throwable e) {
            ErrorLogger.log(e, "release mobile net error");
          }
        }
      });
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, "CU login error");
      callback.onFailed(new ConfigException(ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR, throwable), "preVerify");
    }
  }

  public CuccOneKeyImpl init(String appId, String appSecret) {
    // Only a call made while this.appId is empty registers credentials; later calls with other
    // values are ignored and return the same instance.
    if (TextUtils.isEmpty(this.appId)) {
      ErrorLogger.log("Init cucc SDK appid: " + appId + ", secret: ***");
      super.setAppId(appId);
      this.appId = appId;
      this.appSecret = appSecret;
      // Caching inside SDKManager is turned off; the reusable token is the one kept in
      // ConfigHolder.
      SDKManager.setUseCache(false);
      SDKManager.init(context, appId, appSecret);
    }
    return instance;
  }
  @Override
  public void getAccessToken(final Callback2<LoginResult> callback) {
    ErrorLogger.log(CuccOneKeyImpl.class + "getAccessToken ");

    int simState = DeviceState.getSimState();
    // With a ready SIM and no serial reported, a changed subscriber ID drops the
    // cached token and stores the new IMSI.
    if (simState >= 1 && !DeviceInfo.getSimInfo().contains("simserial")) {
      // On first sight the IMSI is just stored and the cached token is left alone.
      if (TextUtils.isEmpty(ImsiStore.getImsi())) {
        ImsiStore.saveImsi(SimUtil.getSubscriberId());
      } else if (!TextUtils.isEmpty(ImsiStore.getImsi()) && !ImsiStore.getImsi().equals(SimUtil.getSubscriberId())) {
        // access token is not valid
        ConfigHolder.getInstance().setAccessToken(null);
        ImsiStore.saveImsi(SimUtil.getSubscriberId());
      }
    }
    // For example, a token expiring 20000 ms from now fails the check (20000 - 30000 < 0) and a
    // new one is fetched. A token that is neither valid nor a server cache is always refetched.
    TokenInfo cache = ConfigHolder.getInstance().getAccessToken();
    // the cached token is used only while it stays valid for more than 30 seconds
    if (cache != null && (cache.isValid() || cache.isServerCache()) && (cache.getExpires() - 30000) > System.currentTimeMillis()) {
      ErrorLogger.log("getAccessToken use cache, is server cache = " + cache.isServerCache());
      if (reporter != null) reporter.record(cache.isServerCache() ? "usc" : "upc", String.valueOf(cache.getExpires()));
      // Cache type 1 marks a server cache and 2 a local one; 0 is set below for a freshly fetched
      // token.
      DeviceInfo.setCacheType(cache.isServerCache() ? 1 : 2);
      DeviceInfo.setCacheExpires(cache.getExpires());
      openAuthPage(1, callback);
    } else {
      ErrorLogger.log("getAccessToken No cache, invoke preGetAccessToken firstly.");
      preGetAccessToken(new Callback2<TokenInfo>() {
        @Override
        public void onSuccess(TokenInfo token) {
          DeviceInfo.setCacheType(0);
          DeviceInfo.setCacheExpires(token.getExpires());
          openAuthPage(1, callback);
        }

        @Override
        public void onFailed(ConfigException e, String errorMsg) {
          // A fetch failure is passed on as is, and the auth page is not opened.
          callback.onFailed(e, errorMsg);
        }
      });
    }
  }

  @Override
  public void close() {
    LoginManager.getInstance().release();
  }

  @Override
  public void release() {
    LoginManager.getInstance().close();
  }

}
