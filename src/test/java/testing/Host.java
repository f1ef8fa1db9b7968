/*
 * Prepares the Robolectric device as a host app would before tests call the library. reset drops
 * the library singletons that outlive a test, ready initialises the app with consent and a SIM,
 * sim and metaData alter phone and manifest values, and carriers writes encrypted credentials.
 * nextActivity then starts whatever activity the library asked for and keeps its controller so
 * destroy can close it, while find, assertApart and save inspect the resulting views.
 */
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
    /**
     * SECRET goes to AppContext.init and also encrypts the ISP-Config value, so both use the same
     * secret.
     */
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
        // Each named class has its static instance field set to null; a class that cannot be
        // loaded throws IllegalStateException at once.
        for (String name : new String[] {"app.network.DeviceInfo", "app.network.NetworkTypeMonitor",
                "sdk.config.ConfigHolder", "auth.sso.cache.AuthCache", "carrier.auth.model.OperatorManager"}) {
            try {
                ReflectionHelpers.setStaticField(Class.forName(name), "instance", null);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (String name : new String[] {"app.onekey.carrier.CuccOneKeyImpl", "app.onekey.carrier.WoOneKeyImpl",
                "app.onekey.carrier.CmccOneKeyImpl", "app.onekey.carrier.CtccOneKeyImpl"}) {
            try {
                ReflectionHelpers.setStaticField(Class.forName(name), "instance", null);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // The plug-in's static API goes back to its empty implementation.
        ReflectionHelpers.setStaticField(com.zenrotor.flutter_phonelogin_plugin.PhoneLoginManager.class, "phoneLoginApi",
                new com.zenrotor.flutter_phonelogin_plugin.PhoneLoginManager.PhoneLoginEmptyImpl());
        ReflectionHelpers.setStaticField(AppContext.class, "context", null);
        sdk.verify.core.config.AuthConfig.getInstance().reset();
        sdk.verify.core.config.AuthConfig.getInstance().register(true);
        sdk.verify.core.config.ActionsHolder.getInstance().setCustomViews(null, null, null);
        // The holder is fetched with null, and its context and default implementation are cleared
        // in place.
        Object holder = com.veldevia.proxy.device.SystemInfoHolder.getInstance(null);
        ReflectionHelpers.setField(holder, "appContext", null);
        ReflectionHelpers.setField(holder, "defaultImpl", null);
    }

    /** Initialised with consent, a China Mobile SIM, the given line number and cellular data on. */
    public static Application ready(String simOperator) {
        // reset runs first because it clears the context that AppContext.init then sets.
        reset();
        Application app = app();
        AppContext.init(app, KEY, SECRET);
        AppContext.submitPolicyGrant(true, null);
        // 13812345678 shows as 138****5678 on the pages.
        sim(simOperator, "13812345678");
        return app;
    }

    public static void sim(String simOperator, String number) {
        TelephonyManager tel = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // A null operator means an absent SIM and no subscriber id; otherwise the id is the
        // operator plus 0123456789, so 46000 gives 460000123456789.
        shadowOf(tel).setSimState(simOperator == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
        shadowOf(tel).setSimOperator(simOperator);
        shadowOf(tel).setLine1Number(number);
        shadowOf(tel).setSubscriberId(simOperator == null ? null : simOperator + "0123456789");
        shadowOf(tel).setDataEnabled(true);
    }

    public static void metaData(String key, String value) {
        // Changes the installed package's info in place; a later put under the same key replaces
        // the earlier value.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString(key, value);
    }

    /** Credentials for China Mobile, China Unicom and China Telecom, and with shield for the account shield too. */
    public static void carriers(boolean shield) throws Exception {
        // Ids and secrets alternate; ispConfig joins them with &, as in cm-id&cm-secret&cu-id.
        String[] pairs = shield ? new String[] {"cm-id", "cm-secret", "cu-id", "cu-secret", "ct-id", "ct-secret", "wo-id", "wo-secret"}
                : new String[] {"cm-id", "cm-secret", "cu-id", "cu-secret", "ct-id", "ct-secret"};
        metaData("ISP-Config", ispConfig(SECRET, pairs));
    }

    /**
     * Weak keys let a finished activity be collected; only activities started by nextActivity get
     * an entry.
     */
    private static final java.util.Map<android.app.Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS =
            new java.util.WeakHashMap<>();

    /** Closes an activity that {@link #nextActivity} started, as the system would. */
    public static void destroy(android.app.Activity activity) {
        // An activity not started through nextActivity has no entry, and remove's null then raises
        // a NullPointerException.
        CONTROLLERS.remove(activity).pause().stop().destroy();
    }

    /** Runs what waits on the main thread, and starts the activity it asked for, if any. */
    public static android.app.Activity nextActivity() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // peek leaves the intent queued; no intent, or a component class this loader cannot find,
        // returns null with nothing consumed.
        android.content.Intent intent = shadowOf(app()).peekNextStartedActivity();
        Class<? extends android.app.Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        } catch (NullPointerException | ClassNotFoundException notOurs) {
            return null;
        }
        // Consumes the intent just read, so the next call sees the following one.
        shadowOf(app()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> controller =
                org.robolectric.Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The "ISP-Config" value for the secret, holding the given app id and secret pairs. */
    public static String ispConfig(String secret, String... pairs) throws Exception {
        // The 16-character AES key is built from the secret's first and last four characters:
        // secret-0123456789 gives secr and 6789, and so secr6789SECR6789. A secret under four
        // characters makes substring throw.
        String first = secret.substring(0, 4);
        String last = secret.substring(secret.length() - 4);
        String key = first + last.toUpperCase() + first.toUpperCase() + last;
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        byte[] data = cipher.doFinal(String.join("&", pairs).getBytes());
        // NO_WRAP and NO_PADDING leave out line breaks and trailing = signs.
        return Base64.encodeToString(data, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The first visible view of the type under root, holding the text if one is given. */
    public static <T extends android.view.View> T find(android.view.View root, Class<T> type, String text) {
        // An invisible or gone view hides its whole subtree from the search.
        if (root.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        // With text given, a matching view is cast to TextView and matched on a substring; the
        // root is checked before its children, depth first.
        if (type.isInstance(root) && (text == null || ((android.widget.TextView) root).getText().toString().contains(text))) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fails when two visible views beside the given one overlap. */
    public static void assertApart(android.view.View view) {
        // Checks every pair of the view's siblings, the view included, by their layout bounds in
        // the parent. Rect.intersects needs a positive overlap, so views that only share an edge,
        // such as one ending at x 100 and the next starting there, pass.
        android.view.ViewGroup parent = (android.view.ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            for (int j = i + 1; j < parent.getChildCount(); j++) {
                android.view.View a = parent.getChildAt(i);
                android.view.View b = parent.getChildAt(j);
                if (a.getVisibility() == android.view.View.VISIBLE && b.getVisibility() == android.view.View.VISIBLE
                        && android.graphics.Rect.intersects(new android.graphics.Rect(a.getLeft(), a.getTop(), a.getRight(), a.getBottom()),
                        new android.graphics.Rect(b.getLeft(), b.getTop(), b.getRight(), b.getBottom()))) {
                    throw new AssertionError(a + " overlaps " + b);
                }
            }
        }
    }

    /** Draws the view into a PNG file, for a look at it. */
    public static void save(android.view.View root, java.io.File file) throws java.io.IOException {
        // Creates missing folders; a view with zero width or height makes createBitmap throw.
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
