/*
 * A mutable holder for how the auth page looks and behaves. Each property is one private field,
 * written by a fluent setter that returns this same builder so calls can chain, and read back by a
 * matching get or is accessor. No setter checks, converts or clamps its argument, and no setter
 * reads or changes any other field. Repeated calls for one property keep only the last value, so
 * the order of calls matters only within a single property. A field that no caller sets keeps its
 * Java default: 0 for int, 0.0f for float, false for boolean and null for object references.
 */
package sdk.core.service.login.carrier.view;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import sdk.verify.core.ClickListener;

/**
 * Keeps what the auth page shows and how. A text or image value is a resource id (-1 for none),
 * a String or a Drawable.
 */
public class ViewConfigBuilder {
    /**
     * The agreement line's fields. Its placement uses the same pattern as the logo, number,
     * slogan, login button and switch-account elements: a right-align flag plus four offsets (X,
     * Y, RightX, BottomY). All of them are kept side by side, and this class never chooses between
     * a left and a right offset. If a caller sets both agreementOffsetX = 20 and
     * agreementOffsetRightX = 30, both read back unchanged, and the code that reads them decides
     * which one counts.
     */
    private boolean agreementAlignRight;
    private int agreementBaseColor;
    private int agreementColor;
    /**
     * The back icon on the agreement page's navigation bar has its own image, width, height,
     * hidden flag and scale type. The scale type stays null until it is set, and the width and
     * height stay 0.
     */
    private Object agreementNavBackIcon;
    private int agreementNavBackIconHeight;
    private boolean agreementNavBackIconHidden;
    private ImageView.ScaleType agreementNavBackIconScaleType;
    private int agreementNavBackIconWidth;
    private Object agreementNavBackground;
    private boolean agreementNavHidden;
    private boolean agreementNavTextBold;
    private int agreementNavTextColor;
    private int agreementNavTextSize;
    /**
     * Each offset starts at 0. For example, if only setAgreementOffsetY(40) is called, the getters
     * return X 0, Y 40, RightX 0 and BottomY 0. A 0 that was set cannot be told apart from a 0
     * that was never set.
     */
    private int agreementOffsetBottomY;
    private int agreementOffsetRightX;
    private int agreementOffsetX;
    private int agreementOffsetY;
    private Object agreementPageBackground;
    private Object agreementText;
    private boolean agreementTextBold;
    private int agreementTextSize;
    private Object agreementToastText;
    private boolean agreementUnderline;
    /**
     * A page-level background that is separate from pageBackground and agreementPageBackground.
     * This class keeps all three apart and never falls back from one to another.
     */
    private Object background;
    private boolean backgroundScaled;
    private boolean bottomTranslateAnim;
    /**
     * The checkbox reads back as unchecked, visible and 0 by 0 in size until it is configured,
     * because boolean and int fields start as false and 0.
     */
    private boolean checkboxDefaultChecked;
    private int checkboxHeight;
    private boolean checkboxHidden;
    private Object checkboxImage;
    private int checkboxOffsetX;
    private int checkboxOffsetY;
    /**
     * The scale factors are floats that read back 0.0f, not 1.0f, until they are set.
     */
    private float checkboxScaleX;
    private float checkboxScaleY;
    private int checkboxWidth;
    /**
     * Agreement text held apart from the general agreementText. Both are stored, and neither one
     * replaces the other here.
     */
    private Object cmccAgreementText;
    /**
     * There are three numbered custom agreement slots, each with a color, a display name and a
     * link. Each slot is independent, so slot 2 can be set while slot 1 stays null and 0.
     */
    private int cusAgreement1Color;
    private Object cusAgreement1Name;
    /**
     * Unlike the name, the link is typed as String only. It is stored exactly as given, with no
     * format check.
     */
    private String cusAgreement1Url;
    private int cusAgreement2Color;
    private Object cusAgreement2Name;
    private String cusAgreement2Url;
    private int cusAgreement3Color;
    private Object cusAgreement3Name;
    private String cusAgreement3Url;
    /**
     * One prefix per custom agreement slot. Each prefix is an Object, like the other text fields,
     * and stays null until it is set.
     */
    private Object cusPrivacyPrefix1;
    private Object cusPrivacyPrefix2;
    private Object cusPrivacyPrefix3;
    /**
     * The listener is stored as given and returned by its getter, or null if it was never set.
     */
    private ClickListener customViewClickListener;
    /**
     * The list reference itself is stored, not a copy. Views added to or removed from the caller's
     * list after setCustomViews are therefore also seen through getCustomViews.
     */
    private List<View> customViews;
    /**
     * The dialog's size, offsets, bottom alignment, theme flag and outside-click flag. The width
     * and height start at 0, and the flags start false.
     */
    private boolean dialogAlignBottom;
    private boolean dialogCloseOnOutsideClick;
    private int dialogHeight;
    private int dialogOffsetX;
    private int dialogOffsetY;
    private boolean dialogTheme;
    private int dialogWidth;
    /**
     * The animation flags (fade, bottom translate, right translate, translate, zoom) are separate
     * booleans. Nothing here stops a caller from turning on several at once.
     */
    private boolean fadeAnim;
    /**
     * The finish and start animations are plain ints with a separate enabled flag for each
     * transition. Setting an animation value does not turn on its flag, and turning the flag on
     * does not set a value.
     */
    private int finishEnterAnim;
    private int finishExitAnim;
    private boolean finishTransitionEnabled;
    /**
     * Full-screen and immersive-theme flags. Like every boolean here, they are off until set.
     */
    private boolean fullScreen;
    private boolean immersiveTheme;
    /**
     * The login button's fields: alignment, the four offsets, size, background, text, text color,
     * text size and a hidden flag.
     */
    private boolean loginBtnAlignRight;
    private Object loginBtnBackground;
    private int loginBtnHeight;
    private boolean loginBtnHidden;
    private int loginBtnOffsetBottomY;
    private int loginBtnOffsetRightX;
    private int loginBtnOffsetX;
    private int loginBtnOffsetY;
    private Object loginBtnText;
    private int loginBtnTextColor;
    private int loginBtnTextSize;
    private int loginBtnWidth;
    /**
     * Logo fields. The scale type, like the agreement back icon's, is an ImageView.ScaleType that
     * stays null until it is set.
     */
    private Object logo;
    private boolean logoAlignRight;
    private int logoHeight;
    private boolean logoHidden;
    private int logoOffsetBottomY;
    private int logoOffsetRightX;
    private int logoOffsetX;
    private int logoOffsetY;
    private ImageView.ScaleType logoScaleType;
    private int logoWidth;
    /**
     * Navigation bar back button: an enabled flag, the icon, its size and three offsets. Unlike
     * the other elements, there is no BottomY offset.
     */
    private boolean navBackEnabled;
    private Object navBackIcon;
    private int navBackIconHeight;
    private int navBackIconOffsetRightX;
    private int navBackIconOffsetX;
    private int navBackIconOffsetY;
    private int navBackIconWidth;
    /**
     * Navigation bar appearance: background image, color, title text and its style, and hidden and
     * transparent flags. Hidden and transparent are independent booleans.
     */
    private Object navBackgroundImage;
    private int navColor;
    private boolean navHidden;
    private Object navText;
    private boolean navTextBold;
    private int navTextColor;
    private int navTextSize;
    private boolean navTransparent;
    /**
     * Fields for the displayed phone number: alignment, color, hidden flag, the four offsets and
     * the text size.
     */
    private boolean numberAlignRight;
    private int numberColor;
    private boolean numberHidden;
    private int numberOffsetBottomY;
    private int numberOffsetRightX;
    private int numberOffsetX;
    private int numberOffsetY;
    private int numberSize;
    /**
     * The page background and the two privacy text parts are Objects, so they can hold any of the
     * value kinds the class comment lists.
     */
    private Object pageBackground;
    private Object privacyPart1Text;
    private Object privacyPart2Text;
    private boolean rightTranslateAnim;
    /**
     * Combined service-and-privacy text, stored on its own next to the two privacy parts.
     */
    private Object serviceAndPrivacyText;
    /**
     * Slogan fields follow the same alignment, offset, color, size and hidden pattern as the
     * number.
     */
    private boolean sloganAlignRight;
    private int sloganColor;
    private boolean sloganHidden;
    private int sloganOffsetBottomY;
    private int sloganOffsetRightX;
    private int sloganOffsetX;
    private int sloganOffsetY;
    private int sloganTextSize;
    private int startEnterAnim;
    private int startExitAnim;
    private boolean startTransitionEnabled;
    /**
     * The status bar color, an int that is 0 until set.
     */
    private int statusBarColor;
    /**
     * Fields for the switch-account link. Its text is an Object, and its color and text size are
     * ints.
     */
    private boolean switchAccAlignRight;
    private int switchAccColor;
    private boolean switchAccHidden;
    private int switchAccOffsetBottomY;
    private int switchAccOffsetRightX;
    private int switchAccOffsetX;
    private int switchAccOffsetY;
    private Object switchAccText;
    private int switchAccTextSize;
    /**
     * The toast's look and placement: background and text color, text size, duration, gravity,
     * offsets and padding. All are ints stored exactly as given.
     */
    private int toastBackgroundColor;
    private int toastDuration;
    private int toastGravity;
    private int toastOffsetX;
    private int toastOffsetY;
    private int toastPaddingHorizontal;
    private int toastPaddingVertical;
    private int toastTextColor;
    private int toastTextSize;
    private boolean translateAnim;
    private boolean zoomAnim;

    /**
     * This is the setter pattern every setter in the class follows. It assigns the argument to its
     * field and returns this. For example, new
     * ViewConfigBuilder().setAgreementAlignRight(true).setAgreementTextSize(12) leaves both fields
     * set on the same object.
     */
    public ViewConfigBuilder setAgreementAlignRight(boolean agreementAlignRight) {
        this.agreementAlignRight = agreementAlignRight;
        return this;
    }

    public ViewConfigBuilder setAgreementBaseColor(int agreementBaseColor) {
        this.agreementBaseColor = agreementBaseColor;
        return this;
    }

    public ViewConfigBuilder setAgreementColor(int agreementColor) {
        this.agreementColor = agreementColor;
        return this;
    }

    /**
     * Object-typed setters accept any value, including null. Passing null clears an earlier value,
     * so the getter then returns null.
     */
    public ViewConfigBuilder setAgreementNavBackIcon(Object agreementNavBackIcon) {
        this.agreementNavBackIcon = agreementNavBackIcon;
        return this;
    }

    public ViewConfigBuilder setAgreementNavBackIconHeight(int agreementNavBackIconHeight) {
        this.agreementNavBackIconHeight = agreementNavBackIconHeight;
        return this;
    }

    public ViewConfigBuilder setAgreementNavBackIconHidden(boolean agreementNavBackIconHidden) {
        this.agreementNavBackIconHidden = agreementNavBackIconHidden;
        return this;
    }

    /**
     * A null scale type is stored as null, the same state as never having called this setter.
     */
    public ViewConfigBuilder setAgreementNavBackIconScaleType(ImageView.ScaleType agreementNavBackIconScaleType) {
        this.agreementNavBackIconScaleType = agreementNavBackIconScaleType;
        return this;
    }

    public ViewConfigBuilder setAgreementNavBackIconWidth(int agreementNavBackIconWidth) {
        this.agreementNavBackIconWidth = agreementNavBackIconWidth;
        return this;
    }

    public ViewConfigBuilder setAgreementNavBackground(Object agreementNavBackground) {
        this.agreementNavBackground = agreementNavBackground;
        return this;
    }

    public ViewConfigBuilder setAgreementNavHidden(boolean agreementNavHidden) {
        this.agreementNavHidden = agreementNavHidden;
        return this;
    }

    public ViewConfigBuilder setAgreementNavTextBold(boolean agreementNavTextBold) {
        this.agreementNavTextBold = agreementNavTextBold;
        return this;
    }

    public ViewConfigBuilder setAgreementNavTextColor(int agreementNavTextColor) {
        this.agreementNavTextColor = agreementNavTextColor;
        return this;
    }

    public ViewConfigBuilder setAgreementNavTextSize(int agreementNavTextSize) {
        this.agreementNavTextSize = agreementNavTextSize;
        return this;
    }

    public ViewConfigBuilder setAgreementOffsetBottomY(int agreementOffsetBottomY) {
        this.agreementOffsetBottomY = agreementOffsetBottomY;
        return this;
    }

    public ViewConfigBuilder setAgreementOffsetRightX(int agreementOffsetRightX) {
        this.agreementOffsetRightX = agreementOffsetRightX;
        return this;
    }

    public ViewConfigBuilder setAgreementOffsetX(int agreementOffsetX) {
        this.agreementOffsetX = agreementOffsetX;
        return this;
    }

    public ViewConfigBuilder setAgreementOffsetY(int agreementOffsetY) {
        this.agreementOffsetY = agreementOffsetY;
        return this;
    }

    public ViewConfigBuilder setAgreementPageBackground(Object agreementPageBackground) {
        this.agreementPageBackground = agreementPageBackground;
        return this;
    }

    /**
     * The agreement text is stored without inspection. A resource id, a String or a Drawable all
     * go into the same Object field.
     */
    public ViewConfigBuilder setAgreementText(Object agreementText) {
        this.agreementText = agreementText;
        return this;
    }

    public ViewConfigBuilder setAgreementTextBold(boolean agreementTextBold) {
        this.agreementTextBold = agreementTextBold;
        return this;
    }

    public ViewConfigBuilder setAgreementTextSize(int agreementTextSize) {
        this.agreementTextSize = agreementTextSize;
        return this;
    }

    public ViewConfigBuilder setAgreementToastText(Object agreementToastText) {
        this.agreementToastText = agreementToastText;
        return this;
    }

    public ViewConfigBuilder setAgreementUnderline(boolean agreementUnderline) {
        this.agreementUnderline = agreementUnderline;
        return this;
    }

    public ViewConfigBuilder setBackground(Object background) {
        this.background = background;
        return this;
    }

    public ViewConfigBuilder setBackgroundScaled(boolean backgroundScaled) {
        this.backgroundScaled = backgroundScaled;
        return this;
    }

    public ViewConfigBuilder setBottomTranslateAnim(boolean bottomTranslateAnim) {
        this.bottomTranslateAnim = bottomTranslateAnim;
        return this;
    }

    /**
     * Only the initial checked state is kept here. Whatever the user later toggles on the page is
     * not written back to this builder.
     */
    public ViewConfigBuilder setCheckboxDefaultChecked(boolean checkboxDefaultChecked) {
        this.checkboxDefaultChecked = checkboxDefaultChecked;
        return this;
    }

    public ViewConfigBuilder setCheckboxHeight(int checkboxHeight) {
        this.checkboxHeight = checkboxHeight;
        return this;
    }

    public ViewConfigBuilder setCheckboxHidden(boolean checkboxHidden) {
        this.checkboxHidden = checkboxHidden;
        return this;
    }

    public ViewConfigBuilder setCheckboxImage(Object checkboxImage) {
        this.checkboxImage = checkboxImage;
        return this;
    }

    public ViewConfigBuilder setCheckboxOffsetX(int checkboxOffsetX) {
        this.checkboxOffsetX = checkboxOffsetX;
        return this;
    }

    public ViewConfigBuilder setCheckboxOffsetY(int checkboxOffsetY) {
        this.checkboxOffsetY = checkboxOffsetY;
        return this;
    }

    /**
     * Any float is accepted, including 0, negative values and NaN, because nothing is clamped.
     */
    public ViewConfigBuilder setCheckboxScaleX(float checkboxScaleX) {
        this.checkboxScaleX = checkboxScaleX;
        return this;
    }

    public ViewConfigBuilder setCheckboxScaleY(float checkboxScaleY) {
        this.checkboxScaleY = checkboxScaleY;
        return this;
    }

    public ViewConfigBuilder setCheckboxWidth(int checkboxWidth) {
        this.checkboxWidth = checkboxWidth;
        return this;
    }

    public ViewConfigBuilder setCmccAgreementText(Object cmccAgreementText) {
        this.cmccAgreementText = cmccAgreementText;
        return this;
    }

    public ViewConfigBuilder setCusAgreement1Color(int cusAgreement1Color) {
        this.cusAgreement1Color = cusAgreement1Color;
        return this;
    }

    public ViewConfigBuilder setCusAgreement1Name(Object cusAgreement1Name) {
        this.cusAgreement1Name = cusAgreement1Name;
        return this;
    }

    /**
     * Empty and null links are stored as given. Slot 1's link does not depend on slot 1's name
     * being set.
     */
    public ViewConfigBuilder setCusAgreement1Url(String cusAgreement1Url) {
        this.cusAgreement1Url = cusAgreement1Url;
        return this;
    }

    public ViewConfigBuilder setCusAgreement2Color(int cusAgreement2Color) {
        this.cusAgreement2Color = cusAgreement2Color;
        return this;
    }

    public ViewConfigBuilder setCusAgreement2Name(Object cusAgreement2Name) {
        this.cusAgreement2Name = cusAgreement2Name;
        return this;
    }

    public ViewConfigBuilder setCusAgreement2Url(String cusAgreement2Url) {
        this.cusAgreement2Url = cusAgreement2Url;
        return this;
    }

    public ViewConfigBuilder setCusAgreement3Color(int cusAgreement3Color) {
        this.cusAgreement3Color = cusAgreement3Color;
        return this;
    }

    public ViewConfigBuilder setCusAgreement3Name(Object cusAgreement3Name) {
        this.cusAgreement3Name = cusAgreement3Name;
        return this;
    }

    public ViewConfigBuilder setCusAgreement3Url(String cusAgreement3Url) {
        this.cusAgreement3Url = cusAgreement3Url;
        return this;
    }

    public ViewConfigBuilder setCusPrivacyPrefix1(Object cusPrivacyPrefix1) {
        this.cusPrivacyPrefix1 = cusPrivacyPrefix1;
        return this;
    }

    public ViewConfigBuilder setCusPrivacyPrefix2(Object cusPrivacyPrefix2) {
        this.cusPrivacyPrefix2 = cusPrivacyPrefix2;
        return this;
    }

    public ViewConfigBuilder setCusPrivacyPrefix3(Object cusPrivacyPrefix3) {
        this.cusPrivacyPrefix3 = cusPrivacyPrefix3;
        return this;
    }

    /**
     * Replaces any earlier listener. Passing null leaves the getter returning null.
     */
    public ViewConfigBuilder setCustomViewClickListener(ClickListener customViewClickListener) {
        this.customViewClickListener = customViewClickListener;
        return this;
    }

    /**
     * Stores the caller's list object. Calling this again replaces the reference but does not
     * change the earlier list.
     */
    public ViewConfigBuilder setCustomViews(List<View> customViews) {
        this.customViews = customViews;
        return this;
    }

    public ViewConfigBuilder setDialogAlignBottom(boolean dialogAlignBottom) {
        this.dialogAlignBottom = dialogAlignBottom;
        return this;
    }

    public ViewConfigBuilder setDialogCloseOnOutsideClick(boolean dialogCloseOnOutsideClick) {
        this.dialogCloseOnOutsideClick = dialogCloseOnOutsideClick;
        return this;
    }

    /**
     * The dialog height is stored as given. A negative or zero value is kept exactly like any
     * other int.
     */
    public ViewConfigBuilder setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
        return this;
    }

    public ViewConfigBuilder setDialogOffsetX(int dialogOffsetX) {
        this.dialogOffsetX = dialogOffsetX;
        return this;
    }

    public ViewConfigBuilder setDialogOffsetY(int dialogOffsetY) {
        this.dialogOffsetY = dialogOffsetY;
        return this;
    }

    public ViewConfigBuilder setDialogTheme(boolean dialogTheme) {
        this.dialogTheme = dialogTheme;
        return this;
    }

    public ViewConfigBuilder setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    public ViewConfigBuilder setFadeAnim(boolean fadeAnim) {
        this.fadeAnim = fadeAnim;
        return this;
    }

    /**
     * This stores only the animation value. Whether it is used also depends on the separate
     * finishTransitionEnabled flag, which this setter does not touch.
     */
    public ViewConfigBuilder setFinishEnterAnim(int finishEnterAnim) {
        this.finishEnterAnim = finishEnterAnim;
        return this;
    }

    public ViewConfigBuilder setFinishExitAnim(int finishExitAnim) {
        this.finishExitAnim = finishExitAnim;
        return this;
    }

    /**
     * A flag only. Setting it true does not give finishEnterAnim or finishExitAnim a value, so
     * they stay 0 until set.
     */
    public ViewConfigBuilder setFinishTransitionEnabled(boolean finishTransitionEnabled) {
        this.finishTransitionEnabled = finishTransitionEnabled;
        return this;
    }

    public ViewConfigBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ViewConfigBuilder setImmersiveTheme(boolean immersiveTheme) {
        this.immersiveTheme = immersiveTheme;
        return this;
    }

    public ViewConfigBuilder setLoginBtnAlignRight(boolean loginBtnAlignRight) {
        this.loginBtnAlignRight = loginBtnAlignRight;
        return this;
    }

    public ViewConfigBuilder setLoginBtnBackground(Object loginBtnBackground) {
        this.loginBtnBackground = loginBtnBackground;
        return this;
    }

    public ViewConfigBuilder setLoginBtnHeight(int loginBtnHeight) {
        this.loginBtnHeight = loginBtnHeight;
        return this;
    }

    public ViewConfigBuilder setLoginBtnHidden(boolean loginBtnHidden) {
        this.loginBtnHidden = loginBtnHidden;
        return this;
    }

    public ViewConfigBuilder setLoginBtnOffsetBottomY(int loginBtnOffsetBottomY) {
        this.loginBtnOffsetBottomY = loginBtnOffsetBottomY;
        return this;
    }

    public ViewConfigBuilder setLoginBtnOffsetRightX(int loginBtnOffsetRightX) {
        this.loginBtnOffsetRightX = loginBtnOffsetRightX;
        return this;
    }

    public ViewConfigBuilder setLoginBtnOffsetX(int loginBtnOffsetX) {
        this.loginBtnOffsetX = loginBtnOffsetX;
        return this;
    }

    public ViewConfigBuilder setLoginBtnOffsetY(int loginBtnOffsetY) {
        this.loginBtnOffsetY = loginBtnOffsetY;
        return this;
    }

    /**
     * The button text is an Object, so it can be a resource id, a String or a Drawable. The
     * button's text color and size are kept in separate int fields.
     */
    public ViewConfigBuilder setLoginBtnText(Object loginBtnText) {
        this.loginBtnText = loginBtnText;
        return this;
    }

    public ViewConfigBuilder setLoginBtnTextColor(int loginBtnTextColor) {
        this.loginBtnTextColor = loginBtnTextColor;
        return this;
    }

    public ViewConfigBuilder setLoginBtnTextSize(int loginBtnTextSize) {
        this.loginBtnTextSize = loginBtnTextSize;
        return this;
    }

    public ViewConfigBuilder setLoginBtnWidth(int loginBtnWidth) {
        this.loginBtnWidth = loginBtnWidth;
        return this;
    }

    public ViewConfigBuilder setLogo(Object logo) {
        this.logo = logo;
        return this;
    }

    public ViewConfigBuilder setLogoAlignRight(boolean logoAlignRight) {
        this.logoAlignRight = logoAlignRight;
        return this;
    }

    public ViewConfigBuilder setLogoHeight(int logoHeight) {
        this.logoHeight = logoHeight;
        return this;
    }

    public ViewConfigBuilder setLogoHidden(boolean logoHidden) {
        this.logoHidden = logoHidden;
        return this;
    }

    public ViewConfigBuilder setLogoOffsetBottomY(int logoOffsetBottomY) {
        this.logoOffsetBottomY = logoOffsetBottomY;
        return this;
    }

    public ViewConfigBuilder setLogoOffsetRightX(int logoOffsetRightX) {
        this.logoOffsetRightX = logoOffsetRightX;
        return this;
    }

    public ViewConfigBuilder setLogoOffsetX(int logoOffsetX) {
        this.logoOffsetX = logoOffsetX;
        return this;
    }

    public ViewConfigBuilder setLogoOffsetY(int logoOffsetY) {
        this.logoOffsetY = logoOffsetY;
        return this;
    }

    public ViewConfigBuilder setLogoScaleType(ImageView.ScaleType logoScaleType) {
        this.logoScaleType = logoScaleType;
        return this;
    }

    public ViewConfigBuilder setLogoWidth(int logoWidth) {
        this.logoWidth = logoWidth;
        return this;
    }

    public ViewConfigBuilder setNavBackEnabled(boolean navBackEnabled) {
        this.navBackEnabled = navBackEnabled;
        return this;
    }

    /**
     * The navigation back icon is stored apart from agreementNavBackIcon. Setting one leaves the
     * other unchanged.
     */
    public ViewConfigBuilder setNavBackIcon(Object navBackIcon) {
        this.navBackIcon = navBackIcon;
        return this;
    }

    public ViewConfigBuilder setNavBackIconHeight(int navBackIconHeight) {
        this.navBackIconHeight = navBackIconHeight;
        return this;
    }

    public ViewConfigBuilder setNavBackIconOffsetRightX(int navBackIconOffsetRightX) {
        this.navBackIconOffsetRightX = navBackIconOffsetRightX;
        return this;
    }

    public ViewConfigBuilder setNavBackIconOffsetX(int navBackIconOffsetX) {
        this.navBackIconOffsetX = navBackIconOffsetX;
        return this;
    }

    public ViewConfigBuilder setNavBackIconOffsetY(int navBackIconOffsetY) {
        this.navBackIconOffsetY = navBackIconOffsetY;
        return this;
    }

    public ViewConfigBuilder setNavBackIconWidth(int navBackIconWidth) {
        this.navBackIconWidth = navBackIconWidth;
        return this;
    }

    public ViewConfigBuilder setNavBackgroundImage(Object navBackgroundImage) {
        this.navBackgroundImage = navBackgroundImage;
        return this;
    }

    public ViewConfigBuilder setNavColor(int navColor) {
        this.navColor = navColor;
        return this;
    }

    public ViewConfigBuilder setNavHidden(boolean navHidden) {
        this.navHidden = navHidden;
        return this;
    }

    public ViewConfigBuilder setNavText(Object navText) {
        this.navText = navText;
        return this;
    }

    public ViewConfigBuilder setNavTextBold(boolean navTextBold) {
        this.navTextBold = navTextBold;
        return this;
    }

    public ViewConfigBuilder setNavTextColor(int navTextColor) {
        this.navTextColor = navTextColor;
        return this;
    }

    public ViewConfigBuilder setNavTextSize(int navTextSize) {
        this.navTextSize = navTextSize;
        return this;
    }

    public ViewConfigBuilder setNavTransparent(boolean navTransparent) {
        this.navTransparent = navTransparent;
        return this;
    }

    public ViewConfigBuilder setNumberAlignRight(boolean numberAlignRight) {
        this.numberAlignRight = numberAlignRight;
        return this;
    }

    public ViewConfigBuilder setNumberColor(int numberColor) {
        this.numberColor = numberColor;
        return this;
    }

    public ViewConfigBuilder setNumberHidden(boolean numberHidden) {
        this.numberHidden = numberHidden;
        return this;
    }

    public ViewConfigBuilder setNumberOffsetBottomY(int numberOffsetBottomY) {
        this.numberOffsetBottomY = numberOffsetBottomY;
        return this;
    }

    public ViewConfigBuilder setNumberOffsetRightX(int numberOffsetRightX) {
        this.numberOffsetRightX = numberOffsetRightX;
        return this;
    }

    public ViewConfigBuilder setNumberOffsetX(int numberOffsetX) {
        this.numberOffsetX = numberOffsetX;
        return this;
    }

    public ViewConfigBuilder setNumberOffsetY(int numberOffsetY) {
        this.numberOffsetY = numberOffsetY;
        return this;
    }

    public ViewConfigBuilder setNumberSize(int numberSize) {
        this.numberSize = numberSize;
        return this;
    }

    /**
     * pageBackground is independent of background and agreementPageBackground, so setting one of
     * them leaves the others as they were.
     */
    public ViewConfigBuilder setPageBackground(Object pageBackground) {
        this.pageBackground = pageBackground;
        return this;
    }

    public ViewConfigBuilder setPrivacyPart1Text(Object privacyPart1Text) {
        this.privacyPart1Text = privacyPart1Text;
        return this;
    }

    public ViewConfigBuilder setPrivacyPart2Text(Object privacyPart2Text) {
        this.privacyPart2Text = privacyPart2Text;
        return this;
    }

    public ViewConfigBuilder setRightTranslateAnim(boolean rightTranslateAnim) {
        this.rightTranslateAnim = rightTranslateAnim;
        return this;
    }

    public ViewConfigBuilder setServiceAndPrivacyText(Object serviceAndPrivacyText) {
        this.serviceAndPrivacyText = serviceAndPrivacyText;
        return this;
    }

    public ViewConfigBuilder setSloganAlignRight(boolean sloganAlignRight) {
        this.sloganAlignRight = sloganAlignRight;
        return this;
    }

    public ViewConfigBuilder setSloganColor(int sloganColor) {
        this.sloganColor = sloganColor;
        return this;
    }

    public ViewConfigBuilder setSloganHidden(boolean sloganHidden) {
        this.sloganHidden = sloganHidden;
        return this;
    }

    public ViewConfigBuilder setSloganOffsetBottomY(int sloganOffsetBottomY) {
        this.sloganOffsetBottomY = sloganOffsetBottomY;
        return this;
    }

    public ViewConfigBuilder setSloganOffsetRightX(int sloganOffsetRightX) {
        this.sloganOffsetRightX = sloganOffsetRightX;
        return this;
    }

    public ViewConfigBuilder setSloganOffsetX(int sloganOffsetX) {
        this.sloganOffsetX = sloganOffsetX;
        return this;
    }

    public ViewConfigBuilder setSloganOffsetY(int sloganOffsetY) {
        this.sloganOffsetY = sloganOffsetY;
        return this;
    }

    public ViewConfigBuilder setSloganTextSize(int sloganTextSize) {
        this.sloganTextSize = sloganTextSize;
        return this;
    }

    /**
     * This stores only the start animation value. The separate startTransitionEnabled flag is not
     * changed by this call.
     */
    public ViewConfigBuilder setStartEnterAnim(int startEnterAnim) {
        this.startEnterAnim = startEnterAnim;
        return this;
    }

    public ViewConfigBuilder setStartExitAnim(int startExitAnim) {
        this.startExitAnim = startExitAnim;
        return this;
    }

    public ViewConfigBuilder setStartTransitionEnabled(boolean startTransitionEnabled) {
        this.startTransitionEnabled = startTransitionEnabled;
        return this;
    }

    public ViewConfigBuilder setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public ViewConfigBuilder setSwitchAccAlignRight(boolean switchAccAlignRight) {
        this.switchAccAlignRight = switchAccAlignRight;
        return this;
    }

    public ViewConfigBuilder setSwitchAccColor(int switchAccColor) {
        this.switchAccColor = switchAccColor;
        return this;
    }

    public ViewConfigBuilder setSwitchAccHidden(boolean switchAccHidden) {
        this.switchAccHidden = switchAccHidden;
        return this;
    }

    public ViewConfigBuilder setSwitchAccOffsetBottomY(int switchAccOffsetBottomY) {
        this.switchAccOffsetBottomY = switchAccOffsetBottomY;
        return this;
    }

    public ViewConfigBuilder setSwitchAccOffsetRightX(int switchAccOffsetRightX) {
        this.switchAccOffsetRightX = switchAccOffsetRightX;
        return this;
    }

    public ViewConfigBuilder setSwitchAccOffsetX(int switchAccOffsetX) {
        this.switchAccOffsetX = switchAccOffsetX;
        return this;
    }

    public ViewConfigBuilder setSwitchAccOffsetY(int switchAccOffsetY) {
        this.switchAccOffsetY = switchAccOffsetY;
        return this;
    }

    public ViewConfigBuilder setSwitchAccText(Object switchAccText) {
        this.switchAccText = switchAccText;
        return this;
    }

    public ViewConfigBuilder setSwitchAccTextSize(int switchAccTextSize) {
        this.switchAccTextSize = switchAccTextSize;
        return this;
    }

    public ViewConfigBuilder setToastBackgroundColor(int toastBackgroundColor) {
        this.toastBackgroundColor = toastBackgroundColor;
        return this;
    }

    /**
     * The duration is an int with no range check, so any value set here is returned unchanged by
     * getToastDuration.
     */
    public ViewConfigBuilder setToastDuration(int toastDuration) {
        this.toastDuration = toastDuration;
        return this;
    }

    /**
     * The gravity is kept as a raw int and read back unchanged. The builder does not interpret it.
     */
    public ViewConfigBuilder setToastGravity(int toastGravity) {
        this.toastGravity = toastGravity;
        return this;
    }

    public ViewConfigBuilder setToastOffsetX(int toastOffsetX) {
        this.toastOffsetX = toastOffsetX;
        return this;
    }

    public ViewConfigBuilder setToastOffsetY(int toastOffsetY) {
        this.toastOffsetY = toastOffsetY;
        return this;
    }

    public ViewConfigBuilder setToastPaddingHorizontal(int toastPaddingHorizontal) {
        this.toastPaddingHorizontal = toastPaddingHorizontal;
        return this;
    }

    public ViewConfigBuilder setToastPaddingVertical(int toastPaddingVertical) {
        this.toastPaddingVertical = toastPaddingVertical;
        return this;
    }

    public ViewConfigBuilder setToastTextColor(int toastTextColor) {
        this.toastTextColor = toastTextColor;
        return this;
    }

    public ViewConfigBuilder setToastTextSize(int toastTextSize) {
        this.toastTextSize = toastTextSize;
        return this;
    }

    public ViewConfigBuilder setTranslateAnim(boolean translateAnim) {
        this.translateAnim = translateAnim;
        return this;
    }

    public ViewConfigBuilder setZoomAnim(boolean zoomAnim) {
        this.zoomAnim = zoomAnim;
        return this;
    }

    /**
     * This is the getter pattern. Each getter returns its field with no fallback or computed
     * default, so an unset boolean reads false and an unset int reads 0.
     */
    public boolean isAgreementAlignRight() {
        return agreementAlignRight;
    }

    public int getAgreementBaseColor() {
        return agreementBaseColor;
    }

    public int getAgreementColor() {
        return agreementColor;
    }

    /**
     * Object getters return whatever was set. A caller must check the runtime type before use,
     * because one field can hold a resource id, a String, a Drawable or null.
     */
    public Object getAgreementNavBackIcon() {
        return agreementNavBackIcon;
    }

    public int getAgreementNavBackIconHeight() {
        return agreementNavBackIconHeight;
    }

    public boolean isAgreementNavBackIconHidden() {
        return agreementNavBackIconHidden;
    }

    /**
     * Returns null until setAgreementNavBackIconScaleType is called with a value.
     */
    public ImageView.ScaleType getAgreementNavBackIconScaleType() {
        return agreementNavBackIconScaleType;
    }

    public int getAgreementNavBackIconWidth() {
        return agreementNavBackIconWidth;
    }

    public Object getAgreementNavBackground() {
        return agreementNavBackground;
    }

    public boolean isAgreementNavHidden() {
        return agreementNavHidden;
    }

    public boolean isAgreementNavTextBold() {
        return agreementNavTextBold;
    }

    public int getAgreementNavTextColor() {
        return agreementNavTextColor;
    }

    public int getAgreementNavTextSize() {
        return agreementNavTextSize;
    }

    public int getAgreementOffsetBottomY() {
        return agreementOffsetBottomY;
    }

    public int getAgreementOffsetRightX() {
        return agreementOffsetRightX;
    }

    public int getAgreementOffsetX() {
        return agreementOffsetX;
    }

    public int getAgreementOffsetY() {
        return agreementOffsetY;
    }

    public Object getAgreementPageBackground() {
        return agreementPageBackground;
    }

    public Object getAgreementText() {
        return agreementText;
    }

    public boolean isAgreementTextBold() {
        return agreementTextBold;
    }

    public int getAgreementTextSize() {
        return agreementTextSize;
    }

    public Object getAgreementToastText() {
        return agreementToastText;
    }

    public boolean isAgreementUnderline() {
        return agreementUnderline;
    }

    public Object getBackground() {
        return background;
    }

    /**
     * Returns false unless the caller set it true, so by default the checkbox starts unchecked.
     */
    public boolean isCheckboxDefaultChecked() {
        return checkboxDefaultChecked;
    }

    public int getCheckboxHeight() {
        return checkboxHeight;
    }

    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }

    public Object getCheckboxImage() {
        return checkboxImage;
    }

    /**
     * Returns 0.0f until it is set, so a caller wanting a factor of 1 must set it explicitly.
     */
    public float getCheckboxScaleX() {
        return checkboxScaleX;
    }

    public float getCheckboxScaleY() {
        return checkboxScaleY;
    }

    public int getCheckboxWidth() {
        return checkboxWidth;
    }

    public Object getCmccAgreementText() {
        return cmccAgreementText;
    }

    public int getCusAgreement1Color() {
        return cusAgreement1Color;
    }

    public Object getCusAgreement1Name() {
        return cusAgreement1Name;
    }

    /**
     * Returns the exact String that was set, which may be null or empty.
     */
    public String getCusAgreement1Url() {
        return cusAgreement1Url;
    }

    public int getCusAgreement2Color() {
        return cusAgreement2Color;
    }

    public Object getCusAgreement2Name() {
        return cusAgreement2Name;
    }

    public String getCusAgreement2Url() {
        return cusAgreement2Url;
    }

    public int getCusAgreement3Color() {
        return cusAgreement3Color;
    }

    public Object getCusAgreement3Name() {
        return cusAgreement3Name;
    }

    public String getCusAgreement3Url() {
        return cusAgreement3Url;
    }

    public Object getCusPrivacyPrefix1() {
        return cusPrivacyPrefix1;
    }

    public Object getCusPrivacyPrefix2() {
        return cusPrivacyPrefix2;
    }

    public Object getCusPrivacyPrefix3() {
        return cusPrivacyPrefix3;
    }

    /**
     * Returns the stored listener, or null if none was set.
     */
    public ClickListener getCustomViewClickListener() {
        return customViewClickListener;
    }

    /**
     * Returns the same list object given to setCustomViews, not a copy. Changes made through it
     * are visible to every holder of that list.
     */
    public List<View> getCustomViews() {
        return customViews;
    }

    public boolean isDialogAlignBottom() {
        return dialogAlignBottom;
    }

    public boolean isDialogCloseOnOutsideClick() {
        return dialogCloseOnOutsideClick;
    }

    /**
     * Returns 0 until set, the same value as an explicit setDialogHeight(0).
     */
    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogOffsetX() {
        return dialogOffsetX;
    }

    public int getDialogOffsetY() {
        return dialogOffsetY;
    }

    public boolean isDialogTheme() {
        return dialogTheme;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getFinishEnterAnim() {
        return finishEnterAnim;
    }

    public int getFinishExitAnim() {
        return finishExitAnim;
    }

    /**
     * Returns only the flag. The finish animation values are read separately through
     * getFinishEnterAnim and getFinishExitAnim.
     */
    public boolean isFinishTransitionEnabled() {
        return finishTransitionEnabled;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isLoginBtnAlignRight() {
        return loginBtnAlignRight;
    }

    public Object getLoginBtnBackground() {
        return loginBtnBackground;
    }

    public int getLoginBtnHeight() {
        return loginBtnHeight;
    }

    public boolean isLoginBtnHidden() {
        return loginBtnHidden;
    }

    public int getLoginBtnOffsetBottomY() {
        return loginBtnOffsetBottomY;
    }

    public int getLoginBtnOffsetRightX() {
        return loginBtnOffsetRightX;
    }

    public int getLoginBtnOffsetX() {
        return loginBtnOffsetX;
    }

    public int getLoginBtnOffsetY() {
        return loginBtnOffsetY;
    }

    public Object getLoginBtnText() {
        return loginBtnText;
    }

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }

    public int getLoginBtnWidth() {
        return loginBtnWidth;
    }

    public Object getLogo() {
        return logo;
    }

    public boolean isLogoAlignRight() {
        return logoAlignRight;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public int getLogoOffsetBottomY() {
        return logoOffsetBottomY;
    }

    public int getLogoOffsetRightX() {
        return logoOffsetRightX;
    }

    public int getLogoOffsetX() {
        return logoOffsetX;
    }

    public int getLogoOffsetY() {
        return logoOffsetY;
    }

    /**
     * Returns null until a scale type is set.
     */
    public ImageView.ScaleType getLogoScaleType() {
        return logoScaleType;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    /**
     * Returns false until set true, independent of whether a back icon was given.
     */
    public boolean isNavBackEnabled() {
        return navBackEnabled;
    }

    public Object getNavBackIcon() {
        return navBackIcon;
    }

    public int getNavBackIconHeight() {
        return navBackIconHeight;
    }

    public int getNavBackIconOffsetRightX() {
        return navBackIconOffsetRightX;
    }

    public int getNavBackIconOffsetX() {
        return navBackIconOffsetX;
    }

    public int getNavBackIconOffsetY() {
        return navBackIconOffsetY;
    }

    public int getNavBackIconWidth() {
        return navBackIconWidth;
    }

    public Object getNavBackgroundImage() {
        return navBackgroundImage;
    }

    public int getNavColor() {
        return navColor;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public Object getNavText() {
        return navText;
    }

    public boolean isNavTextBold() {
        return navTextBold;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    /**
     * Returns the transparent flag exactly as set. It is independent of isNavHidden and
     * getNavColor.
     */
    public boolean isNavTransparent() {
        return navTransparent;
    }

    public boolean isNumberAlignRight() {
        return numberAlignRight;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public boolean isNumberHidden() {
        return numberHidden;
    }

    public int getNumberOffsetBottomY() {
        return numberOffsetBottomY;
    }

    public int getNumberOffsetRightX() {
        return numberOffsetRightX;
    }

    public int getNumberOffsetX() {
        return numberOffsetX;
    }

    public int getNumberOffsetY() {
        return numberOffsetY;
    }

    public int getNumberSize() {
        return numberSize;
    }

    /**
     * Returns only pageBackground. It never falls back to getBackground or
     * getAgreementPageBackground when unset.
     */
    public Object getPageBackground() {
        return pageBackground;
    }

    public Object getPrivacyPart1Text() {
        return privacyPart1Text;
    }

    public Object getPrivacyPart2Text() {
        return privacyPart2Text;
    }

    public Object getServiceAndPrivacyText() {
        return serviceAndPrivacyText;
    }

    public boolean isSloganAlignRight() {
        return sloganAlignRight;
    }

    public int getSloganColor() {
        return sloganColor;
    }

    public boolean isSloganHidden() {
        return sloganHidden;
    }

    public int getSloganOffsetBottomY() {
        return sloganOffsetBottomY;
    }

    public int getSloganOffsetRightX() {
        return sloganOffsetRightX;
    }

    public int getSloganOffsetX() {
        return sloganOffsetX;
    }

    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public int getSloganTextSize() {
        return sloganTextSize;
    }

    public int getStartEnterAnim() {
        return startEnterAnim;
    }

    public int getStartExitAnim() {
        return startExitAnim;
    }

    /**
     * Returns only the flag. The start animation values are read through getStartEnterAnim and
     * getStartExitAnim.
     */
    public boolean isStartTransitionEnabled() {
        return startTransitionEnabled;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isSwitchAccAlignRight() {
        return switchAccAlignRight;
    }

    public int getSwitchAccColor() {
        return switchAccColor;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    public int getSwitchAccOffsetBottomY() {
        return switchAccOffsetBottomY;
    }

    public int getSwitchAccOffsetRightX() {
        return switchAccOffsetRightX;
    }

    public int getSwitchAccOffsetX() {
        return switchAccOffsetX;
    }

    public int getSwitchAccOffsetY() {
        return switchAccOffsetY;
    }

    public Object getSwitchAccText() {
        return switchAccText;
    }

    /**
     * Returns the switch-account text size as set, or 0 if it was never set.
     */
    public int getSwitchAccTextSize() {
        return switchAccTextSize;
    }
}
