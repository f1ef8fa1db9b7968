/*
 * Drives AuthService end to end on a simulated device prepared by Host. Each test sets up a SIM
 * and carrier credentials, registers callbacks, then uses Host.nextActivity to run queued
 * main-thread work and start the login page the service asks for. Callback answers collect in
 * answers and page events in events, so assertions check both what was delivered and in what
 * order. State carried between steps of one test lives in the library's singletons, such as the
 * access token in ConfigHolder, which Host.ready clears.
 */
package sdk.verify.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.auth.sdk.onekey.carrier.login.AuthPageActivity;

import cn.com.chinatelecom.account.sdk.CtccAuthClient;

import com.cmic.sso.sdk.CmccAuthClient;
import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.error.ConfigException;
import com.veldevia.proxy.device.Transfer;
import com.veldevia.proxy.yjyz.entity.UiConfigBuilder;
import com.veldevia.proxy.yjyz.entity.UiConfigHztBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import sdk.config.ConfigHolder;
import sdk.core.AppContext;
import sdk.token.TokenInfo;
import sdk.verify.core.adapter.AdapterHolder;
import sdk.verify.core.config.ActionsHolder;
import sdk.verify.core.ui.AgreementPageBase;
import testing.Host;
import ui.notice.options.AccessCodeResponse;
import ui.notice.options.LoginResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthServiceTest {
    /**
     * Every callback result in arrival order: tokens, login results, ConfigExceptions, or the
     * strings other and cancel.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * Names of page events, filled by the handlers recordEvents installs.
     */
    private final List<String> events = new ArrayList<>();

    private BaseCallback<Object> preLogin() {
        return new BaseCallback<Object>() {
            @Override
            public void onComplete(Object token) {
                answers.add(token);
            }

            @Override
            public void onFailure(ConfigException e) {
                answers.add(e);
            }
        };
    }

    private LoginCallback login() {
        return new LoginCallback() {
            @Override
            public void onComplete(LoginResult result) {
                answers.add(result);
            }

            @Override
            public void onFailure(ConfigException e) {
                answers.add(e);
            }

            @Override
            public void onOtherLogin() {
                answers.add("other");
            }

            @Override
            public void onUserCanceled() {
                answers.add("cancel");
            }
        };
    }

    private void recordEvents() {
        // The cast picks the LoginFlow overload of register for the lambda.
        AuthService.register((LoginFlow) handlers -> {
            handlers.setSuccessHandler(() -> events.add("opened"));
            handlers.setCloseHandler(() -> events.add("closed"));
            handlers.setLoginHandler(() -> events.add("login"));
            handlers.setCallback(() -> events.add("privacy"));
            handlers.setExitHandler(() -> events.add("privacyClosed"));
            handlers.setCancelHandler(() -> events.add("custom1"));
            handlers.setResultHandler(checked -> events.add("checkbox " + checked));
        });
    }

    /**
     * Throws ClassCastException, failing the test, if the answer is not an error.
     */
    private static int code(Object answer) {
        return ((ConfigException) answer).getCode();
    }


    /**
     * Steps run in this order: Host.ready resets and fits the SIM, carriers writes the
     * credentials, the event handlers go in before the login callback starts the flow, and
     * nextActivity opens the page.
     */
    private AuthPageActivity openPage(String simOperator) throws Exception {
        Host.ready(simOperator);
        Host.carriers(false);
        recordEvents();
        AuthService.register(login());
        return (AuthPageActivity) Host.nextActivity();
    }

    @Test
    public void preLoginCachesATokenForEachOperator() throws Exception {
        // Each SIM operator code is paired with the prefix its access code must start with;
        // 138****5678 is the masked form of 13812345678, the number Host.ready sets.
        String[][] cases = {{"46000", "cm-"}, {"46001", "cu-"}, {"46003", "ct-"}};
        for (String[] c : cases) {
            Host.ready(c[0]);
            Host.carriers(false);
            AuthService.register(preLogin());
            Host.nextActivity();
            TokenInfo token = (TokenInfo) answers.get(answers.size() - 1);
            assertTrue(token.getCode().startsWith(c[1]));
            assertEquals("138****5678", token.getMobile());
            assertSame(token, ConfigHolder.getInstance().getAccessToken());
        }
        assertNotNull(CmccAuthClient.getInstance().getAuthThemeConfig());
        assertNotNull(CtccAuthClient.getInstance().getAuthPageConfig());

        // With the extra shield credentials the same operator code 46001 yields a wo- code instead
        // of cu-.
        Host.ready("46001");
        Host.carriers(true);
        AuthService.register(preLogin());
        Host.nextActivity();
        assertTrue(((TokenInfo) answers.get(answers.size() - 1)).getCode().startsWith("wo-"));
    }

    @Test
    public void preLoginFailsWithItsErrorCode() throws Exception {
        Host.ready("46000");
        Host.carriers(false);
        // Each case starts from Host.ready, so earlier state is dropped, and its error lands at
        // the next index of answers; the first four are read right after register, with no
        // nextActivity call.
        AppContext.submitPolicyGrant(false, null);
        AuthService.register(preLogin());
        assertEquals(ErrorCode.C_MOB_PRIVACY_NOT_ACCEPTED_ERROR.getCode(), code(answers.get(0)));

        Host.ready("46000");
        Host.carriers(false);
        Host.sim(null, null);
        AuthService.register(preLogin());
        assertEquals(ErrorCode.C_NO_SIM.getCode(), code(answers.get(1)));

        Host.ready("46000");
        // An empty ISP-Config replaces the one carriers wrote earlier in this test, since ready
        // does not touch the meta-data.
        Host.metaData("ISP-Config", "");
        AuthService.register(preLogin());
        assertEquals(ErrorCode.C_CONFIG_ERROR.getCode(), code(answers.get(2)));

        Host.ready("46099");
        AuthService.register(preLogin());
        assertEquals(ErrorCode.C_UNSUPPORTED_OPERATOR.getCode(), code(answers.get(3)));

        Host.ready("46001");
        Host.carriers(false);
        // An empty line number under 46001 gives an access-code error, read after nextActivity,
        // and no access token remains stored.
        Host.sim("46001", "");
        AuthService.register(preLogin());
        Host.nextActivity();
        assertEquals(ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR.getCode(), code(answers.get(4)));
        assertNull(ConfigHolder.getInstance().getAccessToken());
    }

    @Test
    public void loginAnswersTheTokenOnceTheAgreementIsTicked() throws Exception {
        AuthPageActivity page = openPage("46000");
        View root = page.getWindow().getDecorView();
        // The page shows the masked number and the agreement title, and AuthService.getActivity
        // returns the open page.
        assertNotNull(Host.find(root, TextView.class, "138****5678"));
        assertNotNull(Host.find(root, TextView.class, "《中国移动认证服务条款》"));
        assertSame(page, AuthService.getActivity());

        TextView login = Host.find(root, TextView.class, "本机号码一键登录");
        // Clicking login before the box is ticked only shows a toast, and no callback answers.
        login.performClick();
        assertEquals("请先阅读并勾选协议", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());

        Host.find(root, CheckBox.class, null).setChecked(true);
        // Writes a PNG of the page under target for a look at the layout.
        Host.save(root, new File("target/auth-page.png"));
        login.performClick();
        // The result carries the stored token's code as access token and its value as token.
        LoginResult result = (LoginResult) answers.get(0);
        TokenInfo token = ConfigHolder.getInstance().getAccessToken();
        assertEquals(token.getCode(), result.getAccessToken());
        assertEquals(token.getValue(), result.getToken());
        assertEquals("CMCC", result.getOperator());
        assertTrue(page.isFinishing());
        // Destroying through Host runs pause, stop and destroy; events record login for both
        // clicks, the refused one included, and closed last.
        Host.destroy(page);
        assertEquals(Arrays.asList("opened", "login", "checkbox true", "login", "closed"), events);
    }


    @Test
    public void otherLoginAndBackAnswerTheirCallbacks() throws Exception {
        AuthPageActivity page = openPage("46003");
        // The other-login link answers other and finishes the page.
        Host.find(page.getWindow().getDecorView(), TextView.class, "其他方式登录").performClick();
        assertEquals("other", answers.get(0));
        assertTrue(page.isFinishing());

        // A second login reuses the state left by openPage, and a back press answers cancel.
        AuthService.register(login());
        page = (AuthPageActivity) Host.nextActivity();
        page.onBackPressed();
        assertEquals("cancel", answers.get(1));
    }

    @Test
    public void aCachedTokenIsReusedUntilTheSimChanges() throws Exception {
        AuthPageActivity page = openPage("46001");
        TokenInfo first = ConfigHolder.getInstance().getAccessToken();
        page.finish();
        // A second login under the same SIM keeps the very same token object.
        AuthService.register(login());
        Host.nextActivity().finish();
        assertSame(first, ConfigHolder.getInstance().getAccessToken());

        TelephonyManager tel = (TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE);
        // Host.sim set the subscriber id 460010123456789; a different id makes the stored token
        // give way to a new one.
        shadowOf(tel).setSubscriberId("460019876543210");
        AuthService.register(login());
        Host.nextActivity();
        assertNotSame(first, ConfigHolder.getInstance().getAccessToken());

        // a token that is not valid is fetched anew, though it has not expired
        TokenInfo refused = new AccessCodeResponse(1, 302002, "refused");
        ConfigHolder.getInstance().setAccessToken(refused);
        AuthService.register(login());
        Host.nextActivity();
        assertNotSame(refused, ConfigHolder.getInstance().getAccessToken());
    }

    @Test
    public void aTokenServesOnlyTheSimItWasIssuedUnder() throws Exception {
        Host.ready("46000");
        Host.carriers(false);
        AuthService.register(preLogin());
        Host.nextActivity();
        // The SIM changes operator and number after the pre-login; the page must show the new
        // masked number and log in with a ct- code.
        Host.sim("46003", "18900001111");
        AuthService.register(login());
        AuthPageActivity page = (AuthPageActivity) Host.nextActivity();
        assertNotNull(Host.find(page.getWindow().getDecorView(), TextView.class, "189****1111"));
        Host.find(page.getWindow().getDecorView(), CheckBox.class, null).setChecked(true);
        Host.find(page.getWindow().getDecorView(), TextView.class, "本机号码一键登录").performClick();
        LoginResult result = (LoginResult) answers.get(1);
        assertTrue(result.getAccessToken().startsWith("ct-"));
        assertEquals("CTCC", result.getOperator());

        TelephonyManager tel = (TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE);
        // Same operator with a new subscriber id: the pre-login code must differ from the one used
        // to log in.
        shadowOf(tel).setSubscriberId("460039876543210");
        AuthService.register(preLogin());
        Host.nextActivity();
        assertNotEquals(result.getAccessToken(), ((TokenInfo) answers.get(2)).getCode());
    }

    /**
     * The qualifiers fix a 360 x 640 dp screen at xhdpi for the portrait pass; +land later turns
     * it landscape for the second pass.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dialogPagesKeepTheirPartsApart() throws Exception {
        Host.ready("46000");
        Host.carriers(false);
        // Portrait and landscape UI settings both ask for the dialog theme, so each orientation is
        // checked in dialog form.
        AuthService.register(Transfer.transferUisettings(new UiConfigBuilder().setDialogTheme(true).build()));
        AuthService.register(Transfer.transferLandUisettings(new UiConfigHztBuilder().setDialogTheme(true).build()));
        AuthService.register(login());
        Activity page = Host.nextActivity();
        // assertApart checks that no two visible siblings of the number label overlap.
        Host.assertApart(Host.find(page.getWindow().getDecorView(), TextView.class, "138****5678"));
        page.finish();

        RuntimeEnvironment.setQualifiers("+land");
        AuthService.register(login());
        page = Host.nextActivity();
        Host.assertApart(Host.find(page.getWindow().getDecorView(), TextView.class, "138****5678"));
    }

    /**
     * AuthService gets this adapter as a class, so the test sees what onCreate received through
     * the static field.
     */
    public static class RecordingAdapter extends AdapterHolder.AdapterBase {
        static Activity created;

        @Override
        public void onCreate(Activity page) {
            created = page;
        }
    }

    @Test
    public void customViewsAdapterAndPageControls() throws Exception {
        Host.ready("46000");
        Host.carriers(false);
        recordEvents();
        TextView body = new TextView(Host.app());
        body.setText("body view");
        TextView title = new TextView(Host.app());
        title.setText("title view");
        // One body view, one title view and a click listener that records the clicked view in
        // answers.
        ActionsHolder.getInstance().setCustomViews(Arrays.asList(body), Arrays.asList(title), v -> answers.add(v));
        AuthService.register(RecordingAdapter.class);
        // With auto dismiss off, a successful login leaves the page open.
        AuthService.setAutoDismiss(false);
        AuthService.register(ui.notice.options.NoticeOptionsTestData.withCustomAgreement());
        AuthService.register(login());
        AuthPageActivity page = (AuthPageActivity) Host.nextActivity();

        assertSame(page, RecordingAdapter.created);
        // Both custom views must end up in the page's window.
        assertSame(page.getWindow().getDecorView(), body.getRootView());
        assertSame(page.getWindow().getDecorView(), title.getRootView());
        title.performClick();
        assertSame(title, answers.get(0));

        Host.find(page.getWindow().getDecorView(), CheckBox.class, null).setChecked(true);
        Host.find(page.getWindow().getDecorView(), TextView.class, "本机号码一键登录").performClick();
        assertTrue(answers.get(1) instanceof LoginResult);
        assertTrue(!page.isFinishing());

        TextView agreement = Host.find(page.getWindow().getDecorView(), TextView.class, "《自定义协议一》");
        Spanned text = (Spanned) agreement.getText();
        // Link 1 opens an AgreementPageBase carrying the link address in EXTRA_URL; link 0 is
        // clicked after that page is destroyed, and the events end with custom1, privacyClosed and
        // privacy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(agreement);
        Activity agreementPage = Host.nextActivity();
        assertTrue(agreementPage instanceof AgreementPageBase);
        assertEquals("https://example.com/terms", agreementPage.getIntent().getStringExtra(AgreementPageBase.EXTRA_URL));
        Host.destroy(agreementPage);
        links[0].onClick(agreement);
        assertEquals(Arrays.asList("opened", "checkbox true", "login", "custom1", "privacyClosed", "privacy"), events);

        // After refresh the service still reports an AuthPageActivity, and finishActivity finishes
        // it.
        AuthService.refresh();
        assertTrue(AuthService.getActivity() instanceof AuthPageActivity);
        AuthService.finishActivity();
        assertTrue(AuthService.getActivity().isFinishing());
    }
}
