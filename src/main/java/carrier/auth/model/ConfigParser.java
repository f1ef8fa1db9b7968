/*
 * Reads the app manifest's "ISP-Config" meta-data entry, Base64-decodes it and decrypts it with a
 * key derived from AppContext.getSeed(). It then turns the "&"-separated text into an
 * OperatorConfig of up to four entries, one per appId/appSecret pair, with slots 1 to 4 following
 * pair position. The result is null for a null context, missing meta-data or empty decrypted text,
 * and every other failure surfaces as a ConfigException.
 */
package carrier.auth.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import sdk.core.AppContext;
import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.code.ErrorCode;
import sdk.core.service.constant.OperatorNames;
import app.network.CryptoUtil;

/**
 * 解析配置
 */
public class ConfigParser {

    /**
     * 解析解决方案
     *
     * @param context 上下文
     */
    public static OperatorConfig parseConfig(Context context) throws ConfigException {
        // A null context yields null rather than an exception, so callers must handle both
        // outcomes.
        if (context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Bundle metaData = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).applicationInfo.metaData;
            // Absent meta-data falls through to return null; only a present bundle lacking the
            // entry counts as a configuration error.
            if (metaData != null) {
                String config = metaData.getString("ISP-Config");
                if (TextUtils.isEmpty(config)) {
                    throw new ConfigException(ErrorCode.C_CONFIG_ERROR);
                }
                String seed = AppContext.getSeed();
                // An empty seed skips decryption and reaches the C_DECODE_ERROR throw below.
                if (!TextUtils.isEmpty(seed)) {
                    // The key is built from the seed's first four and last four characters in
                    // mixed case: for seed "abcd1234wxyz", seed1 is "abcd", seed2 is "wxyz" and
                    // the key is "abcdWXYZABCDwxyz". A seed shorter than four characters makes
                    // substring throw, and the catch rewraps that as C_DECODE_ERROR.
                    int length = seed.length();
                    String seed1 = seed.substring(0, 4);
                    String seed2 = seed.substring((length - 4), length);
                    String key = seed1 + seed2.toUpperCase() + seed1.toUpperCase() + seed2;
                    // Input that is not valid Base64 throws here and is likewise wrapped as
                    // C_DECODE_ERROR.
                    byte[] base64ConfigBytes = Base64.decode(config, Base64.NO_WRAP | Base64.NO_PADDING);
                    String text = new String(CryptoUtil.decrypt(key.getBytes(), base64ConfigBytes));
                    if (TextUtils.isEmpty(text)) {
                        return null;
                    }
                    // Parts are read as appId/appSecret pairs; with five parts only entries 1 and
                    // 2 are built and the unpaired fifth part is ignored.
                    String[] parts = text.split("&");
                    OperatorConfig.OperatorEntry entry1 = null;
                    if (parts.length >= 2) {
                        String appId = parts[0];
                        String appSecret = parts[1];
                        // Apart from slot, appId and appSecret, every entry gets the same fixed
                        // values: zero retries, an empty label so the constructor keeps its
                        // default, version 1, disabled, not cached and no extras.
                        entry1 = new OperatorConfig.OperatorEntry(
                                1,
                                appId,
                                appSecret,
                                0,
                                OperatorNames.nameOf(2),
                                "",
                                OperatorNames.nameOf(4),
                                1, false, false, null);
                    }
                    OperatorConfig.OperatorEntry entry2 = null;
                    if (parts.length >= 4) {
                        String appId = parts[2];
                        String appSecret = parts[3];
                        entry2 = new OperatorConfig.OperatorEntry(
                                2,
                                appId,
                                appSecret,
                                0,
                                OperatorNames.nameOf(2),
                                "",
                                OperatorNames.nameOf(4),
                                1, false, false, null);
                    }
                    OperatorConfig.OperatorEntry entry3 = null;
                    if (parts.length >= 6) {
                        String appId = parts[4];
                        String appSecret = parts[5];
                        entry3 = new OperatorConfig.OperatorEntry(3,
                                appId,
                                appSecret,
                                0,
                                OperatorNames.nameOf(2),
                                "",
                                OperatorNames.nameOf(4),
                                1, false, false, null);
                    }
                    OperatorConfig.OperatorEntry entry4 = null;
                    if (parts.length >= 8) {
                        String appId = parts[6];
                        String appSecret = parts[7];
                        entry4 = new OperatorConfig.OperatorEntry(
                                4,
                                appId,
                                appSecret,
                                0,
                                OperatorNames.nameOf(2),
                                "",
                                OperatorNames.nameOf(4),
                                1, false, false, null);
                    }
                    return new OperatorConfig(
                            entry1,
                            entry2,
                            entry3,
                            entry4
                    );
                }
                throw new ConfigException(ErrorCode.C_DECODE_ERROR);
            }
            return null;
        } catch (Throwable t) {
            // ConfigException is rethrown unchanged so its error code survives; any other
            // Throwable is wrapped with its cause.
            if (t instanceof ConfigException) {
                throw (ConfigException) t;
            }
            throw new ConfigException(ErrorCode.C_DECODE_ERROR, t);
        }
    }

}
