/*
 * Tests the facade: the OAID helper, the content provider that initialises from manifest keys, the
 * static YJYZ calls that set the shared config, and the transfer of builder page settings and
 * error codes into the engine's own types.
 */
package com.veldevia.proxy.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.veldevia.proxy.yjyz.entity.UiConfigBuilder;
import com.veldevia.proxy.yjyz.entity.UiConfigHztBuilder;
import com.veldevia.proxy.yjyz.exception.YJYZErr;
import com.sdk.verify.code.ErrorCode;
import com.zenrotor.plugin.flutter_plugin_user_agent_auth.utils.OaidUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.config.ConfigHolder;
import sdk.core.AppContext;
import testing.Host;
import ui.notice.options.NoticeOptions;
import ui.notice.options.ToastConfig;

@RunWith(RobolectricTestRunner.class)
public class FacadeTest {

    /**
     * Collects what the helper answers; callers read the list at once, so the answer must arrive
     * before getOaid returns.
     */
    private static List<Object> oaid() {
        List<Object> answers = new ArrayList<>();
        OaidUtils.getOaid(Host.app(), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answers.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answers.add("error");
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        });
        return answers;
    }

    @Test
    public void oaidAnswersTheDevicesId() {
        Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        List<Object> first = oaid();
        assertEquals(1, first.size());
        // A set Android id gives one 36-character answer, the same on a second call.
        assertEquals(36, first.get(0).toString().length());
        assertEquals(first, oaid());
        Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        // An empty Android id is answered with the success value unsupported, not as an error.
        assertEquals("unsupported", oaid().get(0));
    }

    @Test
    public void providerInitialisesFromTheManifestKeys() {
        Host.reset();
        Robolectric.setupContentProvider(YJYZProvider.class);
        // Without the key metadata the provider leaves the app context unset.
        assertNull(AppContext.getContext());
        Host.metaData("YJYZ-AppKey", "manifest-key");
        Host.metaData("YJYZ-AppSecret", "manifest-secret");
        // Once both keys are in the manifest a new provider sets the key and takes the secret as
        // the seed.
        Robolectric.setupContentProvider(YJYZProvider.class);
        assertEquals("manifest-key", YJYZ.getKey());
        assertEquals("manifest-secret", AppContext.getSeed());
    }

    /**
     * An empty subclass, so setting it can be told apart from the base adapter class.
     */
    public static class Adapter extends YJYZAdapter {
    }

    @Test
    public void staticCallsReachTheEngine() {
        Host.ready("46000");
        YJYZ.setTimeOut(4000);
        assertEquals(4000, ConfigHolder.getInstance().getTimeout());
        YJYZ.setAdapterClass(Adapter.class);
        assertSame(Adapter.class, ConfigHolder.getInstance().getAdapterClass());
        // The full class name is resolved to the class itself.
        YJYZ.setAdapterFullName(YJYZAdapter.class.getName());
        assertSame(YJYZAdapter.class, ConfigHolder.getInstance().getAdapterClass());
        assertTrue(YJYZ.isSupportLogin());
        // Login support follows the SIM: after this change it is no longer reported.
        Host.sim("46099", "13812345678");
        assertFalse(YJYZ.isSupportLogin());
        YJYZ.submitPolicyGrantResult(false);
        assertTrue(AppContext.isPrivacyNotAccepted());
        assertNull(YJYZ.getAuthPageActivity());
    }

    @Test
    public void pageSettingsAndErrorCodesAreTransferred() {
        Host.ready("46000");
        NoticeOptions options = Transfer.transferUisettings(new UiConfigBuilder()
                .setLogoWidth(45).setPhoneSize(20).setNavReturnImgDrawableHidden(true).setPrivacyTextAndThree("、")
                .setCusPrivacyColorOne(0xff00ff00).setNavText("title").build());
        float density = Host.app().getResources().getDisplayMetrics().density;
        // Widths in dp are scaled by density and rounded, so 45 at density 1.5 is 67.5, rounded to
        // 68; the number's text size uses the scaled density.
        assertEquals(Math.round(45 * density), options.getLogoWidth());
        assertEquals(Math.round(20 * Host.app().getResources().getDisplayMetrics().scaledDensity), options.getNumberSize());
        // Hiding the back icon disables nav back.
        assertFalse(options.isNavBackEnabled());
        assertEquals("、", options.getCusPrivacyPrefix3());
        // Only the agreements given a colour report having one.
        assertTrue(options.hasCusAgreement1Color());
        assertFalse(options.hasCusAgreement2Color());
        assertFalse(options.hasCusAgreement3Color());
        ToastConfig land = Transfer.transferLandUisettings(new UiConfigHztBuilder().setCusPrivacyColorThree(0xff0000ff)
                .setPrivacyTextAndThree("和").build());
        assertTrue(land.hasCusAgreement3Color());
        assertEquals("和", land.getCusPrivacyPrefix3());
        assertEquals("title", options.getNavText());
        // A logo offset never set stays -1.
        assertEquals(-1, options.getLogoOffsetY());

        // Engine error codes map onto the facade's codes: a decode error becomes a config error,
        // the operator-specific access code error the general one, and other-login maps to 0.
        assertEquals(YJYZErr.C_CONFIG_ERROR.getCode(), Transfer.transferCode(ErrorCode.C_DECODE_ERROR.getCode()));
        assertEquals(YJYZErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR.getCode(),
                Transfer.transferCode(ErrorCode.C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_CODE_ERR.getCode()));
        assertEquals(0, Transfer.transferCode(ErrorCode.C_OTHER_LOGIN.getCode()));
        assertNull(Transfer.transferUisettings(null));
    }
}
