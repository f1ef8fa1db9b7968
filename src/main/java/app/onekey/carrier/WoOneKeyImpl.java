/*
 * Same login flow as the other one-key implementation, but backed by UniAccountHelper, which
 * answers with a JSON string and takes its timeout in milliseconds. init registers credentials
 * once, and getInstance returns a shared object. preGetAccessToken turns resultCode "0" into a
 * WoAccessToken cached in ConfigHolder; any other code or unparsable answer clears the cache and
 * reports failure. getAccessToken applies the IMSI check and 30-second cache rule before opening
 * the auth page with 2.
 */
package app.onekey.carrier;

import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.verify.code.ErrorCode;
import sdk.config.ConfigHolder;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.core.error.ConfigException;
import app.network.DeviceInfo;
import com.sdk.verify.log.ErrorLogger;
import ui.notice.options.LoginResult;
import auth.login.OneKeyBase;
import app.auth.sdk.onekey.carrier.login.LoginManager;
import sdk.token.TokenInfo;
import app.auth.sdk.token.WoAccessToken;
import app.auth.sdk.util.ImsiStore;
import security.cache.DeviceState;
import app.auth.sdk.util.Tracker;

public class WoOneKeyImpl extends OneKeyBase {

  /**
   * Login timeout in milliseconds, passed unchanged to UniAccountHelper; the default is 10000.
   */
  public int timeout = 10000;
  private static final String TAG = "WoOneKeyImpl";
  private static volatile WoOneKeyImpl instance;
  private WoOneKeyImpl() {
    ErrorLogger.log("Initialize WoOneKeyImpl.");
  }
  public static WoOneKeyImpl getInstance() {
    if (instance == null) {
      synchronized (CuccOneKeyImpl.class) {
        if (instance == null) {
          instance = new WoOneKeyImpl();
        }
      }
    }
    return instance;
  }
  boolean inited = false;

  @Override
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  @Override
  public void preGetAccessToken(final Callback2<TokenInfo> callback) {

    int timeoutConfig = ConfigHolder.getInstance().getTimeout();
    int timeoutDevice = DeviceInfo.getDeviceTimeout();
    // Any positive config timeout wins, then the device timeout; with config 0 and device 5000,
    // timeout becomes 5000. If both are 0 or less, the previous value stays.
    if (timeoutConfig > 0) {
      timeout = timeoutConfig;
    } else if (timeoutDevice > 0) {
      timeout = timeoutDevice;
    }
    ErrorLogger.log(WoOneKeyImpl.class + "preGetAccessToken ");
    Tracker.of(context).start();
    UniAccountHelper.getInstance().login(timeout, new ResultListener() {
      @Override
      public void onResult(String response) {
        ErrorLogger.log("Wo login response" + response);
        try {
          // optString yields "" for a missing key, so an answer without resultCode takes the
          // failure branch, where Integer.valueOf("") throws NumberFormatException and lands in
          // the catch below.
          JSONObject json = new JSONObject(response);
          String resultCode = json.optString("resultCode");
          String resultMsg = json.optString("resultMsg");
          String resultData = json.optString("resultData");
          if ("0".equals(resultCode)) {
            // resultData is itself JSON text; a missing expires reads as 0, which makes the token
            // fail the later 30-second cache check.
            JSONObject data = new JSONObject(resultData);
            String accessCode = data.optString("accessCode");
            long expires = data.optLong("expires");
            String mobile = data.optString("mobile");
            TokenInfo accessToken = new WoAccessToken(accessCode, expires, mobile);
            accessToken.setAppId(appId);
            ConfigHolder.getInstance().setAccessToken(accessToken);
            callback.onSuccess(accessToken);
          } else {
            ConfigHolder.getInstance().setAccessToken(null);
            // The carrier code and message are serialized as the cause's message; resultCode "1"
            // with resultMsg "x" gives {"status":1,"message":"x"}.
            JSONObject inner = new JSONObject();
            inner.put("status", Integer.valueOf(resultCode));
            inner.put("message", resultMsg);
            ConfigException ex = new ConfigException(ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR, new Throwable(inner.toString()));
            callback.onFailed(ex, "preVerify");
          }
        } catch (JSONException | NumberFormatException e) {
          // A malformed answer, or a result code that is not a number, is a failure too
          ConfigHolder.getInstance().setAccessToken(null);
          ConfigException ex = new ConfigException(e);
          callback.onFailed(ex, "preVerify");
        }
      }
    });
  }

  public WoOneKeyImpl init(String appId, String appSecret) {
    // Only a call made while this.appId is empty registers credentials; later calls return the
    // same instance unchanged.
    if (TextUtils.isEmpty(this.appId)) {
      super.setAppId(appId);
      this.appId = appId;
      this.appSecret = appSecret;
      ErrorLogger.log("Init wo SDK appid: " + appId + ", secret: ***");
      UniAccountHelper.getInstance().init(context, appId, appSecret);
    }
    return instance;
  }

  @Override
  public void setLogEnable(boolean enabled) {
    try {
      // Any Throwable from the helper is ignored, so toggling logs cannot fail the caller.
      UniAccountHelper.getInstance().setLogEnable(enabled);
    } catch (Throwable ignored) {}
  }

  @Override
  public void getAccessToken(final Callback2<LoginResult> callback) {
    ErrorLogger.log(WoOneKeyImpl.class + "getAccessToken ");

    int simState = DeviceState.getSimState();
    // The stored IMSI is compared only with a ready SIM and SIM info that has no
    // "simserial" entry. A changed subscriber ID clears the cached token so that a token fetched
    // for the old SIM is not reused.
    if (simState >= 1 && !DeviceInfo.getSimInfo().contains("simserial")) {
      if (TextUtils.isEmpty(ImsiStore.getImsi())) {
        ImsiStore.saveImsi(SimUtil.getSubscriberId());
      } else if (!TextUtils.isEmpty(ImsiStore.getImsi()) && !ImsiStore.getImsi().equals(SimUtil.getSubscriberId())) {
        // access token is not valid
        ConfigHolder.getInstance().setAccessToken(null);
        ImsiStore.saveImsi(SimUtil.getSubscriberId());
      }
    }
    // For example, a token expiring 20000 ms from now fails the check (20000 - 30000 < 0) and is
    // refetched; one with 60000 ms left is reused.
    TokenInfo cache = ConfigHolder.getInstance().getAccessToken();
    // the cached token is used only while it stays valid for more than 30 seconds
    if (cache != null && (cache.isValid() || cache.isServerCache()) && (cache.getExpires() - 30000) > System.currentTimeMillis()) {
      ErrorLogger.log("getAccessToken use cache, is server cache = " + cache.isServerCache());
      if (reporter != null) reporter.record(cache.isServerCache() ? "usc" : "upc", String.valueOf(cache.getExpires()));
      // Cache type 1 marks a server cache and 2 a local one; a fresh fetch sets 0 below.
      DeviceInfo.setCacheType(cache.isServerCache() ? 1 : 2);
      DeviceInfo.setCacheExpires(cache.getExpires());
      openAuthPage(2, callback);
    } else {
      preGetAccessToken(new Callback2<TokenInfo>() {
        @Override
        public void onSuccess(TokenInfo token) {
          DeviceInfo.setCacheType(0);
          DeviceInfo.setCacheExpires(token.getExpires());
          openAuthPage(2, callback);
        }

        @Override
        public void onFailed(ConfigException e, String errorMsg) {
          // The error is forwarded with the fixed message "preVerify", the same one
          // preGetAccessToken reports, and no auth page is opened.
          callback.onFailed(e, "preVerify");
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
