/*
 * Holds the look of a login screen as a fixed set of values: colors, text sizes, margins,
 * visibility flags, texts, drawables, animation ids and dialog geometry for the screen and its
 * privacy pages. The single constructor takes a UiConfigHztBuilder from the same package and
 * copies the builder's fields into matching private fields, so the builder must be filled first
 * and this object is produced from it. After construction no method in the class writes a field,
 * and every public method is a getter that returns one field as it was copied. Nothing here
 * checks, clamps or defaults a value, so a zero, false or null held by the builder comes out of
 * the getter unchanged.
 */
package com.veldevia.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * 自定义UI配置类Hzt
 * 配置登录页面的外观。
 */
public class UiConfigHzt {

    /**
     * Colors, sizes and margins are plain ints copied straight from the builder. The class
     * attaches no unit and applies no range check, so a negative margin or a zero size reaches the
     * getter exactly as given.
     */
    private int navColor;
    private int navTextColor;
    private int phoneColor;
    private int phoneSize;
    private int switchAccColor;
    /**
     * Each element's Hidden flag is stored apart from that element's size, margin and text fields.
     * Setting a flag does not clear those values here, so a caller still receives the layout
     * numbers of a hidden element.
     */
    private boolean switchAccHidden;
    /**
     * Read through getCheckboxDefaultState, which is get-prefixed, unlike the is-prefixed getters
     * used for the other boolean fields.
     */
    private boolean checkboxDefaultState;
    private int privacyColor;
    /**
     * The three custom privacy entries are each spread across separate fields: name, url, color,
     * color-set flag and page title, with the third entry declared further down. The class does
     * not tie these together, so an entry can carry a name with a null url or the reverse.
     */
    private String cusPrivacyNameOne;
    private String cusPrivacyUrlOne;
    private String cusPrivacyNameTwo;
    private String cusPrivacyUrlTwo;
    private String loginBtnText;
    private int loginBtnTextColor;
    private boolean navHidden;
    private boolean navReturnImgDrawableHidden;
    /**
     * Kept separate from dialogBackgroundClickReturn. The two flags are copied independently, and
     * neither one overrides the other in this class.
     */
    private boolean backgroundClickReturn;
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
    private int privacyLeftMargin;
    private int privacyRightMargin;
    private int privacyTopMargin;
    private int privacyBottomMargin;
    /**
     * The int color is only meaningful together with its Seted flag. Example: a builder holding
     * color 0 with the flag false gives getCusPrivacyColorOne() == 0 and
     * isCusPrivacyColorOneSeted() == false, while 0 with the flag true gives the same color but
     * true. An int always holds some value, so the flag is the only thing here that tells the two
     * cases apart.
     */
    private int cusPrivacyColorOne;
    private int cusPrivacyColorTwo;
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
     * A single boolean for text alignment. Only a true or false value is kept, so no third
     * alignment choice can be represented by this field.
     */
    private boolean privacyGravityLeft;
    private int privacyBaseTextColor;
    private int privacyTextSize;
    /**
     * The two animation flags and the four animation ids that follow are independent fields. The
     * ids are kept and returned even when the matching flag is false, so a reader should check
     * hasStartActivityAnim or hasFinishActivityAnim before using them.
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
    private boolean navTransparent;
    private int navReturnImgDrawableWidth;
    private int navReturnImgDrawableHeight;
    private int navReturnImgDrawableLeftMargin;
    private int navReturnImgDrawableRightMargin;
    private int navReturnImgDrawableTopMargin;
    /**
     * The plain pieces of the privacy sentence are stored alongside the ready-made privacyText
     * span further down. The class never builds one from the other, so the two can disagree if the
     * builder fills both.
     */
    private String privacyTextStart;
    private String privacyTextAndOne;
    private String privacyTextAndThree;
    private String privacyTextAndTwo;
    private String privacyTextEnd;
    /**
     * Three independent strings, each returned by its own getter. Nothing in this class chooses
     * among them.
     */
    private String privacyCmccText;
    private String privacyCuccText;
    private String privacyCtccText;
    /**
     * The dialog settings are meaningful as a group, but the class stores width, height and
     * margins even when dialogTheme is false.
     */
    private boolean dialogTheme;
    private boolean dialogAlignBottom;
    private int dialogLeftMargin;
    private int dialogTopMargin;
    private int dialogWidth;
    private int dialogHeight;
    private boolean dialogBackgroundClickReturn;
    private int logoBottomMargin;
    private int phoneBottomMargin;
    private int switchAccBottomMargin;
    private int loginBtnBottomMargin;
    private int logoRightMargin;
    /**
     * Each AlignParentRight flag sits beside that element's left and right margins. All three
     * values are kept as given, and which one takes effect is left to whatever reads them.
     */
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
     * Drawables are held by reference. The constructor copies the builder's reference and the
     * getter returns it, so the builder, this object and every caller share one Drawable instance,
     * and a change to its bounds or state shows up for all of them.
     */
    private Drawable navReturnImgDrawable;
    private Drawable logoImgDrawable;
    private Drawable checkboxImgDrawable;
    private Drawable loginBtnImgDrawable;
    private Drawable backgroundImgDrawable;
    private Drawable dialogBackground;
    /**
     * One flag per custom privacy color, copied from the builder. See the color fields for why the
     * flag is needed next to an int.
     */
    private boolean cusPrivacyColorOneSeted;
    private boolean cusPrivacyColorTwoSeted;
    private boolean cusPrivacyColorThreeSeted;
    /**
     * SpannableString allows spans to be added after creation, and this instance is shared by
     * reference with the builder and with callers. A span set by one holder is therefore visible
     * to all the others.
     */
    private SpannableString privacyText;
    private String privacyPromptText;
    /**
     * Stored as a raw int with no set of allowed values defined in this class, so any number the
     * builder holds is returned.
     */
    private int privacyPromptType;
    private String cusPrivacyUrlThree;
    private int cusPrivacyColorThree;
    private String cusPrivacyNameThree;
    private boolean navTextBold;
    private boolean fullScreen;
    private boolean phoneBold;
    private boolean switchAccTextBold;
    private boolean privacyTextBold;
    private boolean loginBtnTextBold;
    private boolean sloganTextBold;
    private boolean privacyTextWithUnderLine;
    /**
     * A single Toast instance is kept and returned to every caller. Showing it again reuses that
     * same object rather than creating a new one.
     */
    private Toast privacyUncheckToast;
    private String privacyPageTitle;
    private String cusPrivacyPageOneTitle;
    private String cusPrivacyPageTwoTitle;
    private String cusPrivacyPageThreeTitle;
    private Drawable privacyPageCloseImgDrawable;
    /**
     * The object fields here, such as this ImageView.ScaleType, are returned as held. They are
     * null whenever the builder holds null, because the constructor substitutes nothing.
     */
    private ImageView.ScaleType navCloseImgDrawableScaleType;
    private int checkboxLeftMargin;
    private int checkboxRightMargin;
    private int checkboxTopMargin;
    private int checkboxBottomMargin;
    private boolean privacyPageCloseImgDrawableHidden;
    private int privacyPageCloseImgDrawableWidth;
    private int privacyPageCloseImgDrawableHeight;
    private ImageView.ScaleType privacyPageCloseImgDrawableScaleType;
    private int privacyPageTitleTextSize;
    private int privacyPageTitleTextColor;
    private boolean privacyPageTitleTextBold;
    private boolean privacyPageTitleHidden;
    /**
     * The only float fields in the class. They are copied without any check, so a factor of 0 or a
     * negative factor passes through unchanged.
     */
    private float checkboxScaleX;
    private float checkboxScaleY;

    /**
     * Protected, so other classes can only reach it from the same package or a subclass, which
     * means callers go through the builder. It reads the builder's fields directly, so those
     * fields must be visible within the package. No argument check is made, and a null builder
     * fails on the first field read.
     */
    protected UiConfigHzt(UiConfigHztBuilder builder) {
        navColor = builder.navColor;
        navTextColor = builder.navTextColor;
        phoneColor = builder.phoneColor;
        phoneSize = builder.phoneSize;
        switchAccColor = builder.switchAccColor;
        switchAccHidden = builder.switchAccHidden;
        checkboxDefaultState = builder.checkboxDefaultState;
        privacyColor = builder.privacyColor;
        cusPrivacyNameOne = builder.cusPrivacyNameOne;
        cusPrivacyUrlOne = builder.cusPrivacyUrlOne;
        cusPrivacyNameTwo = builder.cusPrivacyNameTwo;
        cusPrivacyUrlTwo = builder.cusPrivacyUrlTwo;
        loginBtnText = builder.loginBtnText;
        loginBtnTextColor = builder.loginBtnTextColor;
        navHidden = builder.navHidden;
        // Copied here out of declaration order. The order has no effect because this assignment
        // reads only from the builder, not from fields set earlier.
        navTransparent = builder.navTransparent;
        navReturnImgDrawableHidden = builder.navReturnImgDrawableHidden;
        backgroundClickReturn = builder.backgroundClickReturn;
        logoWidth = builder.logoWidth;
        logoHeight = builder.logoHeight;
        logoLeftMargin = builder.logoLeftMargin;
        logoTopMargin = builder.logoTopMargin;
        logoHidden = builder.logoHidden;
        phoneLeftMargin = builder.phoneLeftMargin;
        phoneTopMargin = builder.phoneTopMargin;
        switchAccTextSize = builder.switchAccTextSize;
        switchAccLeftMargin = builder.switchAccLeftMargin;
        switchAccTopMargin = builder.switchAccTopMargin;
        switchAccText = builder.switchAccText;
        checkboxHidden = builder.checkboxHidden;
        privacyLeftMargin = builder.privacyLeftMargin;
        privacyRightMargin = builder.privacyRightMargin;
        privacyTopMargin = builder.privacyTopMargin;
        privacyBottomMargin = builder.privacyBottomMargin;
        // The Seted flags for these colors are copied much later in this constructor, but both
        // values come from the same builder, so each color and its flag always describe the same
        // state.
        cusPrivacyColorOne = builder.cusPrivacyColorOne;
        cusPrivacyColorTwo = builder.cusPrivacyColorTwo;
        loginBtnTextSize = builder.loginBtnTextSize;
        loginBtnWidth = builder.loginBtnWidth;
        loginBtnHeight = builder.loginBtnHeight;
        loginBtnLeftMargin = builder.loginBtnLeftMargin;
        loginBtnTopMargin = builder.loginBtnTopMargin;
        sloganLeftMargin = builder.sloganLeftMargin;
        sloganTopMargin = builder.sloganTopMargin;
        sloganBottomMargin = builder.sloganBottomMargin;
        sloganTextSize = builder.sloganTextSize;
        sloganTextColor = builder.sloganTextColor;
        sloganHidden = builder.sloganHidden;
        privacyGravityLeft = builder.privacyGravityLeft;
        privacyBaseTextColor = builder.privacyBaseTextColor;
        privacyTextSize = builder.privacyTextSize;
        hasStartActivityAnim = builder.hasStartActivityAnim;
        hasFinishActivityAnim = builder.hasFinishActivityAnim;
        // Animation ids are copied whether or not the has* flags are set, so ids remain in place
        // even when the flags are false.
        activityStartInAnim = builder.activityStartInAnim;
        activityStartOutAnim = builder.activityStartOutAnim;
        activityFinishInAnim = builder.activityFinishInAnim;
        activityFinishOutAnim = builder.activityFinishOutAnim;
        statusBarTransparent = builder.statusBarTransparent;
        statusBarBlackMode = builder.statusBarBlackMode;
        phoneHidden = builder.phoneHidden;
        privacyHidden = builder.privacyHidden;
        loginBtnHidden = builder.loginBtnHidden;
        navTextSize = builder.navTextSize;
        navReturnImgDrawableWidth = builder.navReturnImgDrawableWidth;
        navReturnImgDrawableHeight = builder.navReturnImgDrawableHeight;
        navReturnImgDrawableLeftMargin = builder.navReturnImgDrawableLeftMargin;
        navReturnImgDrawableRightMargin = builder.navReturnImgDrawableRightMargin;
        navReturnImgDrawableTopMargin = builder.navReturnImgDrawableTopMargin;
        // The sentence pieces are copied as separate strings. Nothing here joins them or inserts
        // separators.
        privacyTextStart = builder.privacyTextStart;
        privacyTextAndOne = builder.privacyTextAndOne;
        privacyTextAndTwo = builder.privacyTextAndTwo;
        privacyTextAndThree = builder.privacyTextAndThree;
        privacyTextEnd = builder.privacyTextEnd;
        privacyCmccText = builder.privacyCmccText;
        privacyCuccText = builder.privacyCuccText;
        privacyCtccText = builder.privacyCtccText;
        dialogTheme = builder.dialogTheme;
        dialogAlignBottom = builder.dialogAlignBottom;
        dialogLeftMargin = builder.dialogLeftMargin;
        dialogTopMargin = builder.dialogTopMargin;
        dialogWidth = builder.dialogWidth;
        dialogHeight = builder.dialogHeight;
        dialogBackgroundClickReturn = builder.dialogBackgroundClickReturn;
        logoBottomMargin = builder.logoBottomMargin;
        phoneBottomMargin = builder.phoneBottomMargin;
        switchAccBottomMargin = builder.switchAccBottomMargin;
        loginBtnBottomMargin = builder.loginBtnBottomMargin;
        logoRightMargin = builder.logoRightMargin;
        logoAlignParentRight = builder.logoAlignParentRight;
        phoneRightMargin = builder.phoneRightMargin;
        phoneAlignParentRight = builder.phoneAlignParentRight;
        switchAccRightMargin = builder.switchAccRightMargin;
        switchAccAlignParentRight = builder.switchAccAlignParentRight;
        privacyAlignParentRight = builder.privacyAlignParentRight;
        loginBtnRightMargin = builder.loginBtnRightMargin;
        loginBtnAlignParentRight = builder.loginBtnAlignParentRight;
        sloganRightMargin = builder.sloganRightMargin;
        sloganAlignParentRight = builder.sloganAlignParentRight;
        navText = builder.navText;
        cusPrivacyNameOne = cusPrivacyNameOne;
        cusPrivacyNameTwo = cusPrivacyNameTwo;
        loginBtnText = loginBtnText;
        // Each reference is copied as is, without cloning. The Drawable objects stay shared with
        // the builder.
        navReturnImgDrawable = builder.navReturnImgDrawable;
        logoImgDrawable = builder.logoImgDrawable;
        checkboxImgDrawable = builder.checkboxImgDrawable;
        loginBtnImgDrawable = builder.loginBtnImgDrawable;
        backgroundImgDrawable = builder.backgroundImgDrawable;
        dialogBackground = builder.dialogBackground;
        cusPrivacyColorOneSeted = builder.cusPrivacyColorOneSeted;
        cusPrivacyColorTwoSeted = builder.cusPrivacyColorTwoSeted;
        cusPrivacyColorThreeSeted = builder.cusPrivacyColorThreeSeted;
        // The span object is shared as well. Spans added to it after construction appear in both
        // the builder and this object.
        privacyText = builder.privacyText;
        privacyPromptText = builder.privacyPromptText;
        privacyPromptType = builder.privacyPromptType;
        cusPrivacyUrlThree = builder.cusPrivacyUrlThree;
        cusPrivacyColorThree = builder.cusPrivacyColorThree;
        cusPrivacyNameThree = builder.cusPrivacyNameThree;
        navTextBold = builder.navTextBold;
        fullScreen = builder.fullScreen;
        phoneBold = builder.phoneBold;
        switchAccTextBold = builder.switchAccTextBold;
        privacyTextBold = builder.privacyTextBold;
        loginBtnTextBold = builder.loginBtnTextBold;
        sloganTextBold = builder.sloganTextBold;
        privacyTextWithUnderLine = builder.privacyTextWithUnderLine;
        // A null Toast passes through unchanged, so callers of getPrivacyUncheckToast must allow
        // for null.
        privacyUncheckToast = builder.privacyUncheckToast;
        privacyPageTitle = builder.privacyPageTitle;
        cusPrivacyPageOneTitle = builder.cusPrivacyPageOneTitle;
        cusPrivacyPageTwoTitle = builder.cusPrivacyPageTwoTitle;
        cusPrivacyPageThreeTitle = builder.cusPrivacyPageThreeTitle;
        privacyPageCloseImgDrawable = builder.privacyPageCloseImgDrawable;
        navCloseImgDrawableScaleType = builder.navCloseImgDrawableScaleType;
        checkboxLeftMargin = builder.checkboxLeftMargin;
        checkboxRightMargin = builder.checkboxRightMargin;
        checkboxTopMargin = builder.checkboxTopMargin;
        checkboxBottomMargin = builder.checkboxBottomMargin;
        privacyPageCloseImgDrawableHidden = builder.privacyPageCloseImgDrawableHidden;
        privacyPageCloseImgDrawableWidth = builder.privacyPageCloseImgDrawableWidth;
        privacyPageCloseImgDrawableHeight = builder.privacyPageCloseImgDrawableHeight;
        privacyPageCloseImgDrawableScaleType = builder.privacyPageCloseImgDrawableScaleType;
        privacyPageTitleTextSize = builder.privacyPageTitleTextSize;
        privacyPageTitleTextColor = builder.privacyPageTitleTextColor;
        privacyPageTitleTextBold = builder.privacyPageTitleTextBold;
        privacyPageTitleHidden = builder.privacyPageTitleHidden;
        // The scale factors are the last fields copied. Nothing in this class reads them, so their
        // position in the sequence has no effect.
        checkboxScaleX = builder.checkboxScaleX;
        checkboxScaleY = builder.checkboxScaleY;
    }


    /**
     * Returns the stored id even when hasFinishActivityAnim() is false.
     */
    public int getActivityFinishInAnim() {
        return activityFinishInAnim;
    }


    public int getActivityFinishOutAnim() {
        return activityFinishOutAnim;
    }


    /**
     * Returns the stored id even when hasStartActivityAnim() is false.
     */
    public int getActivityStartInAnim() {
        return activityStartInAnim;

    }


    public int getActivityStartOutAnim() {

        return activityStartOutAnim;
    }


    /**
     * Returns the shared Drawable held by this object, not a copy of it.
     */
    public Drawable getBackgroundImgDrawable() {
        return backgroundImgDrawable;
    }


    public int getCheckboxBottomMargin() {
        return checkboxBottomMargin;
    }

    /**
     * Returns the stored default state of the checkbox. No other method here checks this value or
     * changes it.
     */
    public boolean getCheckboxDefaultState() {
        return checkboxDefaultState;
    }


    public Drawable getCheckboxImgDrawable() {
        return checkboxImgDrawable;
    }


    public int getCheckboxLeftMargin() {
        return checkboxLeftMargin;
    }


    public int getCheckboxRightMargin() {
        return checkboxRightMargin;
    }


    /**
     * Returns the stored float unchanged, with no default substituted when the builder left it at
     * 0.
     */
    public float getCheckboxScaleX() {
        return checkboxScaleX;
    }


    public float getCheckboxScaleY() {
        return checkboxScaleY;
    }


    public int getCheckboxTopMargin() {
        return checkboxTopMargin;
    }


    /**
     * Pair this with isCusPrivacyColorOneSeted(), because a returned 0 cannot by itself show
     * whether a color was chosen.
     */
    public int getCusPrivacyColorOne() {
        return cusPrivacyColorOne;
    }


    /**
     * Pair this with isCusPrivacyColorThreeSeted() for the same reason as the first color.
     */
    public int getCusPrivacyColorThree() {
        return cusPrivacyColorThree;
    }


    public int getCusPrivacyColorTwo() {
        return cusPrivacyColorTwo;
    }


    /**
     * May be null if the builder held no name. No check is done here.
     */
    public String getCusPrivacyNameOne() {
        return cusPrivacyNameOne;
    }


    public String getCusPrivacyNameThree() {
        return cusPrivacyNameThree;
    }


    public String getCusPrivacyNameTwo() {
        return cusPrivacyNameTwo;
    }


    public String getCusPrivacyPageOneTitle() {
        return cusPrivacyPageOneTitle;
    }


    public String getCusPrivacyPageThreeTitle() {
        return cusPrivacyPageThreeTitle;
    }


    public String getCusPrivacyPageTwoTitle() {
        return cusPrivacyPageTwoTitle;
    }


    /**
     * Returned as stored. The class does not parse or validate the url.
     */
    public String getCusPrivacyUrlOne() {
        return cusPrivacyUrlOne;
    }


    public String getCusPrivacyUrlThree() {
        return cusPrivacyUrlThree;
    }


    public String getCusPrivacyUrlTwo() {
        return cusPrivacyUrlTwo;
    }


    public int getDialogHeight() {
        return dialogHeight;
    }


    public int getDialogLeftMargin() {
        return dialogLeftMargin;
    }


    /**
     * Returns the dialogBackground field. It is the only getter whose name does not match the
     * field it reads, so a search for getDialogBackground will not find it.
     */
    public Drawable getDialogMaskBackground() {
        return dialogBackground;
    }


    public int getDialogTopMargin() {
        return dialogTopMargin;
    }


    /**
     * Returned as stored, even when isDialogTheme() is false.
     */
    public int getDialogWidth() {
        return dialogWidth;
    }


    public int getLoginBtnBottomMargin() {
        return loginBtnBottomMargin;
    }


    public int getLoginBtnHeight() {
        return loginBtnHeight;
    }


    /**
     * Returns the shared Drawable held by this object.
     */
    public Drawable getLoginBtnImgDrawable() {
        return loginBtnImgDrawable;
    }


    public int getLoginBtnLeftMargin() {
        return loginBtnLeftMargin;
    }


    public int getLoginBtnRightMargin() {
        return loginBtnRightMargin;
    }


    /**
     * Returns the button text as stored. A null text stays null.
     */
    public String getLoginBtnText() {
        return loginBtnText;
    }


    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }


    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }


    public int getLoginBtnTopMargin() {
        return loginBtnTopMargin;
    }


    public int getLoginBtnWidth() {
        return loginBtnWidth;
    }


    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }


    public int getLogoHeight() {
        return logoHeight;
    }


    /**
     * Returns the shared Drawable held by this object.
     */
    public Drawable getLogoImgDrawable() {
        return logoImgDrawable;
    }


    public int getLogoLeftMargin() {
        return logoLeftMargin;
    }


    public int getLogoRightMargin() {
        return logoRightMargin;
    }


    public int getLogoTopMargin() {
        return logoTopMargin;
    }


    public int getLogoWidth() {
        return logoWidth;
    }


    /**
     * May be null, since the constructor copies the builder's value without substituting a
     * default.
     */
    public ImageView.ScaleType getNavCloseImgDrawableScaleType() {
        return navCloseImgDrawableScaleType;
    }


    public int getNavColor() {
        return navColor;
    }


    /**
     * Returns the shared Drawable held by this object. It is still returned when
     * isNavReturnImgDrawableHidden() is true.
     */
    public Drawable getNavReturnImgDrawable() {
        return navReturnImgDrawable;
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


    public int getNavReturnImgDrawableWidth() {
        return navReturnImgDrawableWidth;
    }


    public String getNavText() {
        return navText;
    }


    public int getNavTextColor() {
        return navTextColor;
    }


    public int getNavTextSize() {
        return navTextSize;
    }


    public int getPhoneBottomMargin() {
        return phoneBottomMargin;
    }


    /**
     * Returns the raw int color with no conversion applied.
     */
    public int getPhoneColor() {
        return phoneColor;
    }


    public int getPhoneLeftMargin() {
        return phoneLeftMargin;
    }


    public int getPhoneRightMargin() {
        return phoneRightMargin;
    }


    public int getPhoneSize() {
        return phoneSize;
    }


    public int getPhoneTopMargin() {
        return phoneTopMargin;
    }


    public int getPrivacyBaseTextColor() {
        return privacyBaseTextColor;
    }


    public int getPrivacyBottomMargin() {
        return privacyBottomMargin;
    }


    /**
     * Each of these three getters returns only its own field. None of them falls back to another
     * when its own string is null.
     */
    public String getPrivacyCmccText() {
        return privacyCmccText;
    }


    public int getPrivacyColor() {
        return privacyColor;
    }


    public String getPrivacyCtccText() {
        return privacyCtccText;
    }


    public String getPrivacyCuccText() {
        return privacyCuccText;
    }


    public int getPrivacyLeftMargin() {
        return privacyLeftMargin;
    }


    /**
     * Returns the shared Drawable held by this object.
     */
    public Drawable getPrivacyPageCloseImgDrawable() {
        return privacyPageCloseImgDrawable;
    }


    public int getPrivacyPageCloseImgDrawableHeight() {
        return privacyPageCloseImgDrawableHeight;
    }


    public ImageView.ScaleType getPrivacyPageCloseImgDrawableScaleType() {
        return privacyPageCloseImgDrawableScaleType;
    }


    public int getPrivacyPageCloseImgDrawableWidth() {
        return privacyPageCloseImgDrawableWidth;
    }


    public String getPrivacyPageTitle() {
        return privacyPageTitle;
    }


    public int getPrivacyPageTitleTextColor() {
        return privacyPageTitleTextColor;
    }


    public int getPrivacyPageTitleTextSize() {
        return privacyPageTitleTextSize;
    }


    public String getPrivacyPromptText() {
        return privacyPromptText;
    }


    /**
     * Returns the raw int. The class gives no meaning to particular values.
     */
    public int getPrivacyPromptType() {
        return privacyPromptType;
    }


    public int getPrivacyRightMargin() {
        return privacyRightMargin;
    }


    /**
     * Returns the shared SpannableString, so spans added by the caller change what every other
     * holder sees.
     */
    public SpannableString getPrivacyText() {
        return privacyText;
    }


    public String getPrivacyTextAndOne() {
        return privacyTextAndOne;
    }


    public String getPrivacyTextAndThree() {
        return privacyTextAndThree;
    }


    public String getPrivacyTextAndTwo() {
        return privacyTextAndTwo;
    }


    public String getPrivacyTextEnd() {
        return privacyTextEnd;
    }


    public int getPrivacyTextSize() {
        return privacyTextSize;
    }


    /**
     * Returns the stored piece alone. The full sentence is not assembled here.
     */
    public String getPrivacyTextStart() {
        return privacyTextStart;
    }


    public int getPrivacyTopMargin() {
        return privacyTopMargin;
    }


    /**
     * Returns the single shared Toast instance, which may be null.
     */
    public Toast getPrivacyUncheckToast() {
        return privacyUncheckToast;
    }


    public int getSloganBottomMargin() {
        return sloganBottomMargin;
    }


    public int getSloganLeftMargin() {
        return sloganLeftMargin;
    }


    public int getSloganRightMargin() {
        return sloganRightMargin;
    }


    public int getSloganTextColor() {
        return sloganTextColor;
    }


    public int getSloganTextSize() {
        return sloganTextSize;
    }


    public int getSloganTopMargin() {
        return sloganTopMargin;
    }


    public int getSwitchAccBottomMargin() {
        return switchAccBottomMargin;
    }


    public int getSwitchAccColor() {
        return switchAccColor;
    }


    public int getSwitchAccLeftMargin() {
        return switchAccLeftMargin;
    }


    public int getSwitchAccRightMargin() {
        return switchAccRightMargin;
    }


    /**
     * Returns the same field as getSwitchAccTextString(). The two getters always agree.
     */
    public String getSwitchAccText() {
        return switchAccText;
    }


    public int getSwitchAccTextSize() {
        return switchAccTextSize;
    }


    /**
     * Duplicates getSwitchAccText(), since both return switchAccText.
     */
    public String getSwitchAccTextString() {
        return switchAccText;
    }


    public int getSwitchAccTopMargin() {
        return switchAccTopMargin;
    }


    /**
     * Gates the meaning of getActivityFinishInAnim() and getActivityFinishOutAnim(), which return
     * their ids whatever this flag says.
     */
    public boolean hasFinishActivityAnim() {
        return hasFinishActivityAnim;
    }


    /**
     * Gates the meaning of the two start-animation ids, which are returned whatever this flag
     * says.
     */
    public boolean hasStartActivityAnim() {
        return hasStartActivityAnim;
    }


    /**
     * Independent of isDialogBackgroundClickReturn(). Each flag reports only its own field.
     */
    public boolean isBackgroundClickReturn() {
        return backgroundClickReturn;
    }


    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }


    /**
     * True only if the builder's flag was true when this object was built. No later change to the
     * builder reaches this object.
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


    public boolean isDialogAlignBottom() {
        return dialogAlignBottom;
    }


    public boolean isDialogBackgroundClickReturn() {
        return dialogBackgroundClickReturn;
    }


    /**
     * Only this flag marks the dialog layout as active. The dialog sizes and margins are returned
     * whether it is true or false.
     */
    public boolean isDialogTheme() {
        return dialogTheme;
    }


    public boolean isFullScreen() {
        return fullScreen;
    }


    /**
     * Reported alongside getLoginBtnLeftMargin() and getLoginBtnRightMargin(), and not reconciled
     * with them here.
     */
    public boolean isLoginBtnAlignParentRight() {
        return loginBtnAlignParentRight;
    }


    public boolean isLoginBtnHidden() {
        return loginBtnHidden;
    }


    public boolean isLoginBtnTextBold() {
        return loginBtnTextBold;
    }


    public boolean isLogoAlignParentRight() {
        return logoAlignParentRight;
    }


    /**
     * Hiding the logo leaves its size, margins and drawable still readable through their getters.
     */
    public boolean isLogoHidden() {
        return logoHidden;
    }


    public boolean isNavHidden() {
        return navHidden;
    }


    public boolean isNavReturnImgDrawableHidden() {
        return navReturnImgDrawableHidden;
    }


    public boolean isNavTextBold() {
        return navTextBold;
    }


    /**
     * Stored apart from isNavHidden(). Both flags can be true at once, and this class does not
     * resolve that.
     */
    public boolean isNavTransparent() {
        return navTransparent;
    }


    public boolean isPhoneAlignParentRight() {
        return phoneAlignParentRight;
    }


    public boolean isPhoneBold() {
        return phoneBold;
    }


    public boolean isPhoneHidden() {
        return phoneHidden;
    }


    public boolean isPrivacyAlignParentRight() {
        return privacyAlignParentRight;
    }


    /**
     * Returns the single alignment flag, where false means only that left alignment was not
     * requested.
     */
    public boolean isPrivacyGravityLeft() {
        return privacyGravityLeft;
    }


    public boolean isPrivacyHidden() {
        return privacyHidden;
    }


    public boolean isPrivacyPageCloseImgDrawableHidden() {
        return privacyPageCloseImgDrawableHidden;
    }


    public boolean isPrivacyPageTitleHidden() {
        return privacyPageTitleHidden;
    }


    public boolean isPrivacyPageTitleTextBold() {
        return privacyPageTitleTextBold;
    }


    public boolean isPrivacyTextBold() {
        return privacyTextBold;
    }


    public boolean isPrivacyTextWithUnderLine() {
        return privacyTextWithUnderLine;
    }


    public boolean isSloganAlignParentRight() {
        return sloganAlignParentRight;
    }


    public boolean isSloganHidden() {
        return sloganHidden;
    }


    public boolean isSloganTextBold() {
        return sloganTextBold;
    }


    /**
     * Independent of isStatusBarTransparent(). Both status bar flags are returned as copied.
     */
    public boolean isStatusBarBlackMode() {
        return statusBarBlackMode;
    }


    public boolean isStatusBarTransparent() {
        return statusBarTransparent;
    }


    public boolean isSwitchAccAlignParentRight() {
        return switchAccAlignParentRight;
    }

    /**
     * Hiding the switch-account element leaves its text, size and margins readable through their
     * getters.
     */
    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }


    /**
     * Last of the getters, and like all the others it only returns the value copied by the
     * constructor.
     */
    public boolean isSwitchAccTextBold() {
        return switchAccTextBold;
    }
}
