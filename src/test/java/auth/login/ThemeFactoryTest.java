/*
 * Exercises the theme factory, which turns optional notice options or a toast config into view
 * configurations for the login page, the landscape dialog and the carrier pages. Expected defaults
 * are read from the same dimension, colour, string and drawable resources, so values set through
 * the options builder can be told apart from them. The auth page configuration takes no argument
 * and reads the shared config holder, so the animation test sets the holder before each build.
 */
package auth.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import cn.com.chinatelecom.account.sdk.AuthPageConfig;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.zenrotor.flutter_phonelogin_plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.config.ConfigHolder;
import sdk.core.service.login.carrier.view.ViewConfigBuilder;
import testing.Host;
import ui.notice.options.NoticeOptions;
import ui.notice.options.ToastConfig;

@RunWith(RobolectricTestRunner.class)
public class ThemeFactoryTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.ready("46000");
    }

    /**
     * Resolves a dimension resource to whole pixels as getDimensionPixelSize rounds it; at density
     * 2 a 30dp dimension gives 60.
     */
    private int px(int dimen) {
        return app.getResources().getDimensionPixelSize(dimen);
    }

    @Test
    public void pageConfigHasTheResourceDefaultsAndTheOptionsWhereSet() {
        ViewConfigBuilder defaults = ThemeFactory.getInstance().buildPageViewConfig(null);
        assertEquals(app.getColor(R.color.yjyz_common_bg), defaults.getNavColor());
        assertEquals(px(R.dimen.yjyz_logo_offset_y), defaults.getLogoOffsetY());
        assertEquals(px(R.dimen.yjyz_login_btn_height), defaults.getLoginBtnHeight());
        assertEquals("本机号码一键登录", defaults.getLoginBtnText());
        assertEquals("请先阅读并勾选协议", defaults.getAgreementToastText());
        // Without a logo option the logo is a loaded Drawable; with logoResName it is the
        // drawable's resource id instead, as the second half checks.
        assertTrue(defaults.getLogo() instanceof Drawable);
        // These two are fixed values, not resources: the default button width is -1 and the
        // slogan's bottom offset is 30.
        assertEquals(-1, defaults.getLoginBtnWidth());
        assertEquals(30, defaults.getSloganOffsetBottomY());
        assertTrue(defaults.isNavBackEnabled());

        // Only some fields are set, so the rest must keep their defaults; logoOffsetY(0) checks
        // that zero counts as a set value and is not replaced by the resource offset.
        NoticeOptions options = new NoticeOptions.Builder()
                .navColor(0xff112233)
                .logoResName("yjyz_demo_login_logo_small")
                .logoOffsetY(0)
                .loginBtnTextResId(R.string.yjyz_page_one_key_login_other_login)
                .numberHidden(true)
                .sloganOffsetY(12)
                .navBackEnabled(false)
                .build();
        ViewConfigBuilder page = ThemeFactory.getInstance().buildPageViewConfig(options);
        assertEquals(0xff112233, page.getNavColor());
        assertEquals(R.drawable.yjyz_demo_login_logo_small, page.getLogo());
        assertEquals(0, page.getLogoOffsetY());
        assertEquals(R.string.yjyz_page_one_key_login_other_login, page.getLoginBtnText());
        // Hiding the number still leaves its offset and colour at their resource defaults.
        assertTrue(page.isNumberHidden());
        assertEquals(px(R.dimen.yjyz_number_field_offset_y), page.getNumberOffsetY());
        assertEquals(app.getColor(R.color.yjyz_text_color_common_black), page.getNumberColor());
        // a slogan placed from the top has no bottom offset
        assertEquals(-1, page.getSloganOffsetBottomY());
        assertFalse(page.isNavBackEnabled());
    }

    @Test
    public void customAgreementsNeedANameAndAUrl() {
        // Agreement 1 has no colour of its own and takes the general agreement colour, agreement 2
        // is given by resource name with its own colour, and agreement 3 has a name but no URL.
        ViewConfigBuilder page = ThemeFactory.getInstance().buildPageViewConfig(new NoticeOptions.Builder()
                .agreementColor(0xff00ff00)
                .cusAgreement1TextResId(R.string.yjyz_page_one_key_login_agreement_customize_1)
                .cusAgreement1Url("https://example.com/1")
                .cusAgreement2TextResName("yjyz_page_one_key_login_agreement_customize_2")
                .cusAgreement2Url("https://example.com/2")
                .cusAgreement2Color(0xffff0000)
                .cusAgreement3TextResId(R.string.yjyz_page_one_key_login_agreement_customize_3)
                .build());
        assertEquals(R.string.yjyz_page_one_key_login_agreement_customize_1, page.getCusAgreement1Name());
        assertEquals(0xff00ff00, page.getCusAgreement1Color());
        assertEquals(R.string.yjyz_page_one_key_login_agreement_customize_2, page.getCusAgreement2Name());
        assertEquals(0xffff0000, page.getCusAgreement2Color());
        // Without a URL the third agreement is dropped, name included.
        assertNull(page.getCusAgreement3Name());
        assertNull(page.getCusAgreement3Url());
    }

    @Test
    public void dialogConfigUsesTheLandscapeAndDialogDefaults() {
        // With null options the dialog uses the landscape resources, including a real button width
        // where the page had -1.
        ViewConfigBuilder land = ThemeFactory.getInstance().buildDialogViewConfig(null);
        assertEquals(px(R.dimen.yjyz_logo_land_offset_y), land.getLogoOffsetY());
        assertEquals(px(R.dimen.yjyz_login_btn_land_width), land.getLoginBtnWidth());
        assertEquals(px(R.dimen.yjyz_slogan_land_offset_bottom_y), land.getSloganOffsetBottomY());

        // The exit animation is passed as 0, which the factory replaces by the default exit while
        // keeping the given enter animation.
        NoticeOptions.Builder builder = new NoticeOptions.Builder().dialogTheme(true).dialogWidth(500).finishTransition(R.anim.yjyz_fade_in, 0);
        ViewConfigBuilder dialog = ThemeFactory.getInstance().buildDialogViewConfig(new ToastConfig(builder));
        assertTrue(dialog.isDialogTheme());
        assertEquals(500, dialog.getDialogWidth());
        assertEquals(px(R.dimen.yjyz_dialog_height), dialog.getDialogHeight());
        assertEquals(R.drawable.yjyz_dialog_background, dialog.getPageBackground());
        assertEquals(px(R.dimen.yjyz_logo_land_dialog_offset_y), dialog.getLogoOffsetY());
        assertTrue(dialog.isFinishTransitionEnabled());
        assertEquals(R.anim.yjyz_fade_in, dialog.getFinishEnterAnim());
        assertEquals(R.anim.yjyz_translate_out, dialog.getFinishExitAnim());

        // The same builder is reused, so this config keeps the dialog theme and width and only
        // adds bottom alignment, which changes the height and the logo offset.
        ViewConfigBuilder bottom = ThemeFactory.getInstance().buildDialogViewConfig(new ToastConfig(builder.dialogAlignBottom(true)));
        assertEquals(px(R.dimen.yjyz_land_dialog_height), bottom.getDialogHeight());
        assertEquals(px(R.dimen.yjyz_logo_align_bottom_land_dialog_offset_y), bottom.getLogoOffsetY());

        ViewConfigBuilder portraitDialog = ThemeFactory.getInstance().buildPageViewConfig(new NoticeOptions.Builder().dialogTheme(true).build());
        assertEquals(px(R.dimen.yjyz_logo_dialog_offset_y), portraitDialog.getLogoOffsetY());
    }

    @Test
    public void carrierPagesTakeTheirSettings() {
        // The carrier theme names the button background by its resource entry name, not its id; a
        // drawable id given later is turned back into its name.
        AuthThemeConfig theme = ThemeFactory.getInstance().buildThemeConfig(null);
        assertEquals("yjyz_shape_rectangle", theme.logBtnImgPath);
        assertEquals("本机号码一键登录", theme.logBtnText);
        // Expected button offset is the screen width in dp times 16/9 times 0.35, truncated: a
        // 320-pixel width at density 1 gives 320 × 16 / 9 ≈ 568.9, times 0.35 ≈ 199.1, so 199.
        int scale = (int) (app.getResources().getDisplayMetrics().widthPixels / app.getResources().getDisplayMetrics().density * 16 / 9 * 0.35);
        assertEquals(scale, theme.logBtnOffsetY);
        AuthThemeConfig themed = ThemeFactory.getInstance().buildThemeConfig(new NoticeOptions.Builder()
                .loginBtnBackgroundResId(R.drawable.yjyz_demo_shape_rectangle).checkboxDefaultChecked(true).numberColor(0xff000001).build());
        assertEquals("yjyz_demo_shape_rectangle", themed.logBtnImgPath);
        assertTrue(themed.privacyState);
        assertEquals(0xff000001, themed.numberColor);

        ConfigHolder holder = ConfigHolder.getInstance();
        // With nothing set in the holder the auth page uses the fixed layout, these nine view ids
        // in this order, and no finish animation.
        AuthPageConfig plain = ThemeFactory.getInstance().buildAuthPageConfig();
        assertEquals(R.layout.yjyz_page_one_key_login_ctcc, plain.layoutId);
        assertArrayEquals(new int[] {R.id.ct_account_nav_goback, R.id.ct_account_desensphone, R.id.ct_account_brand_view,
                R.id.ct_account_login_btn, R.id.ct_account_login_loading, R.id.ct_account_login_text,
                R.id.ct_account_other_login_way, R.id.ct_auth_privacy_checkbox, R.id.ct_auth_privacy_text}, plain.viewIds);
        assertEquals(0, plain.finishEnterAnim);

        // One row per animation flag, in the order the loop sets them, enter animation first and
        // exit second.
        int[][] expected = {
                {R.anim.yjyz_translate_in, R.anim.yjyz_translate_out},
                {R.anim.yjyz_translate_right_in, R.anim.yjyz_translate_left_out},
                {R.anim.yjyz_translate_bottom_in, R.anim.yjyz_translate_bottom_out},
                {R.anim.yjyz_zoom_in, R.anim.yjyz_zoom_out},
                {R.anim.yjyz_fade_in, R.anim.yjyz_fade_out}};
        for (int i = 0; i < expected.length; i++) {
            // Exactly one flag is true in each round, so index i selects the matching row.
            NoticeOptions.Builder b = new NoticeOptions.Builder().translateAnim(i == 0).rightTranslateAnim(i == 1)
                    .bottomTranslateAnim(i == 2).zoomAnim(i == 3).fadeAnim(i == 4);
            // Clearing the notice options leaves the toast config as the only source for the first
            // build; the second build checks that built options give the same pair.
            holder.setNoticeOptions(null);
            holder.setToastConfig(new ToastConfig(b));
            AuthPageConfig fromToast = ThemeFactory.getInstance().buildAuthPageConfig();
            holder.setNoticeOptions(b.build());
            AuthPageConfig fromOptions = ThemeFactory.getInstance().buildAuthPageConfig();
            assertArrayEquals(expected[i], new int[] {fromToast.finishEnterAnim, fromToast.finishExitAnim});
            assertArrayEquals(expected[i], new int[] {fromOptions.finishEnterAnim, fromOptions.finishExitAnim});
        }
        // An explicit transition wins over a flag: with zoomAnim also set, the enter animation
        // stays 7.
        holder.setNoticeOptions(new NoticeOptions.Builder().finishTransition(7, 8).zoomAnim(true).build());
        assertEquals(7, ThemeFactory.getInstance().buildAuthPageConfig().finishEnterAnim);
    }
}
