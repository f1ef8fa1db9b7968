/*
 * Drives the phone-login plug-in under Robolectric through its method channel. Each test sends
 * calls through a Flutter test object, reads the replies it has collected by index, and works the
 * authorisation page that Host returns as the next started activity. Replies line up with calls in
 * order, so after initialised() the init reply sits at index 0 and the answer to the first later
 * call sits at index 1. The game-entry tests read the result and relaunch intent that
 * PhoneLoginManager leaves on a plain entry activity instead of the channel.
 */
package com.zenrotor.flutter_phonelogin_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.auth.sdk.onekey.carrier.login.AuthPageActivity;

import com.veldevia.proxy.yjyz.exception.YJYZErr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import sdk.config.ConfigHolder;
import sdk.token.TokenInfo;
import testing.Flutter;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

    /**
     * Builds the init arguments. Either value may be empty, and init rejects that with code 400.
     */
    private static Map<String, Object> keys(String key, String secret) {
        Map<String, Object> map = new HashMap<>();
        map.put("appKey", key);
        map.put("appSecret", secret);
        return map;
    }

    /**
     * Replies are stored as Object. The cast holds only at indexes whose call answered with a map;
     * getPlatformVersion, for one, answers with a plain string.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> reply(Flutter flutter, int index) {
        return (Map<String, Object>) flutter.replies.get(index);
    }


    /** The resources the visible images were made from. */
    private static void images(View view, List<Integer> found) {
        // Returns at any view that is not visible, so images under a hidden parent are skipped
        // even when the child itself is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Records the resource id Robolectric noted for the drawable, so tests can compare it
            // with R.drawable constants.
            found.add(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                images(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** A device with a SIM of the operator, the app's credentials, and the plug-in initialised. */
    private static Flutter initialised(String simOperator) throws Exception {
        Host.reset();
        // The number set here appears masked as 138****5678 on the page in the showLogin test.
        Host.sim(simOperator, "13812345678");
        Host.carriers(false);
        Flutter flutter = new Flutter();
        // This init reply is reply 0 of the returned Flutter, which is why later answers are read
        // from index 1 on.
        flutter.send("init", keys(Host.KEY, Host.SECRET));
        return flutter;
    }

    @Test
    public void versionAndUnknownMethods() {
        Flutter flutter = new Flutter();
        flutter.send("getPlatformVersion", null);
        flutter.send("unknown", null);
        // getPlatformVersion answers with a bare string and an unknown method with the
        // notImplemented marker, neither of them a map.
        assertEquals("1.0.0", flutter.replies.get(0));
        assertEquals("notImplemented", flutter.replies.get(1));
    }

    @Test
    public void initAnswersItsCode() {
        Flutter flutter = new Flutter();
        flutter.send("init", keys(Host.KEY, Host.SECRET));
        // An empty appKey and a map with neither key both fail. The third reply carries the
        // message text checked below.
        flutter.send("init", keys("", Host.SECRET));
        flutter.send("init", new HashMap<>());
        assertEquals(200, reply(flutter, 0).get("code"));
        assertEquals(400, reply(flutter, 1).get("code"));
        assertEquals("传入的 appKey 或 appSecret 为空", reply(flutter, 2).get("error_msg"));

        // The static activity is cleared both before and after the second Flutter is built, so its
        // init runs with no context and gets the message below.
        ReflectionHelpers.setStaticField(FlutterPhoneloginPlugin.class, "mActivity", null);
        Flutter detached = new Flutter();
        ReflectionHelpers.setStaticField(FlutterPhoneloginPlugin.class, "mActivity", null);
        detached.send("init", keys(Host.KEY, Host.SECRET));
        assertEquals("context 为空", reply(detached, 0).get("error_msg"));
    }

    @Test
    public void showLoginOpensThePluginsPageAndAnswersTheLogin() throws Exception {
        Flutter flutter = initialised("46000");
        flutter.send("showLogin", null);
        // showLogin opens AuthPageActivity, which shows the masked number, the terms link, the
        // agreement text, the other-login label and the back label.
        AuthPageActivity page = (AuthPageActivity) Host.nextActivity();
        View root = page.getWindow().getDecorView();
        assertNotNull(Host.find(root, TextView.class, "138****5678"));
        assertNotNull(Host.find(root, TextView.class, "《移动统一认证服务条款》"));
        assertNotNull(Host.find(root, TextView.class, "并授权PhoneLogin获取本机号码"));
        assertNotNull(Host.find(root, TextView.class, "其他方式登录"));
        assertNotNull(Host.find(root, TextView.class, "返回"));
        List<Integer> images = new ArrayList<>();
        images(root, images);
        assertTrue(images.contains(R.drawable.yjyz_demo_login_logo_large));
        assertTrue(images.contains(R.drawable.yjyz_demo_login_back));

        // The agreement box is checked before login is clicked. The answer is reply 1 and carries
        // the token the SDK now holds: its code as seq_id and its value as tag. The operator is
        // CMCC for SIM 46000, and the page is finishing afterwards.
        Host.find(root, CheckBox.class, null).setChecked(true);
        Host.find(root, TextView.class, "本机号码一键登录").performClick();
        Map<String, Object> answer = reply(flutter, 1);
        TokenInfo token = ConfigHolder.getInstance().getAccessToken();
        assertEquals(200, answer.get("code"));
        assertEquals(token.getCode(), answer.get("seq_id"));
        assertEquals(token.getValue(), answer.get("tag"));
        assertEquals("CMCC", answer.get("operator"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anActivityMadeAfreshServesTheNextCalls() throws Exception {
        Flutter flutter = initialised("46000");
        // A new activity is handed in through the config-change reattach. The page's views must
        // then be built on that activity's context, not on the one seen at init.
        Activity turned = Robolectric.buildActivity(Activity.class).setup().get();
        flutter.plugin.onDetachedFromActivityForConfigChanges();
        flutter.plugin.onReattachedToActivityForConfigChanges(() -> turned);
        flutter.send("showLogin", null);
        View root = Host.nextActivity().getWindow().getDecorView();
        assertSame(turned, Host.find(root, TextView.class, "返回").getContext());
    }

    @Test
    public void otherLoginAndBackAnswer301And300() throws Exception {
        // Each exit both answers and finishes the page. The other-login label gives 301, and the
        // back label gives 300 in both code and error_code. A system back press also gives 300.
        // Replies 1, 2 and 3 follow the three showLogin calls.
        Flutter flutter = initialised("46001");
        flutter.send("showLogin", null);
        Activity page = Host.nextActivity();
        Host.find(page.getWindow().getDecorView(), TextView.class, "其他方式登录").performClick();
        assertEquals(301, reply(flutter, 1).get("code"));
        assertTrue(page.isFinishing());

        flutter.send("showLogin", null);
        page = Host.nextActivity();
        Host.find(page.getWindow().getDecorView(), TextView.class, "返回").performClick();
        assertEquals(300, reply(flutter, 2).get("code"));
        assertEquals(300, reply(flutter, 2).get("error_code"));

        flutter.send("showLogin", null);
        Host.nextActivity().onBackPressed();
        assertEquals(300, reply(flutter, 3).get("code"));
    }

    @Test
    public void preLoginWarmsTheTokenAndFinishAuthClosesThePage() throws Exception {
        Flutter flutter = initialised("46003");
        // preLogin records no reply beyond init, so the count stays at 1. The later showLogin
        // keeps an equal token, and finishAuth closes the open page.
        flutter.send("preLogin", null);
        Host.nextActivity();
        TokenInfo warmed = ConfigHolder.getInstance().getAccessToken();
        assertNotNull(warmed);
        assertEquals(1, flutter.replies.size());

        flutter.send("showLogin", null);
        Activity page = Host.nextActivity();
        assertEquals(warmed, ConfigHolder.getInstance().getAccessToken());
        flutter.send("finishAuth", null);
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTurnedPagePlacesTheAgreementFromTheBottom() throws Exception {
        Flutter flutter = initialised("46000");
        // Switches to landscape after init. At xhdpi the density is 2, so the agreement block must
        // end 20dp, that is 40 px, above the bottom of its parent.
        RuntimeEnvironment.setQualifiers("+land");
        flutter.send("showLogin", null);
        View root = Host.nextActivity().getWindow().getDecorView();
        View agreement = (View) Host.find(root, TextView.class, "并授权PhoneLogin获取本机号码").getParent();
        assertEquals(Math.round(20 * root.getResources().getDisplayMetrics().density),
                ((View) agreement.getParent()).getHeight() - agreement.getBottom());
        Host.assertApart(agreement);
    }

    @Test
    public void showLoginReportsPreLoginErrorsAndAnUnsupportedDevice() throws Exception {
        Flutter flutter = initialised("46000");
        // An empty ISP-Config meta-data entry makes showLogin answer 400 with the SDK's config
        // error code.
        Host.metaData("ISP-Config", "");
        flutter.send("showLogin", null);
        Host.nextActivity();
        assertEquals(400, reply(flutter, 1).get("code"));
        assertEquals(YJYZErr.C_CONFIG_ERROR.getCode(), reply(flutter, 1).get("error_code"));

        // With no SIM, the next showLogin answers with the no-SIM error code as reply 2.
        Host.carriers(false);
        Host.sim(null, null);
        flutter.send("showLogin", null);
        assertEquals(YJYZErr.C_NO_SIM.getCode(), reply(flutter, 2).get("error_code"));

        Host.sim("46000", "13812345678");
        flutter.send("showLogin", null);
        // Mobile data is switched off after the third showLogin is sent but before the page is
        // fetched. The test expects no page and code 303 as reply 3.
        TelephonyManager tel = (TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tel).setDataEnabled(false);
        assertNull(Host.nextActivity());
        assertEquals(303, reply(flutter, 3).get("code"));
    }

    @Test
    public void theGameEntryAnswersWithAnIntentAndGoesBackToTheGame() throws Exception {
        Flutter flutter = initialised("46000");
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        // Empty key and secret still reach the page here, because the plug-in was initialised
        // first. A login then puts code 200 and the operator in a RESULT_OK intent, finishes the
        // entry and starts the given activity class. Only init's reply is on the channel, so the
        // game flow answers through the intent alone.
        PhoneLoginManager.initFormGame(entry, "", "", "com.example.game", "com.example.game.MainActivity");
        Activity page = Host.nextActivity();
        Host.find(page.getWindow().getDecorView(), CheckBox.class, null).setChecked(true);
        Host.find(page.getWindow().getDecorView(), TextView.class, "本机号码一键登录").performClick();
        Intent result = shadowOf(entry).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        assertEquals(200, result.getIntExtra("code", 0));
        assertEquals("CMCC", result.getStringExtra("operator"));
        assertTrue(entry.isFinishing());
        assertEquals("com.example.game.MainActivity", shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, flutter.replies.size());
    }

    @Test
    public void aGameEntryWithoutKeysIsNotReady() throws Exception {
        Host.reset();
        Host.sim("46000", "13812345678");
        Host.carriers(false);
        // The SDK's AppContext is set up directly with keys and a policy grant, but init is never
        // sent to the plug-in. A game entry with empty keys then answers 303 with RESULT_CANCELED
        // and relaunches an activity in the game package.
        sdk.core.AppContext.init(Host.app(), Host.KEY, Host.SECRET);
        sdk.core.AppContext.submitPolicyGrant(true, null);
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneLoginManager.initFormGame(entry, "", "", "com.example.game", "com.example.game.MainActivity");
        Host.nextActivity();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(entry).getResultCode());
        assertEquals(303, shadowOf(entry).getResultIntent().getIntExtra("code", 0));
        assertTrue(entry.isFinishing());
        assertEquals("com.example.game", shadowOf(entry).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aGameEntryThatFailsAtOnceStillGoesBackToTheGame() throws Exception {
        Host.reset();
        Host.sim(null, null);
        Host.carriers(false);
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        // With keys given but no SIM, the entry fails before any page opens. It gets 400 and
        // RESULT_CANCELED, and it still relaunches the named activity.
        PhoneLoginManager.initFormGame(entry, Host.KEY, Host.SECRET, "com.example.game", "com.example.game.MainActivity");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(entry).getResultCode());
        assertEquals(400, shadowOf(entry).getResultIntent().getIntExtra("code", 0));
        assertEquals("com.example.game.MainActivity", shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }
}
