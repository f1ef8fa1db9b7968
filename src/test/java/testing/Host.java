package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import sdk.core.AppContext;

/** Sets the Robolectric device up as a host app would be. */
public final class Host {
    public static final String KEY = "appkey01";
    public static final String SECRET = "secret-0123456789";

    private Host() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric gives each test a new app but keeps the library's singletons: drop those that
     * hold the app or its state.
     */
    public static void reset() {
        for (String name : new String[] {"app.network.DeviceInfo", "app.network.NetworkTypeMonitor",
                "sdk.config.ConfigHolder", "auth.sso.cache.AuthCache", "carrier.auth.model.OperatorManager"}) {
            try {
                ReflectionHelpers.setStaticField(Class.forName(name), "instance", null);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        Object holder = com.veldevia.proxy.device.SystemInfoHolder.getInstance(null);
        ReflectionHelpers.setField(holder, "appContext", null);
        ReflectionHelpers.setField(holder, "defaultImpl", null);
    }

    /** Initialised with consent, a China Mobile SIM, the given line number and cellular data on. */
    public static Application ready(String simOperator) {
        reset();
        Application app = app();
        AppContext.init(app, KEY, SECRET);
        AppContext.submitPolicyGrant(true, null);
        sim(simOperator, "13812345678");
        return app;
    }

    public static void sim(String simOperator, String number) {
        TelephonyManager tel = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tel).setSimState(simOperator == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
        shadowOf(tel).setSimOperator(simOperator);
        shadowOf(tel).setLine1Number(number);
        shadowOf(tel).setDataEnabled(true);
    }

    public static void metaData(String key, String value) {
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString(key, value);
    }

    /** The "ISP-Config" value for the secret, holding the given app id and secret pairs. */
    public static String ispConfig(String secret, String... pairs) throws Exception {
        String first = secret.substring(0, 4);
        String last = secret.substring(secret.length() - 4);
        String key = first + last.toUpperCase() + first.toUpperCase() + last;
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        byte[] data = cipher.doFinal(String.join("&", pairs).getBytes());
        return Base64.encodeToString(data, Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
