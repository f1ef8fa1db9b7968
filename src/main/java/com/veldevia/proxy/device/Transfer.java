/*
 * Converts the facade's portrait and landscape page configs into the library's NoticeOptions. It
 * reads each config's getters by reflection, so either config class works if it has the named
 * methods. It also maps library error codes to facade codes. Each conversion walks SETTINGS in
 * order, scales pixel-bearing values using the app's current display metrics, then applies the
 * settings that need a check first.
 */
package com.veldevia.proxy.device;

import android.util.DisplayMetrics;

import com.sdk.verify.code.ErrorCode;
import com.veldevia.proxy.yjyz.entity.UiConfig;
import com.veldevia.proxy.yjyz.entity.UiConfigHzt;
import com.veldevia.proxy.yjyz.exception.YJYZErr;

import app.network.Reflect;
import sdk.core.AppContext;
import ui.notice.options.NoticeOptions;
import ui.notice.options.ToastConfig;

/**
 * Turns the facade's page settings into the library's options, and the library's error codes
 * into the facade's. UiConfig (portrait) and UiConfigHzt (landscape) have the same getters; their
 * sizes and margins are in dp, their text sizes in sp, and the options take pixels.
 */
public class Transfer {

    /** UiConfig getter, NoticeOptions.Builder setter, unit ("dp", "sp" or "" as it is). */
    private static final String[][] SETTINGS = {
            {"getNavColor", "navColor", ""}, {"getNavTextColor", "navTextColor", ""}, {"getNavTextSize", "navTextSize", "sp"},
            {"isNavHidden", "navHidden", ""}, {"isNavTransparent", "navTransparent", ""}, {"isNavTextBold", "navTextBold", ""},
            {"getNavReturnImgDrawableWidth", "navBackIconWidth", "dp"}, {"getNavReturnImgDrawableHeight", "navBackIconHeight", "dp"},
            {"getNavReturnImgDrawableLeftMargin", "navBackIconOffsetX", "dp"}, {"getNavReturnImgDrawableTopMargin", "navBackIconOffsetY", "dp"},
            {"getNavReturnImgDrawableRightMargin", "navBackIconOffsetRightX", "dp"},
            {"getLogoWidth", "logoWidth", "dp"}, {"getLogoHeight", "logoHeight", "dp"}, {"getLogoLeftMargin", "logoOffsetX", "dp"},
            {"getLogoTopMargin", "logoOffsetY", "dp"}, {"getLogoBottomMargin", "logoOffsetBottomY", "dp"},
            {"getLogoRightMargin", "logoOffsetRightX", "dp"}, {"isLogoHidden", "logoHidden", ""}, {"isLogoAlignParentRight", "logoAlignRight", ""},
            {"getPhoneColor", "numberColor", ""}, {"getPhoneSize", "numberSize", "sp"}, {"getPhoneLeftMargin", "numberOffsetX", "dp"},
            {"getPhoneTopMargin", "numberOffsetY", "dp"}, {"getPhoneBottomMargin", "numberOffsetBottomY", "dp"},
            {"getPhoneRightMargin", "numberOffsetRightX", "dp"}, {"isPhoneHidden", "numberHidden", ""},
            {"isPhoneAlignParentRight", "numberAlignRight", ""},
            {"getSwitchAccColor", "switchAccColor", ""}, {"getSwitchAccTextSize", "switchAccTextSize", "sp"},
            {"getSwitchAccLeftMargin", "switchAccOffsetX", "dp"}, {"getSwitchAccTopMargin", "switchAccOffsetY", "dp"},
            {"getSwitchAccBottomMargin", "switchAccOffsetBottomY", "dp"}, {"getSwitchAccRightMargin", "switchAccOffsetRightX", "dp"},
            {"isSwitchAccHidden", "switchAccHidden", ""}, {"isSwitchAccAlignParentRight", "switchAccAlignRight", ""},
            {"getLoginBtnTextColor", "loginBtnTextColor", ""}, {"getLoginBtnTextSize", "loginBtnTextSize", "sp"},
            {"getLoginBtnWidth", "loginBtnWidth", "dp"}, {"getLoginBtnHeight", "loginBtnHeight", "dp"},
            {"getLoginBtnLeftMargin", "loginBtnOffsetX", "dp"}, {"getLoginBtnTopMargin", "loginBtnOffsetY", "dp"},
            {"getLoginBtnBottomMargin", "loginBtnOffsetBottomY", "dp"}, {"getLoginBtnRightMargin", "loginBtnOffsetRightX", "dp"},
            {"isLoginBtnHidden", "loginBtnHidden", ""}, {"isLoginBtnAlignParentRight", "loginBtnAlignRight", ""},
            {"getCheckboxDefaultState", "checkboxDefaultChecked", ""}, {"isCheckboxHidden", "checkboxHidden", ""},
            {"getCheckboxScaleX", "checkboxScaleX", ""}, {"getCheckboxScaleY", "checkboxScaleY", ""},
            {"getPrivacyColor", "agreementColor", ""}, {"getPrivacyBaseTextColor", "agreementBaseColor", ""},
            {"getPrivacyTextSize", "agreementTextSize", "sp"}, {"getPrivacyLeftMargin", "agreementOffsetX", "dp"},
            {"getPrivacyTopMargin", "agreementOffsetY", "dp"}, {"getPrivacyBottomMargin", "agreementOffsetBottomY", "dp"},
            {"getPrivacyRightMargin", "agreementOffsetRightX", "dp"}, {"isPrivacyAlignParentRight", "agreementAlignRight", ""},
            {"isPrivacyTextBold", "agreementTextBold", ""}, {"isPrivacyTextWithUnderLine", "agreementUnderline", ""},
            {"getCusPrivacyUrlOne", "cusAgreement1Url", ""}, {"getCusPrivacyUrlTwo", "cusAgreement2Url", ""},
            {"getCusPrivacyUrlThree", "cusAgreement3Url", ""},
            {"getSloganTextColor", "sloganColor", ""}, {"getSloganTextSize", "sloganTextSize", "sp"},
            {"getSloganLeftMargin", "sloganOffsetX", "dp"}, {"getSloganTopMargin", "sloganOffsetY", "dp"},
            {"getSloganBottomMargin", "sloganOffsetBottomY", "dp"}, {"getSloganRightMargin", "sloganOffsetRightX", "dp"},
            {"isSloganHidden", "sloganHidden", ""}, {"isSloganAlignParentRight", "sloganAlignRight", ""},
            {"isDialogTheme", "dialogTheme", ""}, {"isDialogAlignBottom", "dialogAlignBottom", ""},
            {"getDialogWidth", "dialogWidth", "dp"}, {"getDialogHeight", "dialogHeight", "dp"},
            {"getDialogLeftMargin", "dialogOffsetX", "dp"}, {"getDialogTopMargin", "dialogOffsetY", "dp"},
            {"isDialogBackgroundClickReturn", "dialogCloseOnOutsideClick", ""}, {"isFullScreen", "fullScreen", ""},
            {"isPrivacyPageCloseImgDrawableHidden", "agreementNavBackIconHidden", ""},
            {"getPrivacyPageCloseImgDrawableWidth", "agreementNavBackIconWidth", "dp"},
            {"getPrivacyPageCloseImgDrawableHeight", "agreementNavBackIconHeight", "dp"},
            {"getPrivacyPageCloseImgDrawableScaleType", "agreementNavBackIconScaleType", ""},
            {"getPrivacyPageTitleTextColor", "agreementNavTextColor", ""}, {"getPrivacyPageTitleTextSize", "agreementNavTextSize", "sp"},
            {"isPrivacyPageTitleTextBold", "agreementNavTextBold", ""}, {"isPrivacyPageTitleHidden", "agreementNavHidden", ""},
            // What the res-id and res-name settings cannot carry goes into the options' own fields.
            {"getNavReturnImgDrawable", "navBackIcon", ""}, {"getLogoImgDrawable", "logo", ""},
            {"getCheckboxImgDrawable", "checkboxImage", ""}, {"getLoginBtnImgDrawable", "loginBtnBackground", ""},
            {"getBackgroundImgDrawable", "background", ""}, {"getDialogMaskBackground", "dialogBackground", ""},
            {"getPrivacyPageCloseImgDrawable", "agreementNavBackIcon", ""},
            {"getNavText", "navText", ""}, {"getLoginBtnText", "loginBtnText", ""}, {"getSwitchAccText", "switchAccText", ""},
            {"getPrivacyTextStart", "privacyPart1Text", ""}, {"getPrivacyTextEnd", "privacyPart2Text", ""},
            {"getPrivacyTextAndOne", "cusPrivacyPrefix1", ""}, {"getPrivacyTextAndTwo", "cusPrivacyPrefix2", ""},
            {"getPrivacyTextAndThree", "cusPrivacyPrefix3", ""}, {"getPrivacyCmccText", "cmccAgreementText", ""},
            {"getPrivacyCuccText", "agreementText", ""}, {"getPrivacyCtccText", "serviceAndPrivacyText", ""},
            {"getCusPrivacyNameOne", "cusAgreement1Text", ""}, {"getCusPrivacyNameTwo", "cusAgreement2Text", ""},
            {"getCusPrivacyNameThree", "cusAgreement3Text", ""}, {"getPrivacyPromptText", "agreementToastText", ""},
            {"getPrivacyText", "privacyText", ""}, {"getPrivacyUncheckToast", "agreementToast", ""}};

    /**
     * Only static helpers, so no instances.
     */
    private Transfer() {}

    /**
     * A null config gives null instead of throwing; otherwise the filled builder is built into
     * NoticeOptions.
     */
    public static NoticeOptions transferUisettings(UiConfig uiConfig) {
        return uiConfig == null ? null : fill(uiConfig).build();
    }

    /**
     * The landscape path hands the unbuilt builder to ToastConfig instead of calling build().
     */
    public static ToastConfig transferLandUisettings(UiConfigHzt uiConfigHzt) {
        return uiConfigHzt == null ? null : new ToastConfig(fill(uiConfigHzt));
    }

    /**
     * Reads every getter of the config by name, so a renamed or missing getter fails the whole
     * conversion instead of skipping one setting.
     */
    private static NoticeOptions.Builder fill(Object config) {
        NoticeOptions.Builder builder = new NoticeOptions.Builder();
        // AppContext must already hold a context, because the density factors come from its
        // resources.
        DisplayMetrics metrics = AppContext.getContext().getResources().getDisplayMetrics();
        try {
            for (String[] setting : SETTINGS) {
                // Each row's getter takes no arguments; its result, which can be null, goes on
                // unchanged unless the scaling below applies.
                Object value = Reflect.invoke(config, setting[0], new Object[0]);
                // Only positive Integer values of dp or sp rows are scaled, so 0 and negative
                // values such as -1 reach the builder unchanged.
                if (value instanceof Integer && (Integer) value > 0 && !setting[2].isEmpty()) {
                    // A dp value is multiplied by density and an sp value by scaledDensity, then
                    // rounded: 16 dp at density 3.0 gives 48 px, and 14 sp at scaledDensity 2.75
                    // gives 38.5, rounded to 39.
                    value = Math.round((Integer) value * (setting[2].equals("dp") ? metrics.density : metrics.scaledDensity));
                }
                // Calls the builder method named in the second column with the value; rows run in
                // table order.
                Reflect.invoke(builder, setting[1], new Object[] {value});
            }
            // The config stores whether the back icon is hidden, while the builder takes whether
            // it is enabled, hence the negation.
            builder.navBackEnabled(!(Boolean) Reflect.invoke(config, "isNavReturnImgDrawableHidden", new Object[0]));
            // A custom agreement color is set only when its "Seted" flag is true, so a zero or
            // default color in the config cannot override the builder's own default.
            if ((Boolean) Reflect.invoke(config, "isCusPrivacyColorOneSeted", new Object[0])) {
                builder.cusAgreement1Color((Integer) Reflect.invoke(config, "getCusPrivacyColorOne", new Object[0]));
            }
            if ((Boolean) Reflect.invoke(config, "isCusPrivacyColorTwoSeted", new Object[0])) {
                builder.cusAgreement2Color((Integer) Reflect.invoke(config, "getCusPrivacyColorTwo", new Object[0]));
            }
            if ((Boolean) Reflect.invoke(config, "isCusPrivacyColorThreeSeted", new Object[0])) {
                builder.cusAgreement3Color((Integer) Reflect.invoke(config, "getCusPrivacyColorThree", new Object[0]));
            }
            // Transitions are set only when the in-animation resource is positive, and then always
            // as a pair with its out-animation.
            if ((Integer) Reflect.invoke(config, "getActivityStartInAnim", new Object[0]) > 0) {
                builder.startTransition((Integer) Reflect.invoke(config, "getActivityStartInAnim", new Object[0]),
                        (Integer) Reflect.invoke(config, "getActivityStartOutAnim", new Object[0]));
            }
            if ((Integer) Reflect.invoke(config, "getActivityFinishInAnim", new Object[0]) > 0) {
                builder.finishTransition((Integer) Reflect.invoke(config, "getActivityFinishInAnim", new Object[0]),
                        (Integer) Reflect.invoke(config, "getActivityFinishOutAnim", new Object[0]));
            }
        } catch (Throwable t) {
            // Any reflection failure or unboxing of a null result ends here, wrapped with its
            // cause, so callers get either a complete builder or an exception.
            throw new IllegalStateException("page settings", t);
        }
        return builder;
    }

    /** The facade's code for a library error code, or 0 when it has none. */
    public static int transferCode(int code) {
        // Compares with each library code in turn; several library codes can map to one facade
        // code.
        if (code == ErrorCode.C_MOB_PRIVACY_NOT_ACCEPTED_ERROR.getCode()) {
            return YJYZErr.C_PRIVACY_NOT_ACCEPTED.getCode();
        } else if (code == ErrorCode.C_NO_SIM.getCode()) {
            return YJYZErr.C_NO_SIM.getCode();
        } else if (code == ErrorCode.C_CELLULAR_DISABLED.getCode()) {
            return YJYZErr.C_CELLULAR_DISABLED.getCode();
        } else if (code == ErrorCode.C_CONFIG_ERROR.getCode() || code == ErrorCode.C_DECODE_ERROR.getCode()) {
            return YJYZErr.C_CONFIG_ERROR.getCode();
        } else if (code == ErrorCode.C_UNSUPPORTED_OPERATOR.getCode()) {
            return YJYZErr.C_UNSUPPORTED_OPERATOR.getCode();
        } else if (code == ErrorCode.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR.getCode()
                || code == ErrorCode.C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_CODE_ERR.getCode()
                || code == ErrorCode.C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_CODE_ERR.getCode()
                || code == ErrorCode.C_CACHE_FAILED.getCode()) {
            return YJYZErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR.getCode();
        }
        // Any library code without a mapping, including 0, gives 0.
        return 0;
    }
}
