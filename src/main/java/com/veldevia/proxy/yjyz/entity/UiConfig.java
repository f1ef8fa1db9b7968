/*
 * Holds a fixed set of display settings for a login screen: navigation bar, logo, phone line,
 * account-switch text, login button, slogan, checkbox, privacy text and pages, dialog layout and
 * activity animations. The protected constructor takes a UiConfigBuilder and copies each of the
 * builder's fields into the field of the same name here. The class has no other logic and no
 * setters, so nothing in it writes a field after the constructor has run. Primitive values are
 * captured at construction time, but object fields such as the Drawables, the SpannableString, the
 * Toast and the ScaleTypes point at the same objects the builder holds. The builder therefore has
 * to be fully configured before it builds this object.
 */
package com.veldevia.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Only the protected constructor creates instances, so code outside this package and its
 * subclasses has to obtain one through UiConfigBuilder. With no setters, whoever holds the object
 * reads the same primitive values for as long as they keep it.
 */
public class UiConfig {

    /**
     * The int fields named Color store whatever int the builder passed, with no range check or
     * default applied here. A color the builder never set reads back as the builder field's own
     * value.
     */
    private int navColor;
    private int navTextColor;
    private int phoneColor;
    /**
     * phoneSize sits apart from phoneColor and phoneBold. Like every size and margin int in this
     * class, it is copied without validation, so a zero or negative value reaches the reader
     * unchanged.
     */
    private int phoneSize;
    private int switchAccColor;
    /**
     * switchAccHidden and the other Hidden flags are independent of the size, margin and text
     * fields for the same element. Hiding an element leaves its other values stored and returned
     * exactly as given.
     */
    private boolean switchAccHidden;
    private boolean checkboxDefaultState;
    private int privacyColor;
    /**
     * The cusPrivacy fields come in three numbered sets, each with a name, a color, a URL, a page
     * title and a Seted flag. Sets One and Two are declared here and set Three further down, but
     * the constructor treats all three alike.
     */
    private String cusPrivacyNameOne;
    private int cusPrivacyColorOne;
    private String cusPrivacyUrlOne;
    private String cusPrivacyNameTwo;
    private int cusPrivacyColorTwo;
    private String cusPrivacyUrlTwo;
    private String loginBtnText;
    private int loginBtnTextColor;
    private boolean navHidden;
    private boolean navTransparent;
    private boolean navReturnImgDrawableHidden;
    private boolean backgroundClickReturn;
    /**
     * The logo has width, height, left and top margins here; its bottom margin, right margin and
     * align-parent-right flag are declared later, grouped with the other elements' bottom and
     * right values.
     */
    private int logoWidth;
    private int logoHeight;
    private int logoLeftMargin;
    private int logoTopMargin;
    private boolean logoHidden;
    private int phoneLeftMargin;
    private int phoneTopMargin;
    private int switchAccTextSize;
    private int switchAccLeftMargin;
    private int switchAccTopMargin;
    private String switchAccText;
    private boolean checkboxHidden;
    /**
     * Unlike the logo, phone, switch-account and login-button elements, the privacy area declares
     * all four margins together here. Only its align-parent-right flag appears in the later
     * right-side group.
     */
    private int privacyLeftMargin;
    private int privacyRightMargin;
    private int privacyTopMargin;
    private int privacyBottomMargin;
    private int loginBtnTextSize;
    private int loginBtnWidth;
    private int loginBtnHeight;
    private int loginBtnLeftMargin;
    private int loginBtnTopMargin;
    private int sloganLeftMargin;
    private int sloganTopMargin;
    private int sloganBottomMargin;
    private int sloganTextSize;
    private int sloganTextColor;
    private boolean sloganHidden;
    /**
     * privacyGravityLeft is a single boolean, so it can express only two states.
     * privacyAlignParentRight is a separate flag, and neither is derived from the other.
     */
    private boolean privacyGravityLeft;
    private int privacyBaseTextColor;
    private int privacyTextSize;
    /**
     * Each animation pair has a has-flag alongside its two int values. The ints are copied whether
     * or not the flag is set, and nothing in this class ties the flag to them.
     */
    private boolean hasStartActivityAnim;
    private boolean hasFinishActivityAnim;
    private int activityStartInAnim;
    private int activityStartOutAnim;
    private int activityFinishInAnim;
    private int activityFinishOutAnim;
    private boolean statusBarTransparent;
    private boolean statusBarBlackMode;
    private boolean phoneHidden;
    private boolean privacyHidden;
    private boolean loginBtnHidden;
    private int navTextSize;
    private int navReturnImgDrawableWidth;
    private int navReturnImgDrawableHeight;
    private int navReturnImgDrawableLeftMargin;
    private int navReturnImgDrawableRightMargin;
    private int navReturnImgDrawableTopMargin;
    /**
     * The privacy sentence is kept as separate Strings: a start, three joining texts, an end, and
     * three texts named Cmcc, Cucc and Ctcc. This class never concatenates them; the ready-built
     * SpannableString is held separately in privacyText.
     */
    private String privacyTextStart;
    private String privacyTextAndOne;
    private String privacyTextAndTwo;
    private String privacyTextAndThree;
    private String privacyTextEnd;
    private String privacyCmccText;
    private String privacyCuccText;
    private String privacyCtccText;
    /**
     * dialogTheme and dialogAlignBottom are plain flags. The dialog margins, width and height are
     * copied even when dialogTheme is false, and dialogBackgroundClickReturn is stored
     * independently of backgroundClickReturn.
     */
    private boolean dialogTheme;
    private boolean dialogAlignBottom;
    private int dialogLeftMargin;
    private int dialogTopMargin;
    private int dialogWidth;
    private int dialogHeight;
    private boolean dialogBackgroundClickReturn;
    /**
     * These bottom margins complete the logo, phone, switch-account and login-button margin sets
     * begun above. The slogan's and privacy area's bottom margins were declared earlier.
     */
    private int logoBottomMargin;
    private int phoneBottomMargin;
    private int switchAccBottomMargin;
    private int loginBtnBottomMargin;
    /**
     * Each RightMargin in this group is paired with an AlignParentRight flag for the same element,
     * and the two are stored independently. Privacy has only its flag here because
     * privacyRightMargin is declared earlier.
     */
    private int logoRightMargin;
    private boolean logoAlignParentRight;
    private int phoneRightMargin;
    private boolean phoneAlignParentRight;
    private int switchAccRightMargin;
    private boolean switchAccAlignParentRight;
    private boolean privacyAlignParentRight;
    private int loginBtnRightMargin;
    private boolean loginBtnAlignParentRight;
    private int sloganRightMargin;
    private boolean sloganAlignParentRight;
    private String navText;
    /**
     * The Drawable fields hold the builder's own Drawable objects, and each getter returns that
     * same instance on every call. Placing one of them in several views at once makes those views
     * share one Drawable's bounds and state.
     */
    private Drawable navReturnImgDrawable;
    private Drawable logoImgDrawable;
    private Drawable checkboxImgDrawable;
    private Drawable loginBtnImgDrawable;
    private Drawable backgroundImgDrawable;
    private Drawable dialogBackground;
    /**
     * An int color has no value reserved to mean unset. These three booleans are kept beside the
     * three cusPrivacy colors, and the constructor copies each flag independently of its color.
     */
    private boolean cusPrivacyColorOneSeted;
    private boolean cusPrivacyColorTwoSeted;
    private boolean cusPrivacyColorThreeSeted;
    /**
     * privacyText is held by reference. Its characters are fixed, but spans added later to the
     * same object, through the builder or any other holder, are visible through getPrivacyText as
     * well.
     */
    private SpannableString privacyText;
    private String privacyPromptText;
    /**
     * privacyPromptType is copied as a bare int, with no check restricting it to particular
     * values.
     */
    private int privacyPromptType;
    private String cusPrivacyUrlThree;
    private int cusPrivacyColorThree;
    private String cusPrivacyNameThree;
    /**
     * These Bold flags cover the nav text, phone, switch-account text, privacy text, login-button
     * text and slogan. fullScreen sits among them but is an unrelated flag, and the privacy page
     * title has its own Bold flag further down.
     */
    private boolean navTextBold;
    private boolean fullScreen;
    private boolean phoneBold;
    private boolean switchAccTextBold;
    private boolean privacyTextBold;
    private boolean loginBtnTextBold;
    private boolean sloganTextBold;
    private boolean privacyTextWithUnderLine;
    /**
     * The Toast object itself is stored, not a message, so every caller gets the exact instance
     * the builder held, or null if the builder held null.
     */
    private Toast privacyUncheckToast;
    private String privacyPageTitle;
    private String cusPrivacyPageOneTitle;
    private String cusPrivacyPageTwoTitle;
    private String cusPrivacyPageThreeTitle;
    private Drawable privacyPageCloseImgDrawable;
    /**
     * Both ScaleType fields are enum references copied as is, so a null from the builder stays
     * null here.
     */
    private ImageView.ScaleType navCloseImgDrawableScaleType;
    /**
     * The checkbox has four margins here, plus two float scale factors at the end of the field
     * list. Its hidden flag, default state and image Drawable are declared earlier.
     */
    private int checkboxLeftMargin;
    private int checkboxRightMargin;
    private int checkboxTopMargin;
    private int checkboxBottomMargin;
    /**
     * The privacy page close image has its own hidden flag, width, height and ScaleType, kept
     * separate from the nav return image's width, height and margins.
     */
    private boolean privacyPageCloseImgDrawableHidden;
    private int privacyPageCloseImgDrawableWidth;
    private int privacyPageCloseImgDrawableHeight;
    private ImageView.ScaleType privacyPageCloseImgDrawableScaleType;
    private int privacyPageTitleTextSize;
    private int privacyPageTitleTextColor;
    private boolean privacyPageTitleTextBold;
    private boolean privacyPageTitleHidden;
    /**
     * checkboxScaleX and checkboxScaleY are the only float fields. They are copied without range
     * checks, so a factor of 0 or a negative factor passes through.
     */
    private float checkboxScaleX;
    private float checkboxScaleY;

    /**
     * Assigns each field from the builder field of the same name. Ints, floats and booleans are
     * captured now, so later builder changes to them do not show here, while object fields keep
     * pointing at the builder's objects. A null builder throws NullPointerException at the first
     * read, builder.navColor.
     */
    protected UiConfig(UiConfigBuilder builder) {
        this.navColor = builder.navColor;
        this.navTextColor = builder.navTextColor;
        this.phoneColor = builder.phoneColor;
        this.phoneSize = builder.phoneSize;
        this.switchAccColor = builder.switchAccColor;
        this.switchAccHidden = builder.switchAccHidden;
        this.checkboxDefaultState = builder.checkboxDefaultState;
        this.privacyColor = builder.privacyColor;
        this.cusPrivacyNameOne = builder.cusPrivacyNameOne;
        this.cusPrivacyColorOne = builder.cusPrivacyColorOne;
        this.cusPrivacyUrlOne = builder.cusPrivacyUrlOne;
        this.cusPrivacyNameTwo = builder.cusPrivacyNameTwo;
        this.cusPrivacyColorTwo = builder.cusPrivacyColorTwo;
        this.cusPrivacyUrlTwo = builder.cusPrivacyUrlTwo;
        this.loginBtnText = builder.loginBtnText;
        this.loginBtnTextColor = builder.loginBtnTextColor;
        this.navHidden = builder.navHidden;
        this.navTransparent = builder.navTransparent;
        this.navReturnImgDrawableHidden = builder.navReturnImgDrawableHidden;
        this.backgroundClickReturn = builder.backgroundClickReturn;
        this.logoWidth = builder.logoWidth;
        this.logoHeight = builder.logoHeight;
        this.logoLeftMargin = builder.logoLeftMargin;
        this.logoTopMargin = builder.logoTopMargin;
        this.logoHidden = builder.logoHidden;
        this.phoneLeftMargin = builder.phoneLeftMargin;
        this.phoneTopMargin = builder.phoneTopMargin;
        this.switchAccTextSize = builder.switchAccTextSize;
        this.switchAccLeftMargin = builder.switchAccLeftMargin;
        this.switchAccTopMargin = builder.switchAccTopMargin;
        this.switchAccText = builder.switchAccText;
        this.checkboxHidden = builder.checkboxHidden;
        this.privacyLeftMargin = builder.privacyLeftMargin;
        this.privacyRightMargin = builder.privacyRightMargin;
        this.privacyTopMargin = builder.privacyTopMargin;
        this.privacyBottomMargin = builder.privacyBottomMargin;
        this.loginBtnTextSize = builder.loginBtnTextSize;
        this.loginBtnWidth = builder.loginBtnWidth;
        this.loginBtnHeight = builder.loginBtnHeight;
        this.loginBtnLeftMargin = builder.loginBtnLeftMargin;
        this.loginBtnTopMargin = builder.loginBtnTopMargin;
        this.sloganLeftMargin = builder.sloganLeftMargin;
        this.sloganTopMargin = builder.sloganTopMargin;
        this.sloganBottomMargin = builder.sloganBottomMargin;
        this.sloganTextSize = builder.sloganTextSize;
        this.sloganTextColor = builder.sloganTextColor;
        this.sloganHidden = builder.sloganHidden;
        this.privacyGravityLeft = builder.privacyGravityLeft;
        this.privacyBaseTextColor = builder.privacyBaseTextColor;
        this.privacyTextSize = builder.privacyTextSize;
        this.hasStartActivityAnim = builder.hasStartActivityAnim;
        this.hasFinishActivityAnim = builder.hasFinishActivityAnim;
        this.activityStartInAnim = builder.activityStartInAnim;
        this.activityStartOutAnim = builder.activityStartOutAnim;
        this.activityFinishInAnim = builder.activityFinishInAnim;
        this.activityFinishOutAnim = builder.activityFinishOutAnim;
        this.statusBarTransparent = builder.statusBarTransparent;
        this.statusBarBlackMode = builder.statusBarBlackMode;
        this.phoneHidden = builder.phoneHidden;
        this.privacyHidden = builder.privacyHidden;
        this.loginBtnHidden = builder.loginBtnHidden;
        this.navTextSize = builder.navTextSize;
        this.navReturnImgDrawableWidth = builder.navReturnImgDrawableWidth;
        this.navReturnImgDrawableHeight = builder.navReturnImgDrawableHeight;
        this.navReturnImgDrawableLeftMargin = builder.navReturnImgDrawableLeftMargin;
        this.navReturnImgDrawableRightMargin = builder.navReturnImgDrawableRightMargin;
        this.navReturnImgDrawableTopMargin = builder.navReturnImgDrawableTopMargin;
        this.privacyTextStart = builder.privacyTextStart;
        this.privacyTextAndOne = builder.privacyTextAndOne;
        this.privacyTextAndTwo = builder.privacyTextAndTwo;
        this.privacyTextAndThree = builder.privacyTextAndThree;
        this.privacyTextEnd = builder.privacyTextEnd;
        this.privacyCmccText = builder.privacyCmccText;
        this.privacyCuccText = builder.privacyCuccText;
        this.privacyCtccText = builder.privacyCtccText;
        this.dialogTheme = builder.dialogTheme;
        this.dialogAlignBottom = builder.dialogAlignBottom;
        this.dialogLeftMargin = builder.dialogLeftMargin;
        this.dialogTopMargin = builder.dialogTopMargin;
        this.dialogWidth = builder.dialogWidth;
        this.dialogHeight = builder.dialogHeight;
        this.dialogBackgroundClickReturn = builder.dialogBackgroundClickReturn;
        this.logoBottomMargin = builder.logoBottomMargin;
        this.phoneBottomMargin = builder.phoneBottomMargin;
        this.switchAccBottomMargin = builder.switchAccBottomMargin;
        this.loginBtnBottomMargin = builder.loginBtnBottomMargin;
        this.logoRightMargin = builder.logoRightMargin;
        this.logoAlignParentRight = builder.logoAlignParentRight;
        this.phoneRightMargin = builder.phoneRightMargin;
        this.phoneAlignParentRight = builder.phoneAlignParentRight;
        this.switchAccRightMargin = builder.switchAccRightMargin;
        this.switchAccAlignParentRight = builder.switchAccAlignParentRight;
        this.privacyAlignParentRight = builder.privacyAlignParentRight;
        this.loginBtnRightMargin = builder.loginBtnRightMargin;
        this.loginBtnAlignParentRight = builder.loginBtnAlignParentRight;
        this.sloganRightMargin = builder.sloganRightMargin;
        this.sloganAlignParentRight = builder.sloganAlignParentRight;
        this.navText = builder.navText;
        this.cusPrivacyNameOne = builder.cusPrivacyNameOne;
        this.cusPrivacyNameTwo = builder.cusPrivacyNameTwo;
        this.loginBtnText = builder.loginBtnText;
        this.navReturnImgDrawable = builder.navReturnImgDrawable;
        this.logoImgDrawable = builder.logoImgDrawable;
        this.checkboxImgDrawable = builder.checkboxImgDrawable;
        this.loginBtnImgDrawable = builder.loginBtnImgDrawable;
        this.backgroundImgDrawable = builder.backgroundImgDrawable;
        this.dialogBackground = builder.dialogBackground;
        this.cusPrivacyColorOneSeted = builder.cusPrivacyColorOneSeted;
        this.cusPrivacyColorTwoSeted = builder.cusPrivacyColorTwoSeted;
        this.cusPrivacyColorThreeSeted = builder.cusPrivacyColorThreeSeted;
        this.privacyText = builder.privacyText;
        this.privacyPromptText = builder.privacyPromptText;
        this.privacyPromptType = builder.privacyPromptType;
        this.cusPrivacyUrlThree = builder.cusPrivacyUrlThree;
        this.cusPrivacyColorThree = builder.cusPrivacyColorThree;
        this.cusPrivacyNameThree = builder.cusPrivacyNameThree;
        this.navTextBold = builder.navTextBold;
        this.fullScreen = builder.fullScreen;
        this.phoneBold = builder.phoneBold;
        this.switchAccTextBold = builder.switchAccTextBold;
        this.privacyTextBold = builder.privacyTextBold;
        this.loginBtnTextBold = builder.loginBtnTextBold;
        this.sloganTextBold = builder.sloganTextBold;
        this.privacyTextWithUnderLine = builder.privacyTextWithUnderLine;
        this.privacyUncheckToast = builder.privacyUncheckToast;
        this.privacyPageTitle = builder.privacyPageTitle;
        this.cusPrivacyPageOneTitle = builder.cusPrivacyPageOneTitle;
        this.cusPrivacyPageTwoTitle = builder.cusPrivacyPageTwoTitle;
        this.cusPrivacyPageThreeTitle = builder.cusPrivacyPageThreeTitle;
        this.privacyPageCloseImgDrawable = builder.privacyPageCloseImgDrawable;
        this.navCloseImgDrawableScaleType = builder.navCloseImgDrawableScaleType;
        this.checkboxLeftMargin = builder.checkboxLeftMargin;
        this.checkboxRightMargin = builder.checkboxRightMargin;
        this.checkboxTopMargin = builder.checkboxTopMargin;
        this.checkboxBottomMargin = builder.checkboxBottomMargin;
        this.privacyPageCloseImgDrawableHidden = builder.privacyPageCloseImgDrawableHidden;
        this.privacyPageCloseImgDrawableWidth = builder.privacyPageCloseImgDrawableWidth;
        this.privacyPageCloseImgDrawableHeight = builder.privacyPageCloseImgDrawableHeight;
        this.privacyPageCloseImgDrawableScaleType = builder.privacyPageCloseImgDrawableScaleType;
        this.privacyPageTitleTextSize = builder.privacyPageTitleTextSize;
        this.privacyPageTitleTextColor = builder.privacyPageTitleTextColor;
        this.privacyPageTitleTextBold = builder.privacyPageTitleTextBold;
        this.privacyPageTitleHidden = builder.privacyPageTitleHidden;
        this.checkboxScaleX = builder.checkboxScaleX;
        this.checkboxScaleY = builder.checkboxScaleY;
    }

    /**
     * Each getter below returns its field as stored, with no fallback for zero or null. Any
     * default for an unset value has to come from the builder or from the caller.
     */
    public int getNavColor() {
        return navColor;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getPhoneColor() {
        return phoneColor;
    }

    public int getPhoneSize() {
        return phoneSize;
    }

    public int getSwitchAccColor() {
        return switchAccColor;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    /**
     * This boolean getter uses the get prefix rather than is, so a search for
     * isCheckboxDefaultState finds nothing.
     */
    public boolean getCheckboxDefaultState() {
        return checkboxDefaultState;
    }

    public int getPrivacyColor() {
        return privacyColor;
    }

    /**
     * The name, color and URL getters for each numbered set return independent fields. A name with
     * no URL, or a URL with no name, comes back exactly as the builder stored it.
     */
    public String getCusPrivacyNameOne() {
        return cusPrivacyNameOne;
    }

    public int getCusPrivacyColorOne() {
        return cusPrivacyColorOne;
    }

    public String getCusPrivacyUrlOne() {
        return cusPrivacyUrlOne;
    }

    public String getCusPrivacyNameTwo() {
        return cusPrivacyNameTwo;
    }

    public int getCusPrivacyColorTwo() {
        return cusPrivacyColorTwo;
    }

    public String getCusPrivacyUrlTwo() {
        return cusPrivacyUrlTwo;
    }

    public String getLoginBtnText() {
        return loginBtnText;
    }

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public boolean isNavTransparent() {
        return navTransparent;
    }

    public boolean isNavReturnImgDrawableHidden() {
        return navReturnImgDrawableHidden;
    }

    public boolean isBackgroundClickReturn() {
        return backgroundClickReturn;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public int getLogoLeftMargin() {
        return logoLeftMargin;
    }

    public int getLogoTopMargin() {
        return logoTopMargin;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public int getPhoneLeftMargin() {
        return phoneLeftMargin;
    }

    public int getPhoneTopMargin() {
        return phoneTopMargin;
    }

    public int getSwitchAccTextSize() {
        return switchAccTextSize;
    }

    /**
     * getSwitchAccTextString and getSwitchAccText both return switchAccText, so either name yields
     * the same String object.
     */
    public String getSwitchAccTextString() {
        return switchAccText;
    }

    public int getSwitchAccLeftMargin() {
        return switchAccLeftMargin;
    }

    public int getSwitchAccTopMargin() {
        return switchAccTopMargin;
    }

    public String getSwitchAccText() {
        return switchAccText;
    }

    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }

    public int getPrivacyLeftMargin() {
        return privacyLeftMargin;
    }

    public int getPrivacyRightMargin() {
        return privacyRightMargin;
    }

    public int getPrivacyTopMargin() {
        return privacyTopMargin;
    }

    public int getPrivacyBottomMargin() {
        return privacyBottomMargin;
    }

    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }

    public int getLoginBtnWidth() {
        return loginBtnWidth;
    }

    public int getLoginBtnHeight() {
        return loginBtnHeight;
    }

    public int getLoginBtnLeftMargin() {
        return loginBtnLeftMargin;
    }

    public int getLoginBtnTopMargin() {
        return loginBtnTopMargin;
    }

    public int getSloganLeftMargin() {
        return sloganLeftMargin;
    }

    public int getSloganTopMargin() {
        return sloganTopMargin;
    }

    public int getSloganBottomMargin() {
        return sloganBottomMargin;
    }

    public int getSloganTextSize() {
        return sloganTextSize;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public boolean isSloganHidden() {
        return sloganHidden;
    }

    /**
     * Callers get only the boolean; choosing an actual gravity from true or false is left to them.
     */
    public boolean isPrivacyGravityLeft() {
        return privacyGravityLeft;
    }

    public int getPrivacyBaseTextColor() {
        return privacyBaseTextColor;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    /**
     * The method shares its name with the field. Java keeps methods and fields in separate
     * namespaces, so the method simply returns the field.
     */
    public boolean hasStartActivityAnim() {
        return hasStartActivityAnim;
    }

    public boolean hasFinishActivityAnim() {
        return hasFinishActivityAnim;
    }

    /**
     * The four animation getters return their ints whether or not hasStartActivityAnim or
     * hasFinishActivityAnim is true. Reading one tells the caller nothing about whether the
     * matching flag was set.
     */
    public int getActivityStartInAnim() {
        return activityStartInAnim;
    }

    public int getActivityStartOutAnim() {
        return activityStartOutAnim;
    }

    public int getActivityFinishInAnim() {
        return activityFinishInAnim;
    }

    public int getActivityFinishOutAnim() {
        return activityFinishOutAnim;
    }

    public boolean isStatusBarTransparent() {
        return statusBarTransparent;
    }

    public boolean isStatusBarBlackMode() {
        return statusBarBlackMode;
    }

    public boolean isPhoneHidden() {
        return phoneHidden;
    }

    public boolean isPrivacyHidden() {
        return privacyHidden;
    }

    public boolean isLoginBtnHidden() {
        return loginBtnHidden;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    public int getNavReturnImgDrawableWidth() {
        return navReturnImgDrawableWidth;
    }

    public int getNavReturnImgDrawableHeight() {
        return navReturnImgDrawableHeight;
    }

    public int getNavReturnImgDrawableLeftMargin() {
        return navReturnImgDrawableLeftMargin;
    }

    public int getNavReturnImgDrawableRightMargin() {
        return navReturnImgDrawableRightMargin;
    }

    public int getNavReturnImgDrawableTopMargin() {
        return navReturnImgDrawableTopMargin;
    }

    /**
     * These getters return the privacy sentence pieces one by one. Any piece the builder left null
     * is returned as null, since nothing here substitutes an empty String.
     */
    public String getPrivacyTextStart() {
        return privacyTextStart;
    }

    public String getPrivacyTextAndOne() {
        return privacyTextAndOne;
    }

    public String getPrivacyTextAndTwo() {
        return privacyTextAndTwo;
    }

    public String getPrivacyTextAndThree() {
        return privacyTextAndThree;
    }

    public String getPrivacyTextEnd() {
        return privacyTextEnd;
    }

    public String getPrivacyCmccText() {
        return privacyCmccText;
    }

    public String getPrivacyCuccText() {
        return privacyCuccText;
    }

    public String getPrivacyCtccText() {
        return privacyCtccText;
    }

    /**
     * The dialog geometry getters return their stored ints regardless of isDialogTheme. Callers
     * decide whether those values apply.
     */
    public boolean isDialogTheme() {
        return dialogTheme;
    }

    public boolean isDialogAlignBottom() {
        return dialogAlignBottom;
    }

    public int getDialogLeftMargin() {
        return dialogLeftMargin;
    }

    public int getDialogTopMargin() {
        return dialogTopMargin;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public boolean isDialogBackgroundClickReturn() {
        return dialogBackgroundClickReturn;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }

    public int getPhoneBottomMargin() {
        return phoneBottomMargin;
    }

    public int getSwitchAccBottomMargin() {
        return switchAccBottomMargin;
    }

    public int getLoginBtnBottomMargin() {
        return loginBtnBottomMargin;
    }

    public int getLogoRightMargin() {
        return logoRightMargin;
    }

    /**
     * Each AlignParentRight getter is independent of the matching RightMargin getter; neither
     * value is adjusted for the other.
     */
    public boolean isLogoAlignParentRight() {
        return logoAlignParentRight;
    }

    public int getPhoneRightMargin() {
        return phoneRightMargin;
    }

    public boolean isPhoneAlignParentRight() {
        return phoneAlignParentRight;
    }

    public int getSwitchAccRightMargin() {
        return switchAccRightMargin;
    }

    public boolean isSwitchAccAlignParentRight() {
        return switchAccAlignParentRight;
    }

    public boolean isPrivacyAlignParentRight() {
        return privacyAlignParentRight;
    }

    public int getLoginBtnRightMargin() {
        return loginBtnRightMargin;
    }

    public boolean isLoginBtnAlignParentRight() {
        return loginBtnAlignParentRight;
    }

    public int getSloganRightMargin() {
        return sloganRightMargin;
    }

    public boolean isSloganAlignParentRight() {
        return sloganAlignParentRight;
    }

    public String getNavText() {
        return navText;
    }

    /**
     * The Drawable getters hand out the shared instance, not a copy. State changed on it through
     * one caller, such as bounds or alpha, is seen by every other holder of the same Drawable.
     */
    public Drawable getNavReturnImgDrawable() {
        return navReturnImgDrawable;
    }

    public Drawable getLogoImgDrawable() {
        return logoImgDrawable;
    }

    public Drawable getCheckboxImgDrawable() {
        return checkboxImgDrawable;
    }

    public Drawable getLoginBtnImgDrawable() {
        return loginBtnImgDrawable;
    }

    public Drawable getBackgroundImgDrawable() {
        return backgroundImgDrawable;
    }

    /**
     * getDialogMaskBackground returns the dialogBackground field; the getter and field names
     * differ, so a search for one name alone will miss the other.
     */
    public Drawable getDialogMaskBackground() {
        return dialogBackground;
    }

    /**
     * Each Seted getter reports the flag copied from the builder. It is never computed from the
     * matching cusPrivacyColor value.
     */
    public boolean isCusPrivacyColorOneSeted() {
        return cusPrivacyColorOneSeted;
    }

    public boolean isCusPrivacyColorTwoSeted() {
        return cusPrivacyColorTwoSeted;
    }

    public boolean isCusPrivacyColorThreeSeted() {
        return cusPrivacyColorThreeSeted;
    }

    /**
     * Returns the same SpannableString held by the builder, including any spans attached to it
     * after this object was built.
     */
    public SpannableString getPrivacyText() {
        return privacyText;
    }

    public String getPrivacyPromptText() {
        return privacyPromptText;
    }

    /**
     * The int is returned unchanged; no mapping to named values exists in this class.
     */
    public int getPrivacyPromptType() {
        return privacyPromptType;
    }

    public String getCusPrivacyUrlThree() {
        return cusPrivacyUrlThree;
    }

    public int getCusPrivacyColorThree() {
        return cusPrivacyColorThree;
    }

    public String getCusPrivacyNameThree() {
        return cusPrivacyNameThree;
    }

    public boolean isNavTextBold() {
        return navTextBold;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isPhoneBold() {
        return phoneBold;
    }

    public boolean isSwitchAccTextBold() {
        return switchAccTextBold;
    }

    public boolean isPrivacyTextBold() {
        return privacyTextBold;
    }

    public boolean isLoginBtnTextBold() {
        return loginBtnTextBold;
    }

    public boolean isSloganTextBold() {
        return sloganTextBold;
    }

    public boolean isPrivacyTextWithUnderLine() {
        return privacyTextWithUnderLine;
    }

    /**
     * Returns the stored Toast instance itself, so several callers showing it are all working with
     * one object.
     */
    public Toast getPrivacyUncheckToast() {
        return privacyUncheckToast;
    }

    public String getPrivacyPageTitle() {
        return privacyPageTitle;
    }

    public String getCusPrivacyPageOneTitle() {
        return cusPrivacyPageOneTitle;
    }

    public String getCusPrivacyPageTwoTitle() {
        return cusPrivacyPageTwoTitle;
    }

    public String getCusPrivacyPageThreeTitle() {
        return cusPrivacyPageThreeTitle;
    }

    public Drawable getPrivacyPageCloseImgDrawable() {
        return privacyPageCloseImgDrawable;
    }

    /**
     * The returned ScaleType may be null when the builder held none; this getter passes that null
     * through unchanged.
     */
    public ImageView.ScaleType getNavCloseImgDrawableScaleType() {
        return navCloseImgDrawableScaleType;
    }

    public int getCheckboxLeftMargin() {
        return checkboxLeftMargin;
    }

    public int getCheckboxRightMargin() {
        return checkboxRightMargin;
    }

    public int getCheckboxTopMargin() {
        return checkboxTopMargin;
    }

    public int getCheckboxBottomMargin() {
        return checkboxBottomMargin;
    }

    public boolean isPrivacyPageCloseImgDrawableHidden() {
        return privacyPageCloseImgDrawableHidden;
    }

    public int getPrivacyPageCloseImgDrawableWidth() {
        return privacyPageCloseImgDrawableWidth;
    }

    public int getPrivacyPageCloseImgDrawableHeight() {
        return privacyPageCloseImgDrawableHeight;
    }

    /**
     * Like the nav ScaleType getter, this may return null when the builder held none.
     */
    public ImageView.ScaleType getPrivacyPageCloseImgDrawableScaleType() {
        return privacyPageCloseImgDrawableScaleType;
    }

    public int getPrivacyPageTitleTextSize() {
        return privacyPageTitleTextSize;
    }

    public int getPrivacyPageTitleTextColor() {
        return privacyPageTitleTextColor;
    }

    public boolean isPrivacyPageTitleTextBold() {
        return privacyPageTitleTextBold;
    }

    public boolean isPrivacyPageTitleHidden() {
        return privacyPageTitleHidden;
    }

    /**
     * Both scale factors are returned as raw floats, with no clamp to positive values.
     */
    public float getCheckboxScaleX() {
        return checkboxScaleX;
    }

    public float getCheckboxScaleY() {
        return checkboxScaleY;
    }
}
