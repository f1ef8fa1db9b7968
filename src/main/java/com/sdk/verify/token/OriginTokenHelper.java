/*
 * Builds a description of the device and app from DeviceInfo, SecCache and DeviceState, then
 * getToken encodes it with CipherUtil and prefixes "0:". The build runs inside a VerifyTask handed
 * to DeviceState.runTask, and an empty description or any error reaches the caller as a
 * ConfigException.
 */
package com.sdk.verify.token;

import android.text.TextUtils;

import sdk.core.AppContext;
import app.network.DeviceInfo;
import com.sdk.verify.cache.SecCache;
import app.security.cache.SecVersion;
import com.sdk.verify.core.callback.VerifyTask;
import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.log.ErrorLogger;
import com.sdk.verify.util.CipherUtil;
import security.cache.DeviceState;
import security.cache.ValueLoader;

public class OriginTokenHelper {

    private static final String EMPTY_TOKEN = "";
    /**
     * Created when the class loads, using whatever context AppContext holds at that moment.
     */
    private static final DeviceInfo deviceInfo = DeviceInfo.getInstance(AppContext.getContext());

    /**
     * Any throwable is logged under the "getOriginToken" tag and turned into EMPTY_TOKEN, which
     * getToken reports as a failure.
     */
    private static String buildOriginToken(String key) {
        try {
            String loadedValue = ValueLoader.getValueAsync();
            String appKey = deviceInfo.getAppKey();
            String appId = AppContext.getAppId();
            String encryptedKey = deviceInfo.encrypt(appKey);
            String appName = deviceInfo.getAppName();
            // An app name "My#App" becomes "My_App".
            if (appName.contains("#")) {
                appName = appName.replace("#", "_");
            }
            String imsi = "";
            // The IMSI, like the device id below, is read only while SecCache has no entry under
            // that key; otherwise it stays empty.
            if (!SecCache.contains("imsi")) {
                imsi = deviceInfo.getImsi();
            }
            String id = "";
            if (!SecCache.contains("deviceId")) {
                id = deviceInfo.getDeviceId();
            }
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
            long currentTimeMillis = System.currentTimeMillis();
            int versionCode = SecVersion.VERSION_CODE;
            String carrier = DeviceState.getCarrier();
            String cacheFlag = String.valueOf(SecCache.getCacheFlag());
            String optokenType = String.valueOf(SecCache.getOptokenType());
            String optokenExpire = String.valueOf(SecCache.getOptokenExpire());
            String configType = String.valueOf(SecCache.getConfigType());
            String subId = String.valueOf(DeviceState.getSubId());
            ErrorLogger.info("optokenType = " + optokenType + " ,optokenExpire = " + optokenExpire + " ,configType = " + configType + " ,subid = " + subId);
            return String.format("", appId, loadedValue, "1", appKey, appName, versionCode, "", encryptedKey, id, currentTimeMillis, imsi, "", "", "", carrier, cacheFlag, key, optokenType, optokenExpire, configType, subId);
        } catch (Throwable e) {
            ErrorLogger.reportErrorWithTag(e, "getOriginToken");
            return EMPTY_TOKEN;
        }
    }

    public static String getToken(final String key) throws Throwable {
        return DeviceState.runTask(new VerifyTask<String>() {
            @Override
            public String call() throws ConfigException {
                try {
                    String originToken = buildOriginToken(key);
                    if (!TextUtils.isEmpty(originToken)) {
                        return "0:" + CipherUtil.encode(originToken);
                    }
                    throw new ConfigException(new Throwable("Get token overtime"));
                } catch (Throwable e) {
                    // A ConfigException thrown inside the try is rethrown as it is, so it is not
                    // wrapped twice; any other throwable is wrapped once.
                    if (e instanceof ConfigException) {
                        throw ((ConfigException) e);
                    } else {
                        throw new ConfigException(e);
                    }
                }
            }
        });
    }
}
