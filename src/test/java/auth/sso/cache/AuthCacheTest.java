/*
 * Tests the auth cache against the test's library server: fetching a cached token, reading the
 * masked phone number for the current operator, and the cache's login dialog. Callbacks are
 * collected in one list in arrival order, so each test reads answers by index and depends on those
 * callbacks having run before it reads them.
 */
package auth.sso.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.network.CryptoUtil;

import carrier.auth.model.OperatorManager;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.core.error.ConfigException;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sdk.config.ConfigHolder;
import sdk.server.LibraryServer;
import sdk.token.TokenInfo;
import testing.Host;
import ui.notice.options.LoginResult;

@RunWith(RobolectricTestRunner.class)
public class AuthCacheTest {
    private LibraryServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Adapts a list to the callback: a result or the failure's exception is appended, so the list
     * keeps the order the callbacks fire in.
     */
    private static <T> Callback2<T> into(ArrayList<Object> answers) {
        return new Callback2<T>() {
            @Override
            public void onSuccess(T result) {
                answers.add(result);
            }

            @Override
            public void onFailed(ConfigException e, String errorMsg) {
                answers.add(e);
            }
        };
    }

    @Test
    public void requestsTheCachedTokenFromTheServer() throws Exception {
        Host.ready("46001");
        server = new LibraryServer("cu-id");
        // The server URL is handed over through manifest metadata, and the server knows only the
        // app id it was created with.
        Host.metaData("YJYZ-Server", server.getUrl());
        ArrayList<Object> answers = new ArrayList<>();
        // requestCache has answered by the time it returns, since the next line reads the first
        // answer at once.
        AuthCache.getInstance().requestCache("op-token", "cu-id", "my-key", into(answers));
        TokenInfo token = (TokenInfo) answers.get(0);
        assertEquals("op-token", token.getCode());
        assertTrue(token.getValue().startsWith("session-"));
        // The token is stored as the valid token under the given key, and its value becomes the
        // session id.
        assertSame(token, ConfigHolder.getInstance().getValidToken("my-key"));
        assertEquals(token.getValue(), AuthCache.getInstance().getSessionId());
        // No log message may contain the op token, the key or the session value.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("op-token") || item.msg.contains("my-key") || item.msg.contains(token.getValue()));
        }

        // An app id the server does not know fails with the cache error code.
        AuthCache.getInstance().requestCache("op-token", "unknown-app", "my-key", into(answers));
        assertEquals(ErrorCode.C_CACHE_FAILED.getCode(), ((ConfigException) answers.get(1)).getCode());
    }

    @Test
    public void readsTheNumberForTheMode() throws Throwable {
        Host.ready("46000");
        // The stored number's key is the encrypted name upper-cased, which is where operator code
        // 1 finds it below.
        Host.app().getSharedPreferences("ssoconfigs", 0).edit()
                .putString(CryptoUtil.encrypt("securityphone").toUpperCase(), "138****5678").commit();
        cn.com.chinatelecom.account.sdk.a.a.a().c("189****0000");
        OperatorManager.getInstance().setOperatorByCode(1);
        assertEquals("138****5678", AuthCache.getInstance().getPhoneNumber());
        OperatorManager.getInstance().setOperatorByCode(3);
        assertEquals("189****0000", AuthCache.getInstance().getPhoneNumber());
        OperatorManager.getInstance().setOperatorByCode(2);
        assertNull(AuthCache.getInstance().getPhoneNumber());
    }

    /**
     * Finds a direct Button child of the dialog's content view by its text, or null; nested
     * buttons are not searched.
     */
    private static Button button(Dialog dialog, String text) {
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof Button && text.equals(((TextView) child).getText().toString())) {
                return (Button) child;
            }
        }
        return null;
    }

    @Test
    public void theDialogLogsInWithTheCachedToken() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host.ready("46001");
        server = new LibraryServer("cu-id");
        Host.metaData("YJYZ-Server", server.getUrl());
        ConfigHolder.getInstance().setOperatorType(2);
        ArrayList<Object> answers = new ArrayList<>();
        AuthCache.getInstance().requestCache("op-token", "cu-id", "k", into(answers));

        AuthCache cache = AuthCache.getInstance();
        cache.showDialog(activity, into(answers), "Login");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing again while a dialog exists reuses it instead of opening a second one.
        cache.showDialog(activity, into(answers), "Again");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // hideDialog only hides: the hidden dialog's button still answers below.
        cache.hideDialog();
        assertFalse(dialog.isShowing());

        button(dialog, "本机号码一键登录").performClick();
        // The login answer is posted to the main looper, so the looper is run before the answer is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        LoginResult result = (LoginResult) answers.get(1);
        assertEquals("op-token", result.getAccessToken());
        assertEquals("CUCC", result.getOperator());

        // After a login the cache opens a new dialog instead of the old one.
        cache.showDialog(activity, into(answers), "Login");
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, second);
        // The other-login button answers with an exception and closes its dialog.
        button(second, "其他方式登录").performClick();
        assertTrue(answers.get(2) instanceof ConfigException);
        assertFalse(second.isShowing());
        cache.dismissDialog();
    }
}
