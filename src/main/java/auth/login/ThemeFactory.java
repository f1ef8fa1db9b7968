/*
 * Assembles the look of a one-tap login screen for carrier login SDKs: an AuthThemeConfig from
 * com.cmic.sso.sdk, an AuthPageConfig from the cn.com.chinatelecom account SDK, and two
 * ViewConfigBuilder setups, one for a full page and one whose defaults use the LAND-named offsets.
 * Colors, drawables, ids and dimensions are looked up by resource name once, while the class
 * initializes, and kept in static constants. Private create methods fill a builder with defaults
 * from those constants, and the public build methods start from that builder. When given non-null
 * options, the build methods re-set properties from NoticeOptions or ToastConfig, with the same
 * constants as fallbacks for colors, sizes and resources, and the two ViewConfigBuilder methods
 * then apply slogan, custom-agreement, transition and dialog-theme rules in that order.
 * buildAuthPageConfig instead reads both option objects from ConfigHolder and uses them only to
 * pick a finish transition.
 */
package auth.login;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.chinatelecom.account.sdk.AuthPageConfig;

import com.cmic.sso.sdk.AuthThemeConfig;

import sdk.core.AppContext;
import sdk.config.ConfigHolder;
import sdk.core.service.login.carrier.view.ViewConfigBuilder;
import ui.notice.options.NoticeOptions;
import ui.notice.options.ToastConfig;
import sdk.core.service.theme.ThemeValues;
import app.network.AppRecordStore;

/**
 * The class declares no instance fields, so the object from getInstance carries no state of its
 * own. The build methods work only from the static constants, from their arguments, and from
 * lookups made during each call, such as screen width and animation ids.
 */
public class ThemeFactory {

    /**
     * The constructor is private, so instances come only from getInstance.
     */
    private ThemeFactory() {}

    /**
     * Set lazily by getInstance and never reset in this class, so after the first call every
     * caller gets the same object.
     */
    private static ThemeFactory INSTANCE;
    /**
     * A compile-time constant with no Context lookup, unlike the resource-backed fields below.
     * Because it is a constant expression, any class that reads it gets the value inlined, so
     * changing it means those classes must be recompiled too.
     */
    public static final int DEFAULT_TIMEOUT = 30;
    /**
     * The values -1 and -2 match what Android uses for ViewGroup.LayoutParams.MATCH_PARENT and
     * WRAP_CONTENT.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;
    /**
     * Compile-time boolean constants, so readers in other classes get them inlined, the same as
     * the int constants above.
     */
    public static final boolean FLAG_ENABLED = true;

    /**
     * A compile-time string constant. It is inlined at its use sites like the other
     * constant-expression fields here.
     */
    public static final String FACTORY_NAME = "UIThemeFactory";
    /**
     * Same value as WRAP_CONTENT (-2), under a second name.
     */
    public static final int SIZE_WRAP_CONTENT = -2;
    public static final boolean FLAG_DISABLED = false;
    /**
     * These values are resolved when the class loads, so AppContext.getContext() must already
     * return a context before anything touches ThemeFactory.
     */
    public static final int COMMON_BG_COLOR = AppRecordStore.getColor(AppContext.getContext(), "yjyz_common_bg");
    /**
     * These initializers run in textual order during class initialization, and each calls
     * AppContext.getContext() again. If any lookup throws, the first use of ThemeFactory fails
     * with ExceptionInInitializerError, and every later use in the same process fails with
     * NoClassDefFoundError. That includes getInstance and the plain constants above.
     */
    public static final int TEXT_COLOR_BLACK = AppRecordStore.getColor(AppContext.getContext(), "yjyz_text_color_common_black");
    /**
     * This close drawable is used for both the login page's nav back icon and the agreement page's
     * nav back icon, in both create methods and as the resourceOr fallback in both build methods.
     * Changing it changes all four places.
     */
    public static final int LOGIN_CLOSE_ID = AppRecordStore.getDrawableId(AppContext.getContext(), "yjyz_page_one_key_login_close");
    /**
     * In the create methods the logo goes through ThemeValues.imageDrawable. In the build methods
     * the fallback given to resourceOr is ThemeValues.image(LOGO_ID) instead, so the two paths
     * hand the builder values made by different helpers.
     */
    public static final int LOGO_ID = AppRecordStore.getDrawableId(AppContext.getContext(), "yjyz_page_one_key_login_logo");
    /**
     * The dimension constants come from ThemeValues.dimension by resource name rather than from
     * AppRecordStore. The shown methods pass them to the builders through ThemeValues.resolve or
     * ThemeValues.sizeOr, never as raw ints.
     */
    public static final int TEXT_SIZE_M = ThemeValues.dimension("yjyz_text_size_m");
    /**
     * TEXT_COLOR_GRAY, HINT_COLOR_GRAY and SUB_TEXT_COLOR look up the same color name, so they
     * hold equal values. The builders use HINT_COLOR_GRAY as the first clause color in the theme
     * config and SUB_TEXT_COLOR for the slogan.
     */
    public static final int TEXT_COLOR_GRAY = AppRecordStore.getColor(AppContext.getContext(), "yjyz_text_color_common_gray");
    public static final int TEXT_COLOR_BLUE = AppRecordStore.getColor(AppContext.getContext(), "yjyz_text_color_blue");
    public static final int HINT_COLOR_GRAY = AppRecordStore.getColor(AppContext.getContext(), "yjyz_text_color_common_gray");
    /**
     * MAIN_COLOR is the default color for agreement text, for the second clause color in the theme
     * config, and for all three custom agreements. Every custom-agreement color branch below also
     * falls back to it.
     */
    public static final int MAIN_COLOR = AppRecordStore.getColor(AppContext.getContext(), "yjyz_main_color");
    /**
     * The login button background for all three builders. The theme config receives it through
     * ThemeValues.drawablePath, while the view configs receive it through ThemeValues.drawable.
     */
    public static final int SHAPE_RECTANGLE = AppRecordStore.getDrawableId(AppContext.getContext(), "yjyz_shape_rectangle");
    /**
     * The getId constants are resource ids looked up by name. The builders pass them through
     * ThemeValues.resolveText, or use them as resourceOr fallbacks; this one is used for the login
     * button's text.
     */
    public static final int LOGIN_BUTTON_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_login");
    public static final int TEXT_COLOR_WHITE = AppRecordStore.getColor(AppContext.getContext(), "yjyz_text_color_common_white");
    /**
     * In the theme config this one selector is given as both the checked and the unchecked image
     * path. In the view configs it is the single checkbox image.
     */
    public static final int CHECKBOX_SELECTOR = AppRecordStore.getDrawableId(AppContext.getContext(), "yjyz_customized_checkbox_selector");
    public static final int OTHER_LOGIN_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_other_login");
    /**
     * The three AGREEMENT_CUSTOM ids are used only as name fallbacks inside the custom-agreement
     * blocks of buildPageViewConfig and buildDialogViewConfig. Those blocks run only when a caller
     * sets that agreement's URL plus a text resource id or name.
     */
    public static final int AGREEMENT_CUSTOM_1 = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_agreement_customize_1");
    public static final int AGREEMENT_CUSTOM_2 = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_agreement_customize_2");
    public static final int AGREEMENT_CUSTOM_3 = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_agreement_customize_3");
    /**
     * The fallback for setBackground. It is separate from the page background, which falls back to
     * -1, or to DIALOG_BACKGROUND_ID in dialog theme.
     */
    public static final int BACKGROUND_ID = AppRecordStore.getDrawableId(AppContext.getContext(), "yjyz_background");
    /**
     * The offsets come in families. Plain names feed the page defaults. LAND names feed the dialog
     * view defaults. DIALOG names feed buildPageViewConfig's dialog-theme overrides. LAND_DIALOG
     * names feed buildDialogViewConfig's dialog theme. ALIGN_BOTTOM and ALIGN_BOTTOM_LAND names
     * feed the bottom-aligned branches of the page and dialog methods. The DIALOG X offsets for
     * logo, number and switch-account are shared by both bottom-aligned branches.
     */
    public static final int LOGO_WIDTH = ThemeValues.dimension("yjyz_logo_width");
    public static final int LOGO_HEIGHT = ThemeValues.dimension("yjyz_logo_height");
    public static final int LOGO_OFFSET_Y = ThemeValues.dimension("yjyz_logo_offset_y");
    public static final int NUMBER_FIELD_OFFSET_Y = ThemeValues.dimension("yjyz_number_field_offset_y");
    public static final int SWITCH_ACC_OFFSET_Y = ThemeValues.dimension("yjyz_switch_acc_offset_y");
    /**
     * This looks up the same id name as OTHER_LOGIN_ID, so the two hold equal values. The builders
     * read this one for the switch-account text in both create methods and as the resourceOr
     * fallback.
     */
    public static final int OTHER_LOGIN_TEXT_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_other_login");
    /**
     * The text for the agreement toast. Both create methods pass it through resolveText, and both
     * build methods use it as the resourceOr fallback.
     */
    public static final int TOAST_AGREEMENT_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_toast_agreement");
    public static final int AGREEMENT_OFFSET_Y = ThemeValues.dimension("yjyz_agreement_offset_y");
    /**
     * The agreement text is split into several pieces: the CMCC agreement text,
     * service-and-privacy, the agreement text itself, two privacy parts and three custom prefixes.
     * Each piece has its own constant and its own resourceOr fallback, so any one piece can be
     * replaced on its own.
     */
    public static final int AGREEMENT_TV_CMCC_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_agreement_tv_cmcc");
    public static final int AGREEMENT_TV_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_agreement_tv");
    public static final int SERVICE_PRIVACY_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_service_and_privacy");
    public static final int PRIVACY_PART1_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_privacy_part1");
    /**
     * The three custom privacy prefixes are set by both create methods whether or not a matching
     * custom agreement is added later, so their text is in the builder even when the agreement
     * name and URL stay unset.
     */
    public static final int CUSTOM_PRIVACY_PRE_1 = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_cus_privacy_pre_1");
    public static final int CUSTOM_PRIVACY_PRE_2 = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_cus_privacy_pre_2");
    public static final int CUSTOM_PRIVACY_PRE_3 = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_cus_privacy_pre_3");
    public static final int PRIVACY_PART2_ID = AppRecordStore.getId(AppContext.getContext(), "yjyz_page_one_key_login_privacy_part2");
    /**
     * TEXT_SIZE_S sizes the nav text, switch-account text, login button text and agreement nav
     * text. TEXT_SIZE_XS sizes the agreement text and the slogan, and TEXT_SIZE_M sizes the phone
     * number.
     */
    public static final int TEXT_SIZE_S = ThemeValues.dimension("yjyz_text_size_s");
    public static final int TEXT_SIZE_XS = ThemeValues.dimension("yjyz_text_size_xs");
    /**
     * LOGIN_BTN_HEIGHT is shared by the page and dialog defaults. LOGIN_BTN_OFFSET_Y is used only
     * for the page, where the button width is -1; the dialog defaults instead use
     * LOGIN_BTN_LAND_WIDTH and LOGIN_BTN_LAND_OFFSET_Y.
     */
    public static final int LOGIN_BTN_HEIGHT = ThemeValues.dimension("yjyz_login_btn_height");
    public static final int LOGIN_BTN_OFFSET_Y = ThemeValues.dimension("yjyz_login_btn_offset_y");
    public static final int SUB_TEXT_COLOR = AppRecordStore.getColor(AppContext.getContext(), "yjyz_text_color_common_gray");
    public static final int TITLE_BAR_HEIGHT = ThemeValues.dimension("yjyz_height_title_bar");
    /**
     * TITLE_BAR_HEIGHT and TITLE_BAR_HEIGHT_SECOND read the same dimension name. The first sizes
     * the back-icon widths and the second their heights, on both the login nav bar and the
     * agreement nav bar, so both come out equal unless one name is changed.
     */
    public static final int TITLE_BAR_HEIGHT_SECOND = ThemeValues.dimension("yjyz_height_title_bar");
    /**
     * The LAND offsets set the logo, number, switch-account, agreement and login-button positions
     * in createDialogViewConfig. They are also the fallbacks buildDialogViewConfig pairs with
     * ToastConfig values outside dialog theme.
     */
    public static final int LOGO_LAND_OFFSET_Y = ThemeValues.dimension("yjyz_logo_land_offset_y");
    public static final int NUMBER_FIELD_LAND_OFFSET_Y = ThemeValues.dimension("yjyz_number_field_land_offset_y");
    public static final int SWITCH_ACC_LAND_OFFSET_Y = ThemeValues.dimension("yjyz_switch_acc_land_offset_y");
    public static final int AGREEMENT_LAND_OFFSET_Y = ThemeValues.dimension("yjyz_agreement_land_offset_y");
    public static final int LOGIN_BTN_LAND_WIDTH = ThemeValues.dimension("yjyz_login_btn_land_width");
    public static final int LOGIN_BTN_LAND_OFFSET_Y = ThemeValues.dimension("yjyz_login_btn_land_offset_y");
    /**
     * The slogan's bottom offset for the dialog defaults and for buildDialogViewConfig's slogan
     * rule. Its page counterpart is the literal 30 used in createPageViewConfig and
     * buildPageViewConfig.
     */
    public static final int SLOGAN_LAND_BOTTOM_OFFSET_Y = ThemeValues.dimension("yjyz_slogan_land_offset_bottom_y");
    /**
     * The DIALOG Y offsets are read only in buildPageViewConfig's dialog-theme branch. There they
     * replace the plain page offsets as fallbacks for logo, number, switch-account, login button
     * and agreement.
     */
    public static final int LOGO_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_logo_dialog_offset_y");
    public static final int NUMBER_FIELD_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_number_field_dialog_offset_y");
    public static final int SWITCH_ACC_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_switch_acc_dialog_offset_y");
    public static final int AGREEMENT_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_agreement_dialog_offset_y");
    public static final int LOGIN_BTN_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_login_btn_dialog_offset_y");
    public static final int LOGO_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_logo_dialog_offset_x");
    public static final int NUMBER_FIELD_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_number_field_dialog_offset_x");
    public static final int SWITCH_ACC_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_switch_acc_dialog_offset_x");
    public static final int LOGO_ALIGN_BOTTOM_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_logo_align_bottom_dialog_offset_y");
    public static final int NUMBER_ALIGN_BOTTOM_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_number_align_bottom_field_dialog_offset_y");
    public static final int SWITCH_ACC_ALIGN_BOTTOM_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_switch_acc_align_bottom_dialog_offset_y");
    public static final int LOGIN_BTN_ALIGN_BOTTOM_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_login_btn_align_bottom_dialog_offset_y");
    public static final int AGREEMENT_ALIGN_BOTTOM_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_agreement_align_bottom_dialog_offset_y");
    public static final int AGREEMENT_ALIGN_BOTTOM_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_agreement_align_bottom_dialog_offset_x");
    /**
     * The LAND_DIALOG X and Y offsets are read only in buildDialogViewConfig's dialog-theme
     * branch. That branch sets both axes for logo, number and switch-account, plus Y for the login
     * button and agreement.
     */
    public static final int LOGO_LAND_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_logo_land_dialog_offset_x");
    public static final int LOGO_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_logo_land_dialog_offset_y");
    public static final int NUMBER_LAND_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_number_land_field_dialog_offset_x");
    public static final int NUMBER_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_number_land_field_dialog_offset_y");
    public static final int SWITCH_ACC_LAND_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_switch_acc_land_dialog_offset_x");
    public static final int SWITCH_ACC_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_switch_acc_land_dialog_offset_y");
    public static final int AGREEMENT_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_agreement_land_dialog_offset_y");
    public static final int LOGIN_BTN_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_login_btn_land_dialog_offset_y");
    /**
     * The ALIGN_BOTTOM_LAND offsets are read only when buildDialogViewConfig sees both dialog
     * theme and bottom alignment. In that case they override the LAND_DIALOG Y fallbacks set just
     * before.
     */
    public static final int LOGO_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_logo_align_bottom_land_dialog_offset_y");
    public static final int NUMBER_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_number_align_bottom_field_land_dialog_offset_y");
    public static final int SWITCH_ACC_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_switch_acc_align_bottom_land_dialog_offset_y");
    public static final int LOGIN_BTN_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_login_btn_align_bottom_land_dialog_offset_y");
    public static final int AGREEMENT_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_agreement_align_bottom_land_dialog_offset_y");
    public static final int AGREEMENT_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_agreement_align_bottom_land_dialog_offset_x");
    /**
     * These two slogan offsets are the only constants used as slogan X or Y fallbacks. Everywhere
     * else the slogan X and Y fall back to -1, and these apply only in buildDialogViewConfig's
     * bottom-aligned dialog branch.
     */
    public static final int SLOGAN_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_slogan_align_bottom_land_dialog_offset_x");
    public static final int SLOGAN_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_slogan_align_bottom_land_dialog_offset_y");
    /**
     * The dialog size and position fallbacks are read only inside isDialogTheme branches.
     * LAND_DIALOG_HEIGHT replaces DIALOG_HEIGHT as the height fallback when buildDialogViewConfig
     * also has bottom alignment on.
     */
    public static final int DIALOG_WIDTH = ThemeValues.dimension("yjyz_dialog_width");
    public static final int DIALOG_HEIGHT = ThemeValues.dimension("yjyz_dialog_height");
    public static final int DIALOG_OFFSET_X = ThemeValues.dimension("yjyz_dialog_offset_x");
    public static final int DIALOG_OFFSET_Y = ThemeValues.dimension("yjyz_dialog_offset_y");
    public static final int LAND_DIALOG_HEIGHT = ThemeValues.dimension("yjyz_land_dialog_height");
    /**
     * The page background fallback in dialog theme. Outside dialog theme, both build methods give
     * setPageBackground -1 as its fallback.
     */
    public static final int DIALOG_BACKGROUND_ID = AppRecordStore.getDrawableId(AppContext.getContext(), "yjyz_dialog_background");

    /**
     * Builds the default AuthThemeConfig.Builder for buildThemeConfig. Colors, texts and images
     * come from the constants, while the three vertical offsets are fixed fractions of a scale
     * computed from the screen width. For example, a scale of 1000 gives offsets of 200, 350 and
     * 430; a scale of 1234 gives 246, 431 and 530, because each (int) cast drops the fraction.
     */
    private AuthThemeConfig.Builder createThemeBuilder() {
        // The width is read on every call rather than cached like the static constants, so the
        // offsets follow the current screen width at the time the config is built.
        int screenWidth = AppRecordStore.getScreenWidth(AppContext.getContext());
        // AppRecordStore.getScale derives the value from the width. The three offsets below all
        // multiply this one value, so they move together whenever it changes.
        double scale = AppRecordStore.getScale(AppContext.getContext(), screenWidth);

        // The builder is returned unbuilt, so buildThemeConfig can re-set fields before calling
        // build(). The privacy checkbox starts checked here, but when options are present,
        // buildThemeConfig replaces that state with isCheckboxDefaultChecked, which has no
        // fallback.
        AuthThemeConfig.Builder builder = new AuthThemeConfig.Builder()
                .setNavTextColor(ThemeValues.color(TEXT_COLOR_BLACK)) // 标题栏文字颜色
                .setNumberColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setNumberSize(ThemeValues.resolve(TEXT_SIZE_M), false)
                //登录按钮的图片路径
                .setLogBtnImgPath(ThemeValues.drawablePath(SHAPE_RECTANGLE))
                .setLogBtnText(ThemeValues.resolveText(LOGIN_BUTTON_ID))
                .setLogBtnTextColor(ThemeValues.color(TEXT_COLOR_WHITE))
                //隐私协议checkBox勾选状态
                .setPrivacyState(true)
                //协议文字的颜色
                .setClauseColor(ThemeValues.color(HINT_COLOR_GRAY), ThemeValues.color(MAIN_COLOR))
                //隐私协议checkBox未选中图片路径
                .setUncheckedImgPath(ThemeValues.drawablePath(CHECKBOX_SELECTOR))
                //隐私协议checkBox选中图片路径
                .setCheckedImgPath(ThemeValues.drawablePath(CHECKBOX_SELECTOR))
                .setNumFieldOffsetY((int) (0.2 * scale))
                .setLogBtnOffsetY((int) (0.35 * scale))
                .setPrivacyOffsetY((int) (scale * 0.43));
        return builder;
    }

    /**
     * Builds the default ViewConfigBuilder for buildDialogViewConfig. Most settings match
     * createPageViewConfig, but the logo, number, switch-account, login-button and agreement
     * offsets come from the LAND constants. The login button width is LOGIN_BTN_LAND_WIDTH instead
     * of -1, and the slogan's bottom offset is SLOGAN_LAND_BOTTOM_OFFSET_Y instead of 30.
     */
    private ViewConfigBuilder createDialogViewConfig() {
        // Values given as -1 are passed straight through, with no ThemeValues call. Dialog theme,
        // bottom alignment and all five animation flags start false here, so
        // buildDialogViewConfig(null) returns them false.
        ViewConfigBuilder builder = new ViewConfigBuilder()
                .setNavColor(ThemeValues.color(COMMON_BG_COLOR))
                .setNavText("")
                .setNavTextColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setNavBackIcon(ThemeValues.drawable(LOGIN_CLOSE_ID))
                .setNavBackEnabled(true)
                .setNavHidden(false)
                .setNavTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setNavTransparent(false)
                .setNavBackIconWidth(ThemeValues.resolve(TITLE_BAR_HEIGHT))
                .setNavBackIconHeight(ThemeValues.resolve(TITLE_BAR_HEIGHT_SECOND))
                .setNavBackIconOffsetX(-1)
                .setNavBackIconOffsetY(-1)
                .setNavBackIconOffsetRightX(-1)
                .setBackground(ThemeValues.drawable(BACKGROUND_ID))
                .setBackgroundScaled(false)
                .setLogo(ThemeValues.imageDrawable(LOGO_ID))
                .setLogoHidden(false)
                .setLogoWidth(ThemeValues.resolve(LOGO_WIDTH))
                .setLogoHeight(ThemeValues.resolve(LOGO_HEIGHT))
                .setLogoOffsetX(-1)
                .setLogoOffsetY(ThemeValues.resolve(LOGO_LAND_OFFSET_Y))
                .setLogoOffsetBottomY(-1)
                .setLogoOffsetRightX(-1)
                .setLogoAlignRight(false)
                .setNumberColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setNumberSize(ThemeValues.resolve(TEXT_SIZE_M))
                .setNumberOffsetX(-1)
                .setNumberOffsetY(ThemeValues.resolve(NUMBER_FIELD_LAND_OFFSET_Y))
                .setNumberOffsetBottomY(-1)
                .setNumberOffsetRightX(-1)
                .setNumberHidden(false)
                .setNumberAlignRight(false)
                .setSwitchAccColor(ThemeValues.color(TEXT_COLOR_BLUE))
                .setSwitchAccTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setSwitchAccHidden(false)
                .setSwitchAccOffsetX(-1)
                .setSwitchAccOffsetY(ThemeValues.resolve(SWITCH_ACC_LAND_OFFSET_Y))
                .setSwitchAccText(ThemeValues.resolveText(OTHER_LOGIN_TEXT_ID))
                .setSwitchAccOffsetBottomY(-1)
                .setSwitchAccOffsetRightX(-1)
                .setSwitchAccAlignRight(false)
                .setLoginBtnBackground(ThemeValues.drawable(SHAPE_RECTANGLE))
                .setLoginBtnText(ThemeValues.resolveText(LOGIN_BUTTON_ID))
                .setLoginBtnTextColor(ThemeValues.color(TEXT_COLOR_WHITE))
                .setLoginBtnTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setLoginBtnWidth(ThemeValues.resolve(LOGIN_BTN_LAND_WIDTH))
                .setLoginBtnHeight(ThemeValues.resolve(LOGIN_BTN_HEIGHT))
                .setLoginBtnOffsetX(-1)
                .setLoginBtnOffsetY(ThemeValues.resolve(LOGIN_BTN_LAND_OFFSET_Y))
                .setLoginBtnOffsetBottomY(-1)
                .setLoginBtnOffsetRightX(-1)
                .setLoginBtnAlignRight(false)
                .setLoginBtnHidden(false)
                .setCheckboxDefaultChecked(false)
                .setAgreementColor(ThemeValues.color(MAIN_COLOR))
                .setCheckboxImage(ThemeValues.drawable(CHECKBOX_SELECTOR))
                .setCheckboxHidden(false)
                .setCheckboxScaleX(1.0F)
                .setCheckboxScaleY(1.0F)
                .setAgreementOffsetX(-1)
                .setAgreementOffsetRightX(-1)
                .setAgreementOffsetY(ThemeValues.resolve(AGREEMENT_LAND_OFFSET_Y))
                .setAgreementOffsetBottomY(-1)
                .setAgreementBaseColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setAgreementTextBold(false)
                .setAgreementUnderline(false)
                .setAgreementAlignRight(false)
                .setAgreementTextSize(ThemeValues.resolve(TEXT_SIZE_XS))
                .setCmccAgreementText(ThemeValues.resolveText(AGREEMENT_TV_CMCC_ID))
                .setServiceAndPrivacyText(ThemeValues.resolveText(SERVICE_PRIVACY_ID))
                .setAgreementText(ThemeValues.resolveText(AGREEMENT_TV_ID))
                .setPrivacyPart1Text(ThemeValues.resolveText(PRIVACY_PART1_ID))
                .setCusPrivacyPrefix1(ThemeValues.resolveText(CUSTOM_PRIVACY_PRE_1))
                .setCusPrivacyPrefix2(ThemeValues.resolveText(CUSTOM_PRIVACY_PRE_2))
                .setCusPrivacyPrefix3(ThemeValues.resolveText(CUSTOM_PRIVACY_PRE_3))
                .setPrivacyPart2Text(ThemeValues.resolveText(PRIVACY_PART2_ID))
                .setSloganHidden(false)
                .setSloganColor(ThemeValues.color(SUB_TEXT_COLOR))
                .setSloganTextSize(ThemeValues.resolve(TEXT_SIZE_XS))
                .setSloganOffsetX(-1)
                .setSloganOffsetY(-1)
                .setSloganOffsetBottomY(ThemeValues.resolve(SLOGAN_LAND_BOTTOM_OFFSET_Y))
                .setSloganOffsetRightX(-1)
                .setSloganAlignRight(false)
                .setSloganHidden(false)
                .setCusAgreement1Color(ThemeValues.color(MAIN_COLOR))
                .setCusAgreement2Color(ThemeValues.color(MAIN_COLOR))
                .setCusAgreement3Color(ThemeValues.color(MAIN_COLOR))
                .setTranslateAnim(false)
                .setRightTranslateAnim(false)
                .setBottomTranslateAnim(false)
                .setZoomAnim(false)
                .setFadeAnim(false)
                .setDialogTheme(false)
                .setDialogAlignBottom(false)
                .setStatusBarColor(0)
                .setAgreementToastText(ThemeValues.resolveText(TOAST_AGREEMENT_ID))
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementNavBackIconScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementNavBackIcon(ThemeValues.drawable(LOGIN_CLOSE_ID))
                .setAgreementNavHidden(false)
                .setAgreementNavBackIconHidden(false)
                .setAgreementNavBackIconWidth(ThemeValues.resolve(TITLE_BAR_HEIGHT))
                .setAgreementNavBackIconHeight(ThemeValues.resolve(TITLE_BAR_HEIGHT_SECOND))
                .setAgreementNavTextColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setAgreementNavTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setAgreementNavTextBold(false);
        // Returned without a build() call, so buildDialogViewConfig can apply its ToastConfig
        // values on top of these defaults.
        return builder;
    }

    /**
     * Builds the default ViewConfigBuilder for buildPageViewConfig. It uses the plain offset
     * constants, a login button width of -1, and the literal 30 as the slogan's bottom offset.
     */
    private ViewConfigBuilder createPageViewConfig() {
        // The agreement page's nav bar reuses the login page's close icon, title-bar sizes, text
        // color and text size. Changing LOGIN_CLOSE_ID or the title-bar dimension therefore
        // changes both bars.
        ViewConfigBuilder builder = new ViewConfigBuilder()
                .setNavColor(ThemeValues.color(COMMON_BG_COLOR))
                .setNavText("")
                .setNavTextColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setNavBackIcon(ThemeValues.drawable(LOGIN_CLOSE_ID))
                .setNavBackEnabled(true)
                .setNavHidden(false)
                .setNavTransparent(false)
                .setNavTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setNavBackIconWidth(ThemeValues.resolve(TITLE_BAR_HEIGHT))
                .setNavBackIconHeight(ThemeValues.resolve(TITLE_BAR_HEIGHT_SECOND))
                .setNavBackIconOffsetX(-1)
                .setNavBackIconOffsetY(-1)
                .setNavBackIconOffsetRightX(-1)
                .setBackground(ThemeValues.drawable(BACKGROUND_ID))
                .setBackgroundScaled(false)
                .setLogo(ThemeValues.imageDrawable(LOGO_ID))
                .setLogoHidden(false)
                .setLogoWidth(ThemeValues.resolve(LOGO_WIDTH))
                .setLogoHeight(ThemeValues.resolve(LOGO_HEIGHT))
                .setLogoOffsetX(-1)
                .setLogoOffsetY(ThemeValues.resolve(LOGO_OFFSET_Y))
                .setLogoOffsetBottomY(-1)
                .setLogoOffsetRightX(-1)
                .setLogoAlignRight(false)
                .setNumberColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setNumberSize(ThemeValues.resolve(TEXT_SIZE_M))
                .setNumberOffsetX(-1)
                .setNumberOffsetY(ThemeValues.resolve(NUMBER_FIELD_OFFSET_Y))
                .setNumberHidden(false)
                .setNumberOffsetBottomY(-1)
                .setNumberOffsetRightX(-1)
                .setNumberAlignRight(false)
                .setSwitchAccColor(ThemeValues.color(TEXT_COLOR_BLUE))
                .setSwitchAccTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setSwitchAccHidden(false)
                .setSwitchAccOffsetX(-1)
                .setSwitchAccOffsetY(ThemeValues.resolve(SWITCH_ACC_OFFSET_Y))
                .setSwitchAccText(ThemeValues.resolveText(OTHER_LOGIN_TEXT_ID))
                .setSwitchAccOffsetBottomY(-1)
                .setSwitchAccOffsetRightX(-1)
                .setSwitchAccAlignRight(false)
                .setLoginBtnBackground(ThemeValues.drawable(SHAPE_RECTANGLE))
                .setLoginBtnText(ThemeValues.resolveText(LOGIN_BUTTON_ID))
                .setLoginBtnTextColor(ThemeValues.color(TEXT_COLOR_WHITE))
                .setLoginBtnTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setLoginBtnWidth(-1)
                .setLoginBtnHeight(ThemeValues.resolve(LOGIN_BTN_HEIGHT))
                .setLoginBtnOffsetX(-1)
                .setLoginBtnOffsetY(ThemeValues.resolve(LOGIN_BTN_OFFSET_Y))
                .setLoginBtnHidden(false)
                .setLoginBtnOffsetBottomY(-1)
                .setLoginBtnOffsetRightX(-1)
                .setLoginBtnAlignRight(false)
                .setCheckboxDefaultChecked(false)
                .setAgreementColor(ThemeValues.color(MAIN_COLOR))
                .setCheckboxImage(ThemeValues.drawable(CHECKBOX_SELECTOR))
                .setCheckboxHidden(false)
                .setCheckboxScaleX(1.0F)
                .setCheckboxScaleY(1.0F)
                .setAgreementOffsetX(-1)
                .setAgreementOffsetRightX(-1)
                .setAgreementOffsetY(ThemeValues.resolve(AGREEMENT_OFFSET_Y))
                .setAgreementOffsetBottomY(-1)
                .setAgreementBaseColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setAgreementTextBold(false)
                .setAgreementTextSize(ThemeValues.resolve(TEXT_SIZE_XS))
                .setAgreementAlignRight(false)
                .setAgreementUnderline(false)
                .setCmccAgreementText(ThemeValues.resolveText(AGREEMENT_TV_CMCC_ID))
                .setServiceAndPrivacyText(ThemeValues.resolveText(SERVICE_PRIVACY_ID))
                .setAgreementText(ThemeValues.resolveText(AGREEMENT_TV_ID))
                .setPrivacyPart1Text(ThemeValues.resolveText(PRIVACY_PART1_ID))
                .setCusPrivacyPrefix1(ThemeValues.resolveText(CUSTOM_PRIVACY_PRE_1))
                .setCusPrivacyPrefix2(ThemeValues.resolveText(CUSTOM_PRIVACY_PRE_2))
                .setCusPrivacyPrefix3(ThemeValues.resolveText(CUSTOM_PRIVACY_PRE_3))
                .setPrivacyPart2Text(ThemeValues.resolveText(PRIVACY_PART2_ID))
                .setSloganHidden(false)
                .setSloganColor(ThemeValues.color(SUB_TEXT_COLOR))
                .setSloganTextSize(ThemeValues.resolve(TEXT_SIZE_XS))
                .setSloganOffsetX(-1)
                .setSloganOffsetY(-1)
                .setSloganOffsetBottomY(30)
                .setSloganOffsetRightX(-1)
                .setSloganAlignRight(false)
                .setCusAgreement1Color(ThemeValues.color(MAIN_COLOR))
                .setCusAgreement2Color(ThemeValues.color(MAIN_COLOR))
                .setCusAgreement3Color(ThemeValues.color(MAIN_COLOR))
                .setDialogTheme(false)
                .setDialogAlignBottom(false)
                .setTranslateAnim(false)
                .setRightTranslateAnim(false)
                .setBottomTranslateAnim(false)
                .setZoomAnim(false)
                .setFadeAnim(false)
                .setStatusBarColor(0)
                .setAgreementToastText(ThemeValues.resolveText(TOAST_AGREEMENT_ID))
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementNavBackIconScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAgreementNavBackIcon(ThemeValues.drawable(LOGIN_CLOSE_ID))
                .setAgreementNavHidden(false)
                .setAgreementNavBackIconHidden(false)
                .setAgreementNavBackIconWidth(ThemeValues.resolve(TITLE_BAR_HEIGHT))
                .setAgreementNavBackIconHeight(ThemeValues.resolve(TITLE_BAR_HEIGHT_SECOND))
                .setAgreementNavTextColor(ThemeValues.color(TEXT_COLOR_BLACK))
                .setAgreementNavTextSize(ThemeValues.resolve(TEXT_SIZE_S))
                .setAgreementNavTextBold(false);
        return builder;
    }

    /**
     * Uses double-checked lazy creation. The outer null test skips the lock once INSTANCE exists.
     * The inner test, made while holding the class lock, stops two threads that both saw null from
     * each creating an instance.
     */
    public static ThemeFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (ThemeFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ThemeFactory();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds the com.cmic.sso.sdk AuthThemeConfig from createThemeBuilder's defaults. With
     * non-null options, the listed properties are re-set, and for colors, sizes, texts and images
     * each getter is paired with the same constant the default used. The scaled vertical offsets
     * are never touched by the options.
     */
    public AuthThemeConfig buildThemeConfig(NoticeOptions noticeOptions) {
        AuthThemeConfig.Builder builder = createThemeBuilder();
        // With null options, the defaults are built as they are, with the privacy checkbox
        // checked.
        if (noticeOptions != null) {
            // The first clause color stays HINT_COLOR_GRAY in both branches; only the second
            // clause color comes from the options. Both checkbox image paths read the same
            // getCheckboxImageResId value, so through this method the checked and unchecked images
            // are always the same. Privacy state takes isCheckboxDefaultChecked directly,
            // replacing the default true.
            builder.setNavTextColor(ThemeValues.colorOr(noticeOptions.getNavTextColor(), TEXT_COLOR_BLACK)) // 标题栏文字颜色
                    .setNumberColor(ThemeValues.colorOr(noticeOptions.getNumberColor(), TEXT_COLOR_BLACK))
                    .setNumberSize(ThemeValues.sizeOr(noticeOptions.getNumberSize(), TEXT_SIZE_M), false)
                    //登录按钮的图片路径
                    .setLogBtnImgPath(ThemeValues.drawablePathOr(noticeOptions.getLoginBtnBackgroundResId(), SHAPE_RECTANGLE))
                    .setLogBtnText(ThemeValues.resolveTextOr(noticeOptions.getLoginBtnTextResId(), LOGIN_BUTTON_ID))
                    .setLogBtnTextColor(ThemeValues.colorOr(noticeOptions.getLoginBtnTextColor(), TEXT_COLOR_WHITE))
                    //隐私协议checkBox勾选状态
                    .setPrivacyState(noticeOptions.isCheckboxDefaultChecked())
                    //协议文字的颜色
                    .setClauseColor(ThemeValues.color(HINT_COLOR_GRAY), ThemeValues.colorOr(noticeOptions.getAgreementColor(), MAIN_COLOR))
                    //隐私协议checkBox未选中图片路径
                    .setUncheckedImgPath(ThemeValues.drawablePathOr(noticeOptions.getCheckboxImageResId(), CHECKBOX_SELECTOR))
                    //隐私协议checkBox选中图片路径
                    .setCheckedImgPath(ThemeValues.drawablePathOr(noticeOptions.getCheckboxImageResId(), CHECKBOX_SELECTOR));
        }
        // Returns the built AuthThemeConfig, while the two ViewConfigBuilder methods return their
        // builders unbuilt.
        return builder.build();
    }

    /**
     * This builds the page view config. With null options, it returns the defaults from
     * createPageViewConfig unchanged.
     */
    public ViewConfigBuilder buildPageViewConfig(NoticeOptions noticeOptions) {
        // The steps run in a fixed order: base defaults, then option values, then the slogan,
        // custom-agreement and transition rules. The dialog-theme block comes last and re-sets
        // several offsets, passing the options' own values again but with dialog constants as
        // fallbacks instead of page ones.
        ViewConfigBuilder builder = createPageViewConfig();
        if (noticeOptions != null) {
            // Color, size and resource setters pair an option getter with the constant the base
            // builder used, and resourceOr receives both the option's resource id and its name.
            // Flags, scales, the status-bar color and the toast values pass straight from the
            // options with no fallback; for example, setCheckboxScaleX takes getCheckboxScaleX
            // instead of the base 1.0F. setNavText falls back to -1, where the base passed an
            // empty string.
            builder.setNavColor(ThemeValues.colorOr(noticeOptions.getNavColor(), COMMON_BG_COLOR))
                    .setNavText(ThemeValues.resourceOr(noticeOptions.getNavTextResId(), noticeOptions.getNavTextResName(), -1))
                    .setNavTextColor(ThemeValues.colorOr(noticeOptions.getNavTextColor(), TEXT_COLOR_BLACK))
                    .setNavBackIcon(ThemeValues.resourceOr(noticeOptions.getNavBackIconResId(), noticeOptions.getNavBackIconResName(), LOGIN_CLOSE_ID))
                    .setNavBackEnabled(noticeOptions.isNavBackEnabled())
                    .setNavHidden(noticeOptions.isNavHidden())
                    .setNavTransparent(noticeOptions.isNavTransparent())
                    .setNavTextBold(noticeOptions.isNavTextBold())
                    .setNavTextSize(ThemeValues.sizeOr(noticeOptions.getNavTextSize(), TEXT_SIZE_S))
                    .setNavBackIconWidth(ThemeValues.sizeOr(noticeOptions.getNavBackIconWidth(), TITLE_BAR_HEIGHT))
                    .setNavBackIconHeight(ThemeValues.sizeOr(noticeOptions.getNavBackIconHeight(), TITLE_BAR_HEIGHT_SECOND))
                    .setNavBackIconOffsetX(ThemeValues.sizeOr(noticeOptions.getNavBackIconOffsetX(), -1))
                    .setNavBackIconOffsetY(ThemeValues.sizeOr(noticeOptions.getNavBackIconOffsetY(), -1))
                    .setNavBackIconOffsetRightX(ThemeValues.sizeOr(noticeOptions.getNavBackIconOffsetRightX(), -1))
                    .setBackground(ThemeValues.resourceOr(noticeOptions.getBackgroundResId(), noticeOptions.getBackgroundResName(), BACKGROUND_ID))
                    .setBackgroundScaled(noticeOptions.isBackgroundScaled())
                    .setLogo(ThemeValues.resourceOr(noticeOptions.getLogoResId(), noticeOptions.getLogoResName(), ThemeValues.image(LOGO_ID)))
                    .setLogoHidden(noticeOptions.isLogoHidden())
                    .setLogoWidth(ThemeValues.sizeOr(noticeOptions.getLogoWidth(), LOGO_WIDTH))
                    .setLogoHeight(ThemeValues.sizeOr(noticeOptions.getLogoHeight(), LOGO_HEIGHT))
                    .setLogoOffsetX(ThemeValues.sizeOr(noticeOptions.getLogoOffsetX(), -1))
                    .setLogoOffsetY(ThemeValues.sizeOr(noticeOptions.getLogoOffsetY(), LOGO_OFFSET_Y))
                    .setLogoOffsetRightX(ThemeValues.sizeOr(noticeOptions.getLogoOffsetRightX(), -1))
                    .setLogoOffsetBottomY(ThemeValues.sizeOr(noticeOptions.getLogoOffsetBottomY(), -1))
                    .setLogoAlignRight(noticeOptions.isLogoAlignRight())
                    .setNumberColor(ThemeValues.colorOr(noticeOptions.getNumberColor(), TEXT_COLOR_BLACK))
                    .setNumberSize(ThemeValues.sizeOr(noticeOptions.getNumberSize(), TEXT_SIZE_M))
                    .setNumberOffsetX(ThemeValues.sizeOr(noticeOptions.getNumberOffsetX(), -1))
                    .setNumberOffsetY(ThemeValues.sizeOr(noticeOptions.getNumberOffsetY(), NUMBER_FIELD_OFFSET_Y))
                    .setNumberHidden(noticeOptions.isNumberHidden())
                    .setNumberOffsetRightX(ThemeValues.sizeOr(noticeOptions.getNumberOffsetRightX(), -1))
                    .setNumberOffsetBottomY(ThemeValues.sizeOr(noticeOptions.getNumberOffsetBottomY(), -1))
                    .setNumberAlignRight(noticeOptions.isNumberAlignRight())
                    .setSwitchAccColor(ThemeValues.colorOr(noticeOptions.getSwitchAccColor(), TEXT_COLOR_BLUE))
                    .setSwitchAccTextSize(ThemeValues.sizeOr(noticeOptions.getSwitchAccTextSize(), TEXT_SIZE_S))
                    .setSwitchAccHidden(noticeOptions.isSwitchAccHidden())
                    .setSwitchAccOffsetX(ThemeValues.sizeOr(noticeOptions.getSwitchAccOffsetX(), -1))
                    .setSwitchAccOffsetY(ThemeValues.sizeOr(noticeOptions.getSwitchAccOffsetY(), SWITCH_ACC_OFFSET_Y))
                    .setSwitchAccText(ThemeValues.resourceOr(noticeOptions.getSwitchAccTextResId(), noticeOptions.getSwitchAccTextResName(), OTHER_LOGIN_TEXT_ID))
                    .setSwitchAccOffsetRightX(ThemeValues.sizeOr(noticeOptions.getSwitchAccOffsetRightX(), -1))
                    .setSwitchAccOffsetBottomY(ThemeValues.sizeOr(noticeOptions.getSwitchAccOffsetBottomY(), -1))
                    .setSwitchAccAlignRight(noticeOptions.isSwitchAccAlignRight())
                    .setLoginBtnBackground(ThemeValues.resourceOr(noticeOptions.getLoginBtnBackgroundResId(), noticeOptions.getLoginBtnBackgroundResName(), SHAPE_RECTANGLE))
                    .setLoginBtnText(ThemeValues.resourceOr(noticeOptions.getLoginBtnTextResId(), noticeOptions.getLoginBtnTextResName(), LOGIN_BUTTON_ID))
                    .setLoginBtnTextColor(ThemeValues.colorOr(noticeOptions.getLoginBtnTextColor(), TEXT_COLOR_WHITE))
                    .setLoginBtnTextSize(ThemeValues.sizeOr(noticeOptions.getLoginBtnTextSize(), TEXT_SIZE_S))
                    .setLoginBtnWidth(ThemeValues.sizeOr(noticeOptions.getLoginBtnWidth(), -1))
                    .setLoginBtnHeight(ThemeValues.sizeOr(noticeOptions.getLoginBtnHeight(), LOGIN_BTN_HEIGHT))
                    .setLoginBtnOffsetX(ThemeValues.sizeOr(noticeOptions.getLoginBtnOffsetX(), -1))
                    .setLoginBtnOffsetY(ThemeValues.sizeOr(noticeOptions.getLoginBtnOffsetY(), LOGIN_BTN_OFFSET_Y))
                    .setLoginBtnHidden(noticeOptions.isLoginBtnHidden())
                    .setLoginBtnOffsetRightX(ThemeValues.sizeOr(noticeOptions.getLoginBtnOffsetRightX(), -1))
                    .setLoginBtnOffsetBottomY(ThemeValues.sizeOr(noticeOptions.getLoginBtnOffsetBottomY(), -1))
                    .setLoginBtnAlignRight(noticeOptions.isLoginBtnAlignRight())
                    .setCheckboxDefaultChecked(noticeOptions.isCheckboxDefaultChecked())
                    .setAgreementColor(ThemeValues.colorOr(noticeOptions.getAgreementColor(), MAIN_COLOR))
                    .setCheckboxImage(ThemeValues.resourceOr(noticeOptions.getCheckboxImageResId(), noticeOptions.getCheckboxImageResName(), CHECKBOX_SELECTOR))
                    .setCheckboxHidden(noticeOptions.isCheckboxHidden())
                    .setCheckboxWidth(ThemeValues.sizeOr(noticeOptions.getCheckboxWidth(), -1))
                    .setCheckboxHeight(ThemeValues.sizeOr(noticeOptions.getCheckboxHeight(), -1))
                    .setCheckboxOffsetX(ThemeValues.sizeOr(noticeOptions.getCheckboxOffsetX(), -1))
                    .setCheckboxOffsetY(ThemeValues.sizeOr(noticeOptions.getCheckboxOffsetY(), -1))
                    .setCheckboxScaleX(noticeOptions.getCheckboxScaleX())
                    .setCheckboxScaleY(noticeOptions.getCheckboxScaleY())
                    .setAgreementBaseColor(ThemeValues.colorOr(noticeOptions.getAgreementBaseColor(), TEXT_COLOR_BLACK))
                    .setAgreementTextBold(noticeOptions.isAgreementTextBold())
                    .setAgreementOffsetX(ThemeValues.sizeOr(noticeOptions.getAgreementOffsetX(), -1))
                    .setAgreementOffsetRightX(ThemeValues.sizeOr(noticeOptions.getAgreementOffsetRightX(), -1))
                    .setAgreementOffsetY(ThemeValues.sizeOr(noticeOptions.getAgreementOffsetY(), AGREEMENT_OFFSET_Y))
                    .setAgreementOffsetBottomY(ThemeValues.sizeOr(noticeOptions.getAgreementOffsetBottomY(), -1))
                    .setAgreementTextSize(ThemeValues.sizeOr(noticeOptions.getAgreementTextSize(), TEXT_SIZE_XS))
                    .setAgreementAlignRight(noticeOptions.isAgreementAlignRight())
                    .setCmccAgreementText(ThemeValues.resourceOr(noticeOptions.getCmccAgreementTextResId(), noticeOptions.getCmccAgreementTextResName(), AGREEMENT_TV_CMCC_ID))
                    .setServiceAndPrivacyText(ThemeValues.resourceOr(noticeOptions.getServiceAndPrivacyTextResId(), noticeOptions.getServiceAndPrivacyTextResName(), SERVICE_PRIVACY_ID))
                    .setAgreementText(ThemeValues.resourceOr(noticeOptions.getAgreementTextResId(), noticeOptions.getAgreementTextResName(), AGREEMENT_TV_ID))
                    .setPrivacyPart1Text(ThemeValues.resourceOr(noticeOptions.getPrivacyPart1TextResId(), noticeOptions.getPrivacyPart1TextResName(), PRIVACY_PART1_ID))
                    .setCusPrivacyPrefix1(ThemeValues.resourceOr(noticeOptions.getCusPrivacyPrefix1ResId(), noticeOptions.getCusPrivacyPrefix1ResName(), CUSTOM_PRIVACY_PRE_1))
                    .setCusPrivacyPrefix2(ThemeValues.resourceOr(noticeOptions.getCusPrivacyPrefix2ResId(), noticeOptions.getCusPrivacyPrefix2ResName(), CUSTOM_PRIVACY_PRE_2))
                    .setCusPrivacyPrefix3(ThemeValues.resourceOr(noticeOptions.getCusPrivacyPrefix3ResId(), noticeOptions.getCusPrivacyPrefix3ResName(), CUSTOM_PRIVACY_PRE_3))
                    .setPrivacyPart2Text(ThemeValues.resourceOr(noticeOptions.getPrivacyPart2TextResId(), noticeOptions.getPrivacyPart2TextResName(), PRIVACY_PART2_ID))
                    .setAgreementUnderline(noticeOptions.isAgreementUnderline())
                    .setSloganHidden(noticeOptions.isSloganHidden())
                    .setSloganColor(ThemeValues.colorOr(noticeOptions.getSloganColor(), SUB_TEXT_COLOR))
                    .setSloganTextSize(ThemeValues.sizeOr(noticeOptions.getSloganTextSize(), TEXT_SIZE_XS))
                    .setSloganOffsetX(ThemeValues.sizeOr(noticeOptions.getSloganOffsetX(), -1))
                    .setSloganOffsetY(ThemeValues.sizeOr(noticeOptions.getSloganOffsetY(), -1))
                    .setSloganOffsetRightX(ThemeValues.sizeOr(noticeOptions.getSloganOffsetRightX(), -1))
                    .setSloganAlignRight(noticeOptions.isSloganAlignRight())
                    .setImmersiveTheme(noticeOptions.isImmersiveTheme())
                    .setFullScreen(noticeOptions.getFullScreen())
                    .setDialogTheme(noticeOptions.isDialogTheme())
                    .setDialogAlignBottom(noticeOptions.isDialogAlignBottom())
                    .setTranslateAnim(noticeOptions.isTranslateAnim())
                    .setRightTranslateAnim(noticeOptions.isRightTranslateAnim())
                    .setBottomTranslateAnim(noticeOptions.isBottomTranslateAnim())
                    .setZoomAnim(noticeOptions.isZoomAnim())
                    .setFadeAnim(noticeOptions.isFadeAnim())
                    .setStatusBarColor(noticeOptions.getStatusBarColor())
                    .setAgreementToastText(ThemeValues.resourceOr(noticeOptions.getAgreementToastTextResId(), noticeOptions.getAgreementToastTextResName(), TOAST_AGREEMENT_ID))
                    .setToastBackgroundColor(noticeOptions.getToastBackgroundColor())
                    .setToastTextColor(noticeOptions.getToastTextColor())
                    .setToastTextSize(noticeOptions.getToastTextSize())
                    .setToastGravity(noticeOptions.getToastGravity())
                    .setToastOffsetX(noticeOptions.getToastOffsetX())
                    .setToastOffsetY(noticeOptions.getToastOffsetY())
                    .setToastPaddingHorizontal(noticeOptions.getToastPaddingHorizontal())
                    .setToastPaddingVertical(noticeOptions.getToastPaddingVertical())
                    .setToastDuration(noticeOptions.getToastDuration())
                    .setPageBackground(ThemeValues.resourceOr(noticeOptions.getPageBackgroundResId(), noticeOptions.getPageBackgroundResName(), -1))
                    .setNavBackgroundImage(ThemeValues.resourceOr(noticeOptions.getNavBackgroundImageResId(), noticeOptions.getNavBackgroundImageResName(), -1))
                    .setAgreementPageBackground(ThemeValues.resourceOr(noticeOptions.getAgreementPageBackgroundResId(), noticeOptions.getAgreementPageBackgroundResName(), -1))
                    .setAgreementNavBackground(ThemeValues.resourceOr(noticeOptions.getAgreementNavBackgroundResId(), noticeOptions.getAgreementNavBackgroundResName(), -1))
                    .setAgreementNavBackIcon(ThemeValues.resourceOr(noticeOptions.getAgreementNavBackIconResId(), noticeOptions.getAgreementNavBackIconResName(), LOGIN_CLOSE_ID))
                    .setAgreementNavBackIconWidth(ThemeValues.sizeOr(noticeOptions.getAgreementNavBackIconWidth(), TITLE_BAR_HEIGHT))
                    .setAgreementNavBackIconHeight(ThemeValues.sizeOr(noticeOptions.getAgreementNavBackIconHeight(), TITLE_BAR_HEIGHT_SECOND))
                    .setAgreementNavHidden(noticeOptions.isAgreementNavHidden())
                    .setAgreementNavBackIconScaleType(noticeOptions.getAgreementNavBackIconScaleType())
                    .setAgreementNavBackIconHidden(noticeOptions.isAgreementNavBackIconHidden())
                    .setAgreementNavTextColor(ThemeValues.colorOr(noticeOptions.getAgreementNavTextColor(), TEXT_COLOR_BLACK))
                    .setAgreementNavTextSize(ThemeValues.sizeOr(noticeOptions.getAgreementNavTextSize(), TEXT_SIZE_S))
                    .setAgreementNavTextBold(noticeOptions.isAgreementNavTextBold());
            // 未设置标语纵向偏移时，标语底部偏移使用默认值
            if (ThemeValues.sizeOr(noticeOptions.getSloganOffsetY(), -1) <= 0) {
                // Runs when the slogan's top offset, resolved with -1 as fallback, is 0 or less;
                // the bottom offset then falls back to 30, as in the page defaults. A resolved top
                // offset of 40, for example, takes the else branch instead, and there the bottom
                // offset falls back to -1 unless the options give one.
                builder.setSloganOffsetBottomY(ThemeValues.sizeOr(noticeOptions.getSloganOffsetBottomY(), 30));
            } else {
                builder.setSloganOffsetBottomY(ThemeValues.sizeOr(noticeOptions.getSloganOffsetBottomY(), -1));
            }
            // The first custom agreement is added only when it has both a URL and a text source: a
            // positive resource id or a non-empty resource name. TextUtils.isEmpty treats null and
            // "" alike. For example, id 0 with a name but an empty URL is skipped, so the name and
            // URL stay unset and the color stays MAIN_COLOR from the defaults.
            if ((noticeOptions.getCusAgreement1TextResId() > 0 || !TextUtils.isEmpty(noticeOptions.getCusAgreement1TextResName())) && !TextUtils.isEmpty(noticeOptions.getCusAgreement1Url())) {
                builder.setCusAgreement1Name(ThemeValues.resourceOr(noticeOptions.getCusAgreement1TextResId(), noticeOptions.getCusAgreement1TextResName(), AGREEMENT_CUSTOM_1))
                        .setCusAgreement1Url(noticeOptions.getCusAgreement1Url());
                // A color set specifically for this agreement wins. Otherwise it takes the general
                // agreement color, and MAIN_COLOR is the fallback in both cases, matching the
                // default the base builder set.
                if (noticeOptions.hasCusAgreement1Color()) {
                    builder.setCusAgreement1Color(ThemeValues.colorOr(noticeOptions.getCusAgreement1Color(), MAIN_COLOR));
                } else {
                    builder.setCusAgreement1Color(ThemeValues.colorOr(noticeOptions.getAgreementColor(), MAIN_COLOR));
                }
            }
            // Same rule as the first custom agreement, with AGREEMENT_CUSTOM_2 as the name
            // fallback. The three blocks are independent, so the second agreement can be added
            // while the first is skipped.
            if ((noticeOptions.getCusAgreement2TextResId() > 0 || !TextUtils.isEmpty(noticeOptions.getCusAgreement2TextResName())) && !TextUtils.isEmpty(noticeOptions.getCusAgreement2Url())) {
                builder.setCusAgreement2Name(ThemeValues.resourceOr(noticeOptions.getCusAgreement2TextResId(), noticeOptions.getCusAgreement2TextResName(), AGREEMENT_CUSTOM_2))
                        .setCusAgreement2Url(noticeOptions.getCusAgreement2Url());
                if (noticeOptions.hasCusAgreement2Color()) {
                    builder.setCusAgreement2Color(ThemeValues.colorOr(noticeOptions.getCusAgreement2Color(), MAIN_COLOR));
                } else {
                    builder.setCusAgreement2Color(ThemeValues.colorOr(noticeOptions.getAgreementColor(), MAIN_COLOR));
                }
            }
            // Same rule again, with AGREEMENT_CUSTOM_3 as the name fallback and the same choice
            // between the agreement's own color and the general one.
            if ((noticeOptions.getCusAgreement3TextResId() > 0 || !TextUtils.isEmpty(noticeOptions.getCusAgreement3TextResName())) && !TextUtils.isEmpty(noticeOptions.getCusAgreement3Url())) {
                builder.setCusAgreement3Name(ThemeValues.resourceOr(noticeOptions.getCusAgreement3TextResId(), noticeOptions.getCusAgreement3TextResName(), AGREEMENT_CUSTOM_3))
                        .setCusAgreement3Url(noticeOptions.getCusAgreement3Url());
                if (noticeOptions.hasCusAgreement3Color()) {
                    builder.setCusAgreement3Color(ThemeValues.colorOr(noticeOptions.getCusAgreement3Color(), MAIN_COLOR));
                } else {
                    builder.setCusAgreement3Color(ThemeValues.colorOr(noticeOptions.getAgreementColor(), MAIN_COLOR));
                }
            }
            // Custom views and their click listener are copied only when non-null. A null from the
            // options leaves the builder's existing value in place rather than passing null in.
            if (noticeOptions.getCustomViews() != null) {
                builder.setCustomViews(noticeOptions.getCustomViews());
            }
            if (noticeOptions.getCustomViewClickListener() != null) {
                builder.setCustomViewClickListener(noticeOptions.getCustomViewClickListener());
            }
            // Turning on the start transition and choosing its animations happen together. animOr
            // receives the option's animation and, as fallbacks, the yjyz_translate_in and
            // yjyz_translate_out ids, looked up on every call. When hasStartTransition is false,
            // nothing here runs.
            if (noticeOptions.hasStartTransition()) {
                builder.setStartTransitionEnabled(true)
                        .setStartEnterAnim(ThemeValues.animOr(noticeOptions.getStartEnterAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_in")))
                        .setStartExitAnim(ThemeValues.animOr(noticeOptions.getStartExitAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_out")));
            }
            // The finish transition mirrors the start block, with the same translate animations as
            // fallbacks. buildAuthPageConfig reads the same hasFinishTransition flag from
            // ConfigHolder's options, but passes the options' animations to the telecom page with
            // no fallback lookup.
            if (noticeOptions.hasFinishTransition()) {
                builder.setFinishTransitionEnabled(true)
                        .setFinishEnterAnim(ThemeValues.animOr(noticeOptions.getFinishEnterAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_in")))
                        .setFinishExitAnim(ThemeValues.animOr(noticeOptions.getFinishExitAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_out")));
            }
            // 弹窗模式
            if (noticeOptions.isDialogTheme()) {
                // Dialog theme re-sets the Y offsets of logo, number, switch-account, login button
                // and agreement, using DIALOG constants as fallbacks, and re-sets the page
                // background with DIALOG_BACKGROUND_ID in place of -1. X offsets keep their
                // earlier values unless bottom alignment is also on. For example, dialog theme
                // without bottom alignment gives a logo Y fallback of LOGO_DIALOG_OFFSET_Y, not
                // LOGO_OFFSET_Y.
                builder.setDialogWidth(ThemeValues.sizeOr(noticeOptions.getDialogWidth(), DIALOG_WIDTH))
                        .setDialogHeight(ThemeValues.sizeOr(noticeOptions.getDialogHeight(), DIALOG_HEIGHT))
                        .setDialogOffsetX(ThemeValues.sizeOr(noticeOptions.getDialogOffsetX(), DIALOG_OFFSET_X))
                        .setDialogOffsetY(ThemeValues.sizeOr(noticeOptions.getDialogOffsetY(), DIALOG_OFFSET_Y))
                        .setPageBackground(ThemeValues.resourceOr(noticeOptions.getDialogBackgroundResId(), noticeOptions.getDialogBackgroundResName(), DIALOG_BACKGROUND_ID))
                        .setDialogCloseOnOutsideClick(noticeOptions.isDialogCloseOnOutsideClick())
                        .setLogoOffsetY(ThemeValues.sizeOr(noticeOptions.getLogoOffsetY(), LOGO_DIALOG_OFFSET_Y))
                        .setNumberOffsetY(ThemeValues.sizeOr(noticeOptions.getNumberOffsetY(), NUMBER_FIELD_DIALOG_OFFSET_Y))
                        .setSwitchAccOffsetY(ThemeValues.sizeOr(noticeOptions.getSwitchAccOffsetY(), SWITCH_ACC_DIALOG_OFFSET_Y))
                        .setLoginBtnOffsetY(ThemeValues.sizeOr(noticeOptions.getLoginBtnOffsetY(), LOGIN_BTN_DIALOG_OFFSET_Y))
                        .setAgreementOffsetY(ThemeValues.sizeOr(noticeOptions.getAgreementOffsetY(), AGREEMENT_DIALOG_OFFSET_Y));
                // 弹窗底部对齐
                if (noticeOptions.isDialogAlignBottom()) {
                    // Bottom alignment is tested only inside dialog theme, so isDialogAlignBottom
                    // on its own moves no offsets here; it still reaches setDialogAlignBottom
                    // above. This branch adds X fallbacks from the DIALOG X constants and replaces
                    // the Y fallbacks with the ALIGN_BOTTOM ones. The agreement X offset is left
                    // as set earlier.
                    builder.setLogoOffsetX(ThemeValues.sizeOr(noticeOptions.getLogoOffsetX(), LOGO_DIALOG_OFFSET_X))
                            .setLogoOffsetY(ThemeValues.sizeOr(noticeOptions.getLogoOffsetY(), LOGO_ALIGN_BOTTOM_DIALOG_OFFSET_Y))
                            .setNumberOffsetX(ThemeValues.sizeOr(noticeOptions.getNumberOffsetX(), NUMBER_FIELD_DIALOG_OFFSET_X))
                            .setNumberOffsetY(ThemeValues.sizeOr(noticeOptions.getNumberOffsetY(), NUMBER_ALIGN_BOTTOM_DIALOG_OFFSET_Y))
                            .setSwitchAccOffsetX(ThemeValues.sizeOr(noticeOptions.getSwitchAccOffsetX(), SWITCH_ACC_DIALOG_OFFSET_X))
                            .setSwitchAccOffsetY(ThemeValues.sizeOr(noticeOptions.getSwitchAccOffsetY(), SWITCH_ACC_ALIGN_BOTTOM_DIALOG_OFFSET_Y))
                            .setLoginBtnOffsetY(ThemeValues.sizeOr(noticeOptions.getLoginBtnOffsetY(), LOGIN_BTN_ALIGN_BOTTOM_DIALOG_OFFSET_Y))
                            .setAgreementOffsetY(ThemeValues.sizeOr(noticeOptions.getAgreementOffsetY(), AGREEMENT_ALIGN_BOTTOM_DIALOG_OFFSET_Y));
                }
            }
        }
        // Returned unbuilt, like the base builder it started from.
        return builder;
    }

    /**
     * Builds the telecom SDK's AuthPageConfig. It takes no argument: it points the SDK at the
     * yjyz_page_one_key_login_ctcc layout and nine view ids looked up by name, then reads
     * NoticeOptions and ToastConfig from ConfigHolder. Those are used only to choose the finish
     * transition.
     */
    public AuthPageConfig buildAuthPageConfig() {
        // 设置自定义控件对应的资源ID
        AuthPageConfig.Builder builder = new AuthPageConfig.Builder()
                // 设置电信授权页的xml布局layoutId
                .setAuthActivityLayoutId(AppRecordStore.getLayoutId(AppContext.getContext(), "yjyz_page_one_key_login_ctcc"))
                // 设置电信授权页相应控件的IDs
                .setAuthActivityViewIds(
                        AppRecordStore.getViewId(AppContext.getContext(), "ct_account_nav_goback")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_account_desensphone")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_account_brand_view")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_account_login_btn")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_account_login_loading")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_account_login_text")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_account_other_login_way")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_auth_privacy_checkbox")
                        , AppRecordStore.getViewId(AppContext.getContext(), "ct_auth_privacy_text")
                );
        // NoticeOptions takes priority. When it is non-null, ToastConfig is never consulted, even
        // if set; ToastConfig is read only when the options are null. Because the first test
        // already handles both being null, reaching the toastConfig branches means toastConfig is
        // non-null.
        NoticeOptions options = ConfigHolder.getInstance().getNoticeOptions();
        ToastConfig toastConfig = ConfigHolder.getInstance().getToastConfig();
        AuthPageConfig config;
        if (options == null && toastConfig == null) {
            // With neither source set, the config is built with no finish transition.
            config = builder.build();
        } else if (options != null) {
            //设置授权页关闭动画效果
            if (options.hasFinishTransition()) {
                // An explicit finish transition wins over all the animation flags, and its two
                // animations are passed unchanged. There is no fallback like the animOr call in
                // buildPageViewConfig.
                builder.setFinishActivityTransition(options.getFinishEnterAnim(), options.getFinishExitAnim());
                config = builder.build();
            } else if (options.isTranslateAnim()) {
                // Otherwise the first true flag, checked in the order translate, right translate,
                // bottom translate, zoom, fade, picks a pair of animation resources. For example,
                // options with isTranslateAnim false and both isRightTranslateAnim and isZoomAnim
                // true get yjyz_translate_right_in and yjyz_translate_left_out, and the zoom flag
                // is never reached.
                builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_out"));
                config = builder.build();
            } else if (options.isRightTranslateAnim()) {
                builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_right_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_left_out"));
                config = builder.build();
            } else if (options.isBottomTranslateAnim()) {
                builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_bottom_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_bottom_out"));
                config = builder.build();
            } else if (options.isZoomAnim()) {
                builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_zoom_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_zoom_out"));
                config = builder.build();
            } else if (options.isFadeAnim()) {
                builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_fade_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_fade_out"));
                config = builder.build();
            } else {
                // Options are present but have no finish transition and no flag set, so the result
                // is the same as having no options.
                config = builder.build();
            }
        } else if (toastConfig.hasFinishTransition()) {
            // The ToastConfig chain repeats the NoticeOptions chain, with the same order of checks
            // and the same animation names. It is used only when ToastConfig is the sole source.
            builder.setFinishActivityTransition(toastConfig.getFinishEnterAnim(), toastConfig.getFinishExitAnim());
            config = builder.build();
        } else if (toastConfig.isTranslateAnim()) {
            builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_out"));
            config = builder.build();
        } else if (toastConfig.isRightTranslateAnim()) {
            builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_right_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_left_out"));
            config = builder.build();
        } else if (toastConfig.isBottomTranslateAnim()) {
            builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_bottom_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_bottom_out"));
            config = builder.build();
        } else if (toastConfig.isZoomAnim()) {
            builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_zoom_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_zoom_out"));
            config = builder.build();
        } else if (toastConfig.isFadeAnim()) {
            builder.setFinishActivityTransition(AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_fade_in"), AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_fade_out"));
            config = builder.build();
        } else {
            // ToastConfig is present but has no finish transition and no flag set, so the config
            // is built with no finish transition.
            config = builder.build();
        }
        // Every branch assigns config exactly once, which satisfies Java's definite-assignment
        // rule for this local; a branch that skipped build() would not compile.
        return config;
    }


    /**
     * This builds the dialog view config from the toast config. With a null toastConfig, it
     * returns the defaults from createDialogViewConfig unchanged.
     */
    public ViewConfigBuilder buildDialogViewConfig(ToastConfig toastConfig) {
        // Follows the same shape as buildPageViewConfig, but reads ToastConfig and starts from the
        // dialog defaults. The fallbacks for the logo, number, switch-account, login-button and
        // agreement Y offsets, and for the login button width, are therefore the LAND constants.
        ViewConfigBuilder viewConfigBuilder = createDialogViewConfig();
        if (toastConfig != null) {
            // As in buildPageViewConfig, some setters have no call in createDialogViewConfig, such
            // as setNavTextBold, setCheckboxWidth, setImmersiveTheme, setFullScreen and the toast
            // setters. They are set only when toastConfig is non-null. Flags and toast values pass
            // straight from toastConfig with no fallback.
            viewConfigBuilder.setNavColor(ThemeValues.colorOr(toastConfig.getNavColor(), COMMON_BG_COLOR))
                    .setNavText(ThemeValues.resourceOr(toastConfig.getNavTextResId(), toastConfig.getNavTextResName(), -1))
                    .setNavTextColor(ThemeValues.colorOr(toastConfig.getNavTextColor(), TEXT_COLOR_BLACK))
                    .setNavBackIcon(ThemeValues.resourceOr(toastConfig.getNavBackIconResId(), toastConfig.getNavBackIconResName(), LOGIN_CLOSE_ID))
                    .setNavBackEnabled(toastConfig.isNavBackEnabled())
                    .setNavHidden(toastConfig.isNavHidden())
                    .setNavTransparent(toastConfig.isNavTransparent())
                    .setNavTextBold(toastConfig.isNavTextBold())
                    .setNavTextSize(ThemeValues.sizeOr(toastConfig.getNavTextSize(), TEXT_SIZE_S))
                    .setNavBackIconWidth(ThemeValues.sizeOr(toastConfig.getNavBackIconWidth(), TITLE_BAR_HEIGHT))
                    .setNavBackIconHeight(ThemeValues.sizeOr(toastConfig.getNavBackIconHeight(), TITLE_BAR_HEIGHT_SECOND))
                    .setNavBackIconOffsetX(ThemeValues.sizeOr(toastConfig.getNavBackIconOffsetX(), -1))
                    .setNavBackIconOffsetY(ThemeValues.sizeOr(toastConfig.getNavBackIconOffsetY(), -1))
                    .setNavBackIconOffsetRightX(ThemeValues.sizeOr(toastConfig.getNavBackIconOffsetRightX(), -1))
                    .setBackground(ThemeValues.resourceOr(toastConfig.getBackgroundResId(), toastConfig.getBackgroundResName(), BACKGROUND_ID))
                    .setBackgroundScaled(toastConfig.isBackgroundScaled())
                    .setLogo(ThemeValues.resourceOr(toastConfig.getLogoResId(), toastConfig.getLogoResName(), ThemeValues.image(LOGO_ID)))
                    .setLogoHidden(toastConfig.isLogoHidden())
                    .setLogoWidth(ThemeValues.sizeOr(toastConfig.getLogoWidth(), LOGO_WIDTH))
                    .setLogoHeight(ThemeValues.sizeOr(toastConfig.getLogoHeight(), LOGO_HEIGHT))
                    .setLogoOffsetX(ThemeValues.sizeOr(toastConfig.getLogoOffsetX(), -1))
                    .setLogoOffsetY(ThemeValues.sizeOr(toastConfig.getLogoOffsetY(), LOGO_LAND_OFFSET_Y))
                    .setLogoOffsetRightX(ThemeValues.sizeOr(toastConfig.getLogoOffsetRightX(), -1))
                    .setLogoOffsetBottomY(ThemeValues.sizeOr(toastConfig.getLogoOffsetBottomY(), -1))
                    .setLogoAlignRight(toastConfig.isLogoAlignRight())
                    .setNumberColor(ThemeValues.colorOr(toastConfig.getNumberColor(), TEXT_COLOR_BLACK))
                    .setNumberSize(ThemeValues.sizeOr(toastConfig.getNumberSize(), TEXT_SIZE_M))
                    .setNumberOffsetX(ThemeValues.sizeOr(toastConfig.getNumberOffsetX(), -1))
                    .setNumberOffsetY(ThemeValues.sizeOr(toastConfig.getNumberOffsetY(), NUMBER_FIELD_LAND_OFFSET_Y))
                    .setNumberHidden(toastConfig.isNumberHidden())
                    .setNumberOffsetRightX(ThemeValues.sizeOr(toastConfig.getNumberOffsetRightX(), -1))
                    .setNumberOffsetBottomY(ThemeValues.sizeOr(toastConfig.getNumberOffsetBottomY(), -1))
                    .setNumberAlignRight(toastConfig.isNumberAlignRight())
                    .setSwitchAccColor(ThemeValues.colorOr(toastConfig.getSwitchAccColor(), TEXT_COLOR_BLUE))
                    .setSwitchAccTextSize(ThemeValues.sizeOr(toastConfig.getSwitchAccTextSize(), TEXT_SIZE_S))
                    .setSwitchAccHidden(toastConfig.isSwitchAccHidden())
                    .setSwitchAccOffsetX(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetX(), -1))
                    .setSwitchAccOffsetY(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetY(), SWITCH_ACC_LAND_OFFSET_Y))
                    .setSwitchAccText(ThemeValues.resourceOr(toastConfig.getSwitchAccTextResId(), toastConfig.getSwitchAccTextResName(), OTHER_LOGIN_TEXT_ID))
                    .setSwitchAccOffsetRightX(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetRightX(), -1))
                    .setSwitchAccOffsetBottomY(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetBottomY(), -1))
                    .setSwitchAccAlignRight(toastConfig.isSwitchAccAlignRight())
                    .setLoginBtnBackground(ThemeValues.resourceOr(toastConfig.getLoginBtnBackgroundResId(), toastConfig.getLoginBtnBackgroundResName(), SHAPE_RECTANGLE))
                    .setLoginBtnText(ThemeValues.resourceOr(toastConfig.getLoginBtnTextResId(), toastConfig.getLoginBtnTextResName(), LOGIN_BUTTON_ID))
                    .setLoginBtnTextColor(ThemeValues.colorOr(toastConfig.getLoginBtnTextColor(), TEXT_COLOR_WHITE))
                    .setLoginBtnTextSize(ThemeValues.sizeOr(toastConfig.getLoginBtnTextSize(), TEXT_SIZE_S))
                    .setLoginBtnWidth(ThemeValues.sizeOr(toastConfig.getLoginBtnWidth(), LOGIN_BTN_LAND_WIDTH))
                    .setLoginBtnHeight(ThemeValues.sizeOr(toastConfig.getLoginBtnHeight(), LOGIN_BTN_HEIGHT))
                    .setLoginBtnOffsetX(ThemeValues.sizeOr(toastConfig.getLoginBtnOffsetX(), -1))
                    .setLoginBtnOffsetY(ThemeValues.sizeOr(toastConfig.getLoginBtnOffsetY(), LOGIN_BTN_LAND_OFFSET_Y))
                    .setLoginBtnHidden(toastConfig.isLoginBtnHidden())
                    .setLoginBtnOffsetRightX(ThemeValues.sizeOr(toastConfig.getLoginBtnOffsetRightX(), -1))
                    .setLoginBtnOffsetBottomY(ThemeValues.sizeOr(toastConfig.getLoginBtnOffsetBottomY(), -1))
                    .setLoginBtnAlignRight(toastConfig.isLoginBtnAlignRight())
                    .setCheckboxDefaultChecked(toastConfig.isCheckboxDefaultChecked())
                    .setAgreementColor(ThemeValues.colorOr(toastConfig.getAgreementColor(), MAIN_COLOR))
                    .setCheckboxImage(ThemeValues.resourceOr(toastConfig.getCheckboxImageResId(), toastConfig.getCheckboxImageResName(), CHECKBOX_SELECTOR))
                    .setCheckboxHidden(toastConfig.isCheckboxHidden())
                    .setCheckboxWidth(ThemeValues.sizeOr(toastConfig.getCheckboxWidth(), -1))
                    .setCheckboxHeight(ThemeValues.sizeOr(toastConfig.getCheckboxHeight(), -1))
                    .setCheckboxOffsetX(ThemeValues.sizeOr(toastConfig.getCheckboxOffsetX(), -1))
                    .setCheckboxOffsetY(ThemeValues.sizeOr(toastConfig.getCheckboxOffsetY(), -1))
                    .setCheckboxScaleX(toastConfig.getCheckboxScaleX())
                    .setCheckboxScaleY(toastConfig.getCheckboxScaleY())
                    .setAgreementBaseColor(ThemeValues.colorOr(toastConfig.getAgreementBaseColor(), TEXT_COLOR_BLACK))
                    .setAgreementTextBold(toastConfig.isAgreementTextBold())
                    .setAgreementOffsetX(ThemeValues.sizeOr(toastConfig.getAgreementOffsetX(), -1))
                    .setAgreementOffsetRightX(ThemeValues.sizeOr(toastConfig.getAgreementOffsetRightX(), -1))
                    .setAgreementOffsetY(ThemeValues.sizeOr(toastConfig.getAgreementOffsetY(), AGREEMENT_LAND_OFFSET_Y))
                    .setAgreementOffsetBottomY(ThemeValues.sizeOr(toastConfig.getAgreementOffsetBottomY(), -1))
                    .setAgreementTextSize(ThemeValues.sizeOr(toastConfig.getAgreementTextSize(), TEXT_SIZE_XS))
                    .setAgreementAlignRight(toastConfig.isAgreementAlignRight())
                    .setCmccAgreementText(ThemeValues.resourceOr(toastConfig.getCmccAgreementTextResId(), toastConfig.getCmccAgreementTextResName(), AGREEMENT_TV_CMCC_ID))
                    .setServiceAndPrivacyText(ThemeValues.resourceOr(toastConfig.getServiceAndPrivacyTextResId(), toastConfig.getServiceAndPrivacyTextResName(), SERVICE_PRIVACY_ID))
                    .setAgreementText(ThemeValues.resourceOr(toastConfig.getAgreementTextResId(), toastConfig.getAgreementTextResName(), AGREEMENT_TV_ID))
                    .setPrivacyPart1Text(ThemeValues.resourceOr(toastConfig.getPrivacyPart1TextResId(), toastConfig.getPrivacyPart1TextResName(), PRIVACY_PART1_ID))
                    .setCusPrivacyPrefix1(ThemeValues.resourceOr(toastConfig.getCusPrivacyPrefix1ResId(), toastConfig.getCusPrivacyPrefix1ResName(), CUSTOM_PRIVACY_PRE_1))
                    .setCusPrivacyPrefix2(ThemeValues.resourceOr(toastConfig.getCusPrivacyPrefix2ResId(), toastConfig.getCusPrivacyPrefix2ResName(), CUSTOM_PRIVACY_PRE_2))
                    .setCusPrivacyPrefix3(ThemeValues.resourceOr(toastConfig.getCusPrivacyPrefix3ResId(), toastConfig.getCusPrivacyPrefix3ResName(), CUSTOM_PRIVACY_PRE_3))
                    .setPrivacyPart2Text(ThemeValues.resourceOr(toastConfig.getPrivacyPart2TextResId(), toastConfig.getPrivacyPart2TextResName(), PRIVACY_PART2_ID))
                    .setAgreementUnderline(toastConfig.isAgreementUnderline())
                    .setSloganHidden(toastConfig.isSloganHidden())
                    .setSloganColor(ThemeValues.colorOr(toastConfig.getSloganColor(), SUB_TEXT_COLOR))
                    .setSloganTextSize(ThemeValues.sizeOr(toastConfig.getSloganTextSize(), TEXT_SIZE_XS))
                    .setSloganOffsetX(ThemeValues.sizeOr(toastConfig.getSloganOffsetX(), -1))
                    .setSloganOffsetY(ThemeValues.sizeOr(toastConfig.getSloganOffsetY(), -1))
                    .setSloganOffsetRightX(ThemeValues.sizeOr(toastConfig.getSloganOffsetRightX(), -1))
                    .setSloganAlignRight(toastConfig.isSloganAlignRight())
                    .setImmersiveTheme(toastConfig.isImmersiveTheme())
                    .setFullScreen(toastConfig.getFullScreen())
                    .setDialogTheme(toastConfig.isDialogTheme())
                    .setDialogAlignBottom(toastConfig.isDialogAlignBottom())
                    .setTranslateAnim(toastConfig.isTranslateAnim())
                    .setRightTranslateAnim(toastConfig.isRightTranslateAnim())
                    .setBottomTranslateAnim(toastConfig.isBottomTranslateAnim())
                    .setZoomAnim(toastConfig.isZoomAnim())
                    .setFadeAnim(toastConfig.isFadeAnim())
                    .setStatusBarColor(toastConfig.getStatusBarColor())
                    .setAgreementToastText(ThemeValues.resourceOr(toastConfig.getAgreementToastTextResId(), toastConfig.getAgreementToastTextResName(), TOAST_AGREEMENT_ID))
                    .setToastBackgroundColor(toastConfig.getToastBackgroundColor())
                    .setToastTextColor(toastConfig.getToastTextColor())
                    .setToastTextSize(toastConfig.getToastTextSize())
                    .setToastGravity(toastConfig.getToastGravity())
                    .setToastOffsetX(toastConfig.getToastOffsetX())
                    .setToastOffsetY(toastConfig.getToastOffsetY())
                    .setToastPaddingHorizontal(toastConfig.getToastPaddingHorizontal())
                    .setToastPaddingVertical(toastConfig.getToastPaddingVertical())
                    .setToastDuration(toastConfig.getToastDuration())
                    .setPageBackground(ThemeValues.resourceOr(toastConfig.getPageBackgroundResId(), toastConfig.getPageBackgroundResName(), -1))
                    .setNavBackgroundImage(ThemeValues.resourceOr(toastConfig.getNavBackgroundImageResId(), toastConfig.getNavBackgroundImageResName(), -1))
                    .setAgreementPageBackground(ThemeValues.resourceOr(toastConfig.getAgreementPageBackgroundResId(), toastConfig.getAgreementPageBackgroundResName(), -1))
                    .setAgreementNavBackground(ThemeValues.resourceOr(toastConfig.getAgreementNavBackgroundResId(), toastConfig.getAgreementNavBackgroundResName(), -1))
                    .setAgreementNavBackIcon(ThemeValues.resourceOr(toastConfig.getAgreementNavBackIconResId(), toastConfig.getAgreementNavBackIconResName(), LOGIN_CLOSE_ID))
                    .setAgreementNavBackIconWidth(ThemeValues.sizeOr(toastConfig.getAgreementNavBackIconWidth(), TITLE_BAR_HEIGHT))
                    .setAgreementNavBackIconHeight(ThemeValues.sizeOr(toastConfig.getAgreementNavBackIconHeight(), TITLE_BAR_HEIGHT_SECOND))
                    .setAgreementNavHidden(toastConfig.isAgreementNavHidden())
                    .setAgreementNavBackIconScaleType(toastConfig.getAgreementNavBackIconScaleType())
                    .setAgreementNavBackIconHidden(toastConfig.isAgreementNavBackIconHidden())
                    .setAgreementNavTextColor(ThemeValues.colorOr(toastConfig.getAgreementNavTextColor(), TEXT_COLOR_BLACK))
                    .setAgreementNavTextSize(ThemeValues.sizeOr(toastConfig.getAgreementNavTextSize(), TEXT_SIZE_S))
                    .setAgreementNavTextBold(toastConfig.isAgreementNavTextBold());
            // 未设置标语纵向偏移时，标语底部偏移使用默认值
            if (ThemeValues.sizeOr(toastConfig.getSloganOffsetY(), -1) <= 0) {
                // The same slogan rule as the page version, except that a top offset of 0 or less
                // makes SLOGAN_LAND_BOTTOM_OFFSET_Y the bottom fallback instead of 30. A positive
                // top offset again makes the fallback -1.
                viewConfigBuilder.setSloganOffsetBottomY(ThemeValues.sizeOr(toastConfig.getSloganOffsetBottomY(), SLOGAN_LAND_BOTTOM_OFFSET_Y));
            } else {
                viewConfigBuilder.setSloganOffsetBottomY(ThemeValues.sizeOr(toastConfig.getSloganOffsetBottomY(), -1));
            }
            // The custom-agreement rules match buildPageViewConfig. Each agreement needs a URL
            // plus a positive resource id or a non-empty name. Its own color, when set, wins over
            // the general agreement color, and MAIN_COLOR is the fallback.
            if ((toastConfig.getCusAgreement1TextResId() > 0 || !TextUtils.isEmpty(toastConfig.getCusAgreement1TextResName())) && !TextUtils.isEmpty(toastConfig.getCusAgreement1Url())) {
                viewConfigBuilder.setCusAgreement1Name(ThemeValues.resourceOr(toastConfig.getCusAgreement1TextResId(), toastConfig.getCusAgreement1TextResName(), AGREEMENT_CUSTOM_1))
                        .setCusAgreement1Url(toastConfig.getCusAgreement1Url());
                if (toastConfig.hasCusAgreement1Color()) {
                    viewConfigBuilder.setCusAgreement1Color(ThemeValues.colorOr(toastConfig.getCusAgreement1Color(), MAIN_COLOR));
                } else {
                    viewConfigBuilder.setCusAgreement1Color(ThemeValues.colorOr(toastConfig.getAgreementColor(), MAIN_COLOR));
                }
            }
            // The second agreement is checked independently of the first, with AGREEMENT_CUSTOM_2
            // as its name fallback.
            if ((toastConfig.getCusAgreement2TextResId() > 0 || !TextUtils.isEmpty(toastConfig.getCusAgreement2TextResName())) && !TextUtils.isEmpty(toastConfig.getCusAgreement2Url())) {
                viewConfigBuilder.setCusAgreement2Name(ThemeValues.resourceOr(toastConfig.getCusAgreement2TextResId(), toastConfig.getCusAgreement2TextResName(), AGREEMENT_CUSTOM_2))
                        .setCusAgreement2Url(toastConfig.getCusAgreement2Url());
                if (toastConfig.hasCusAgreement2Color()) {
                    viewConfigBuilder.setCusAgreement2Color(ThemeValues.colorOr(toastConfig.getCusAgreement2Color(), MAIN_COLOR));
                } else {
                    viewConfigBuilder.setCusAgreement2Color(ThemeValues.colorOr(toastConfig.getAgreementColor(), MAIN_COLOR));
                }
            }
            // The third agreement follows the same rule, with AGREEMENT_CUSTOM_3 as its name
            // fallback.
            if ((toastConfig.getCusAgreement3TextResId() > 0 || !TextUtils.isEmpty(toastConfig.getCusAgreement3TextResName())) && !TextUtils.isEmpty(toastConfig.getCusAgreement3Url())) {
                viewConfigBuilder.setCusAgreement3Name(ThemeValues.resourceOr(toastConfig.getCusAgreement3TextResId(), toastConfig.getCusAgreement3TextResName(), AGREEMENT_CUSTOM_3))
                        .setCusAgreement3Url(toastConfig.getCusAgreement3Url());
                if (toastConfig.hasCusAgreement3Color()) {
                    viewConfigBuilder.setCusAgreement3Color(ThemeValues.colorOr(toastConfig.getCusAgreement3Color(), MAIN_COLOR));
                } else {
                    viewConfigBuilder.setCusAgreement3Color(ThemeValues.colorOr(toastConfig.getAgreementColor(), MAIN_COLOR));
                }
            }
            // Custom views and the click listener are copied only when non-null, as in the page
            // version.
            if (toastConfig.getCustomViews() != null) {
                viewConfigBuilder.setCustomViews(toastConfig.getCustomViews());
            }
            if (toastConfig.getCustomViewClickListener() != null) {
                viewConfigBuilder.setCustomViewClickListener(toastConfig.getCustomViewClickListener());
            }
            // Start and finish transitions use the same translate fallbacks as the page version.
            // Each is turned on only when its has-transition flag is true.
            if (toastConfig.hasStartTransition()) {
                viewConfigBuilder.setStartTransitionEnabled(true)
                        .setStartEnterAnim(ThemeValues.animOr(toastConfig.getStartEnterAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_in")))
                        .setStartExitAnim(ThemeValues.animOr(toastConfig.getStartExitAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_out")));
            }
            if (toastConfig.hasFinishTransition()) {
                viewConfigBuilder.setFinishTransitionEnabled(true)
                        .setFinishEnterAnim(ThemeValues.animOr(toastConfig.getFinishEnterAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_in")))
                        .setFinishExitAnim(ThemeValues.animOr(toastConfig.getFinishExitAnim(),
                                AppRecordStore.getAnimId(AppContext.getContext(), "yjyz_translate_out")));
            }
            // 弹窗模式
            if (toastConfig.isDialogTheme()) {
                // Dialog theme here sets both X and Y fallbacks from the LAND_DIALOG constants,
                // where the page version sets only Y at this step. It also re-sets the agreement X
                // and right-X offsets with -1 fallbacks. The width, height, position and
                // background fallbacks are the same DIALOG constants the page version uses.
                viewConfigBuilder.setDialogWidth(ThemeValues.sizeOr(toastConfig.getDialogWidth(), DIALOG_WIDTH)) //弹窗宽度
                        .setDialogHeight(ThemeValues.sizeOr(toastConfig.getDialogHeight(), DIALOG_HEIGHT)) //弹窗高度
                        .setDialogOffsetX(ThemeValues.sizeOr(toastConfig.getDialogOffsetX(), DIALOG_OFFSET_X))
                        .setDialogOffsetY(ThemeValues.sizeOr(toastConfig.getDialogOffsetY(), DIALOG_OFFSET_Y))
                        .setPageBackground(ThemeValues.resourceOr(toastConfig.getDialogBackgroundResId(), toastConfig.getDialogBackgroundResName(), DIALOG_BACKGROUND_ID))
                        .setDialogCloseOnOutsideClick(toastConfig.isDialogCloseOnOutsideClick())
                        .setLogoOffsetX(ThemeValues.sizeOr(toastConfig.getLogoOffsetX(), LOGO_LAND_DIALOG_OFFSET_X))
                        .setLogoOffsetY(ThemeValues.sizeOr(toastConfig.getLogoOffsetY(), LOGO_LAND_DIALOG_OFFSET_Y))
                        .setNumberOffsetX(ThemeValues.sizeOr(toastConfig.getNumberOffsetX(), NUMBER_LAND_DIALOG_OFFSET_X))
                        .setNumberOffsetY(ThemeValues.sizeOr(toastConfig.getNumberOffsetY(), NUMBER_LAND_DIALOG_OFFSET_Y))
                        .setSwitchAccOffsetX(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetX(), SWITCH_ACC_LAND_DIALOG_OFFSET_X))
                        .setSwitchAccOffsetY(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetY(), SWITCH_ACC_LAND_DIALOG_OFFSET_Y))
                        .setLoginBtnOffsetY(ThemeValues.sizeOr(toastConfig.getLoginBtnOffsetY(), LOGIN_BTN_LAND_DIALOG_OFFSET_Y))
                        .setAgreementOffsetY(ThemeValues.sizeOr(toastConfig.getAgreementOffsetY(), AGREEMENT_LAND_DIALOG_OFFSET_Y))
                        .setAgreementOffsetX(ThemeValues.sizeOr(toastConfig.getAgreementOffsetX(), -1))
                        .setAgreementOffsetRightX(ThemeValues.sizeOr(toastConfig.getAgreementOffsetRightX(), -1));
                // 弹窗底部对齐
                if (toastConfig.isDialogAlignBottom()) {
                    // With bottom alignment on, the height fallback becomes LAND_DIALOG_HEIGHT.
                    // The logo, number and switch-account X fallbacks switch to the DIALOG X
                    // constants, and the Y fallbacks to the ALIGN_BOTTOM_LAND ones. The slogan
                    // gets its own X and Y fallbacks, and its bottom offset falls back to -1,
                    // replacing the value chosen by the slogan rule above.
                    viewConfigBuilder.setDialogHeight(ThemeValues.sizeOr(toastConfig.getDialogHeight(), LAND_DIALOG_HEIGHT))
                            .setLogoOffsetX(ThemeValues.sizeOr(toastConfig.getLogoOffsetX(), LOGO_DIALOG_OFFSET_X))
                            .setLogoOffsetY(ThemeValues.sizeOr(toastConfig.getLogoOffsetY(), LOGO_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y))
                            .setNumberOffsetX(ThemeValues.sizeOr(toastConfig.getNumberOffsetX(), NUMBER_FIELD_DIALOG_OFFSET_X))
                            .setNumberOffsetY(ThemeValues.sizeOr(toastConfig.getNumberOffsetY(), NUMBER_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y))
                            .setSwitchAccOffsetX(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetX(), SWITCH_ACC_DIALOG_OFFSET_X))
                            .setSwitchAccOffsetY(ThemeValues.sizeOr(toastConfig.getSwitchAccOffsetY(), SWITCH_ACC_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y))
                            .setLoginBtnOffsetY(ThemeValues.sizeOr(toastConfig.getLoginBtnOffsetY(), LOGIN_BTN_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y))
                            .setAgreementOffsetY(ThemeValues.sizeOr(toastConfig.getAgreementOffsetY(), AGREEMENT_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y))
                            .setAgreementOffsetX(ThemeValues.sizeOr(toastConfig.getAgreementOffsetX(), AGREEMENT_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_X))
                            .setSloganOffsetX(ThemeValues.sizeOr(toastConfig.getSloganOffsetX(), SLOGAN_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_X))
                            .setSloganOffsetY(ThemeValues.sizeOr(toastConfig.getSloganOffsetY(), SLOGAN_ALIGN_BOTTOM_LAND_DIALOG_OFFSET_Y))
                            .setSloganOffsetBottomY(ThemeValues.sizeOr(toastConfig.getSloganOffsetBottomY(), -1));
                }
            }
        }
        // Returned unbuilt, like the page variant.
        return viewConfigBuilder;
    }

}
