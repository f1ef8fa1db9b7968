/*
 * Holds the settings for a login screen in mutable protected fields, then hands itself to
 * UiConfig. The settings cover the navigation bar, logo, phone number, login button,
 * switch-account link, agreement checkbox and text, slogan, dialog mode, status bar and activity
 * animations. Each setter writes its field and returns this, so calls chain in any order and a
 * later call for the same field overwrites an earlier one. Three color setters and two animation
 * setters also raise a companion flag. Two default strings are read from app resources while the
 * instance is constructed, and no setter validates its argument.
 */
package com.veldevia.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

import app.network.AppRecordStore;
import sdk.core.AppContext;

/**
 * Fields are plain unsynchronized state, so configure one instance from a single thread and then
 * call build. Nothing is reset by build, so reusing an instance carries every earlier setting into
 * the next UiConfig.
 */
public class UiConfigBuilder {
  /**
   * Packed ARGB color int. The top byte ff makes it fully opaque, and every other int color field
   * in this class uses the same packed format.
   */
  protected int navColor = 0xffffffff;

  /**
   * Starts true. It is one of only two booleans with a true default (privacyGravityLeft is the
   * other), so a caller who wants it off must pass false explicitly.
   */
  protected boolean navTransparent = true;

  protected boolean navHidden = false;

  /**
   * Empty rather than null by default, but setNavText stores whatever it is given, including null.
   */
  protected String navText = "";

  protected int navTextColor = 0xff330f33;

  /**
   * -1 is the starting value of every size, width, height, margin and animation id in this class
   * except loginBtnHeight. It stays -1 until the matching setter runs, and a caller passing 0
   * stores 0, not -1.
   */
  protected int navTextSize = -1;

  /**
   * Null until set. The setter keeps the caller's Drawable reference itself, so later changes to
   * that Drawable object are visible through this field.
   */
  protected Drawable navReturnImgDrawable = null;

  /**
   * Hides the navigation return image independently of navReturnImgDrawable; setting a drawable
   * does not clear this flag.
   */
  protected boolean navReturnImgDrawableHidden = false;

  protected int navReturnImgDrawableWidth = -1;

  protected int navReturnImgDrawableHeight = -1;

  protected int navReturnImgDrawableLeftMargin = -1;

  protected int navReturnImgDrawableRightMargin = -1;

  protected int navReturnImgDrawableTopMargin = -1;

  /**
   * Null by default, like every Drawable field here; logoHidden is a separate switch and is not
   * derived from whether a drawable was supplied.
   */
  protected Drawable logoImgDrawable = null;

  protected int logoWidth = -1;

  protected int logoHeight = -1;

  protected int logoLeftMargin = -1;

  protected int logoTopMargin = -1;

  protected boolean logoHidden = false;

  protected int logoBottomMargin = -1;

  protected int logoRightMargin = -1;

  /**
   * Kept apart from logoLeftMargin and logoRightMargin; setting one does not change the others, so
   * all three can be set together.
   */
  protected boolean logoAlignParentRight = false;

  /**
   * Same packed ARGB value as privacyColor and the three custom agreement colors start with.
   */
  protected int switchAccColor = 0xff268eec;

  protected boolean switchAccHidden = false;

  protected int switchAccTextSize = -1;

  protected int switchAccLeftMargin = -1;

  protected int switchAccTopMargin = -1;

  /**
   * Resolved during construction: AppContext must already hold a context, AppRecordStore.getResId
   * turns the name into an id, and Resources.getString reads it. getString throws
   * Resources.NotFoundException for an id it cannot find, so a missing string makes new
   * UiConfigBuilder() itself fail, before any setter or build runs.
   */
  protected String switchAccText =
      AppContext.getContext()
          .getResources()
          .getString(
              AppRecordStore.getResId(
                  AppContext.getContext(), "yjyz_page_one_key_login_other_login"));

  protected int switchAccBottomMargin = -1;

  protected int switchAccRightMargin = -1;

  protected boolean switchAccAlignParentRight = false;

  protected int phoneColor = 0xff330f33;

  protected int phoneSize = -1;

  protected int phoneLeftMargin = -1;

  protected int phoneTopMargin = -1;

  protected boolean phoneHidden = false;

  protected int phoneBottomMargin = -1;

  protected int phoneRightMargin = -1;

  protected boolean phoneAlignParentRight = false;

  protected Drawable loginBtnImgDrawable = null;

  /**
   * Same construction-time lookup as switchAccText with a different resource name. Both lookups
   * run for every new builder, even when the caller later replaces the text through
   * setLoginBtnText.
   */
  protected String loginBtnText =
      AppContext.getContext()
          .getResources()
          .getString(
              AppRecordStore.getResId(AppContext.getContext(), "yjyz_page_one_key_login_login"));

  protected int loginBtnTextColor = 0xffffffff;

  protected int loginBtnTextSize = -1;

  protected int loginBtnWidth = -1;

  /**
   * The only size or margin field that starts at a real value instead of -1, so the button has a
   * height even if setLoginBtnHeight is never called.
   */
  protected int loginBtnHeight = 45;

  protected int loginBtnLeftMargin = -1;

  protected int loginBtnTopMargin = -1;

  protected boolean loginBtnHidden = false;

  protected int loginBtnBottomMargin = -1;

  protected int loginBtnRightMargin = -1;

  protected boolean loginBtnAlignParentRight = false;

  protected Drawable checkboxImgDrawable = null;

  /**
   * Unchecked by default; this is only the starting state and is kept apart from checkboxHidden,
   * so a hidden checkbox still carries a state.
   */
  protected boolean checkboxDefaultState = false;

  protected boolean checkboxHidden = false;

  protected int privacyColor = 0xff268eec;

  /**
   * First of three name/url/title/color groups for custom agreements (One, Two, Three). Each piece
   * is set by its own setter and nothing here checks that a name comes with a url.
   */
  protected String cusPrivacyNameOne = "";

  protected String cusPrivacyUrlOne = "";

  protected String cusPrivacyNameTwo = "";

  protected String cusPrivacyUrlTwo = "";

  protected String cusPrivacyUrlThree = "";

  protected int cusPrivacyColorThree = 0xff268eec;

  protected String cusPrivacyNameThree = "";

  protected int privacyLeftMargin = -1;

  protected int privacyRightMargin = -1;

  protected int privacyTopMargin = -1;

  protected int privacyBottomMargin = -1;

  /**
   * Records that setCusPrivacyColorOne was called, which the color alone cannot show. Calling
   * setCusPrivacyColorOne(0xff268eec) leaves cusPrivacyColorOne unchanged, since that is already
   * its default, yet flips this flag from false to true.
   */
  protected boolean cusPrivacyColorOneSeted = false;

  protected int cusPrivacyColorOne = 0xff268eec;

  protected boolean cusPrivacyColorTwoSeted = false;

  protected int cusPrivacyColorTwo = 0xff268eec;

  /**
   * Three separate strings, each with its own setter; the builder keeps them side by side and
   * never chooses between them.
   */
  protected String privacyCmccText = "";

  protected String privacyCuccText = "";

  protected String privacyCtccText = "";

  /**
   * Start, AndOne, AndTwo, AndThree and End are stored as separate fragments. This class never
   * joins them, and each stays empty unless its own setter is called.
   */
  protected String privacyTextStart = "";

  protected String privacyTextAndOne = "";

  protected String privacyTextAndTwo = "";

  protected String privacyTextAndThree = "";

  protected String privacyTextEnd = "";

  /**
   * Base color kept apart from privacyColor and the three cusPrivacyColor fields, so changing one
   * never affects the others.
   */
  protected int privacyBaseTextColor = 0xff330f33;

  protected int privacyTextSize = -1;

  /**
   * Defaults to true; pass false to setPrivacyGravityLeft to turn it off.
   */
  protected boolean privacyGravityLeft = true;

  protected boolean privacyAlignParentRight = false;

  /**
   * Declared away from the other two Seted flags but follows the same rule: only
   * setCusPrivacyColorThree raises it, and nothing lowers it.
   */
  protected boolean cusPrivacyColorThreeSeted = false;

  protected boolean privacyHidden = false;

  /**
   * Kept apart from backgroundClickReturn; either can be set without the other.
   */
  protected Drawable backgroundImgDrawable = null;

  protected boolean backgroundClickReturn = false;

  protected int sloganLeftMargin = -1;

  protected int sloganTopMargin = -1;

  protected int sloganBottomMargin = -1;

  protected int sloganTextSize = -1;

  protected int sloganTextColor = 0xff999999;

  protected boolean sloganHidden = false;

  protected int sloganRightMargin = -1;

  protected boolean sloganAlignParentRight = false;

  /**
   * Raised only by setStartActivityAnim together with both start animation ids, so it is true
   * exactly when both ids were supplied by one call. No setter lowers it again.
   */
  protected boolean hasStartActivityAnim = false;

  protected boolean hasFinishActivityAnim = false;

  protected int activityStartInAnim = -1;

  protected int activityStartOutAnim = -1;

  /**
   * The finish pair follows the same pattern through setFinishActivityAnim and
   * hasFinishActivityAnim.
   */
  protected int activityFinishInAnim = -1;

  protected int activityFinishOutAnim = -1;

  /**
   * Both status bar flags default to false and are independent of each other and of fullScreen.
   */
  protected boolean statusBarTransparent = false;

  protected boolean statusBarBlackMode = false;

  /**
   * Off by default. The dialog size, margin, mask and alignment fields below are stored whether or
   * not this flag is on; setting them does not switch it on.
   */
  protected boolean dialogTheme = false;

  protected boolean dialogAlignBottom = false;

  protected int dialogLeftMargin = -1;

  protected int dialogTopMargin = -1;

  protected int dialogWidth = -1;

  protected int dialogHeight = -1;

  protected Drawable dialogBackground = null;

  protected boolean dialogBackgroundClickReturn = false;

  /**
   * Null until setPrivacyText is called, so null marks that no prebuilt spannable text was
   * supplied. It is stored independently of the plain-string fragments above.
   */
  protected SpannableString privacyText = null;

  protected String privacyPromptText = "";

  /**
   * Starts at 1. Apart from loginBtnHeight, it is the only non-color int whose default is not -1.
   * setPrivacyPromptType stores any int without a range check.
   */
  protected int privacyPromptType = 1;

  protected boolean navTextBold = false;

  protected boolean fullScreen = false;

  protected boolean phoneBold = false;

  protected boolean switchAccTextBold = false;

  protected boolean privacyTextBold = false;

  protected boolean loginBtnTextBold = false;

  protected boolean sloganTextBold = false;

  protected boolean privacyTextWithUnderLine = false;

  /**
   * Holds the caller's Toast object rather than a message string, so the caller decides its text
   * and duration. Null means none was supplied.
   */
  protected Toast privacyUncheckToast = null;

  protected String privacyPageTitle = "";
  protected String cusPrivacyPageOneTitle = "";
  protected String cusPrivacyPageTwoTitle = "";
  protected String cusPrivacyPageThreeTitle = "";
  protected Drawable privacyPageCloseImgDrawable = null;
  /**
   * ImageView.ScaleType.CENTER_INSIDE scales an image down uniformly to fit its bounds and never
   * scales it up. The privacy page close image below starts with the same value.
   */
  protected ImageView.ScaleType navCloseImgDrawableScaleType =
      ImageView.ScaleType.CENTER_INSIDE;

  /**
   * The four checkbox margins start at -1 like the other margins, and each one has its own setter.
   */
  protected int checkboxLeftMargin = -1;
  protected int checkboxRightMargin = -1;
  protected int checkboxTopMargin = -1;
  protected int checkboxBottomMargin = -1;

  protected boolean privacyPageCloseImgDrawableHidden = false;
  protected int privacyPageCloseImgDrawableWidth = -1;
  protected int privacyPageCloseImgDrawableHeight = -1;
  protected ImageView.ScaleType privacyPageCloseImgDrawableScaleType =
      ImageView.ScaleType.CENTER_INSIDE;
  protected int privacyPageTitleTextSize = -1;
  protected int privacyPageTitleTextColor = 0xff330f33;
  protected boolean privacyPageTitleTextBold = false;
  protected boolean privacyPageTitleHidden = false;

  /**
   * 1.0f is the identity factor, so the checkbox is unscaled until a setter changes it. The X and
   * Y factors are independent, so setting only one stretches along that axis alone.
   */
  protected float checkboxScaleX = 1.0f;
  protected float checkboxScaleY = 1.0f;

  /**
   * Passes this builder itself, not a snapshot, to the UiConfig constructor. The builder keeps its
   * state afterwards and can be changed and built again.
   */
  public UiConfig build() {
    return new UiConfig(this);
  }

  /**
   * Stores the flag only; it does not require a background drawable to be set.
   */
  public UiConfigBuilder setBackgroundClickReturn(boolean backgroundClickReturn) {
    this.backgroundClickReturn = backgroundClickReturn;
    return this;
  }

  public UiConfigBuilder setBackgroundImgDrawable(Drawable backgroundImgDrawable) {
    this.backgroundImgDrawable = backgroundImgDrawable;
    return this;
  }

  /**
   * The checkbox margin setters store the value as given, with no bounds check; negative values
   * other than -1 are kept too.
   */
  public UiConfigBuilder setCheckboxBottomMargin(int checkboxBottomMargin) {
    this.checkboxBottomMargin = checkboxBottomMargin;
    return this;
  }

  public UiConfigBuilder setCheckboxDefaultState(boolean checkboxDefaultState) {
    this.checkboxDefaultState = checkboxDefaultState;
    return this;
  }

  public UiConfigBuilder setCheckboxHidden(boolean checkboxHidden) {
    this.checkboxHidden = checkboxHidden;
    return this;
  }

  /**
   * Stores the caller's Drawable reference; passing null returns the field to its default.
   */
  public UiConfigBuilder setCheckboxImgDrawable(Drawable checkboxImgDrawable) {
    this.checkboxImgDrawable = checkboxImgDrawable;
    return this;
  }

  public UiConfigBuilder setCheckboxLeftMargin(int checkboxLeftMargin) {
    this.checkboxLeftMargin = checkboxLeftMargin;
    return this;
  }

  public UiConfigBuilder setCheckboxRightMargin(int checkboxRightMargin) {
    this.checkboxRightMargin = checkboxRightMargin;
    return this;
  }

  /**
   * Any float is stored, including 0 or negative values; nothing is clamped.
   */
  public UiConfigBuilder setCheckboxScaleX(float checkboxScaleX) {
    this.checkboxScaleX = checkboxScaleX;
    return this;
  }

  public UiConfigBuilder setCheckboxScaleY(float checkboxScaleY) {
    this.checkboxScaleY = checkboxScaleY;
    return this;
  }

  public UiConfigBuilder setCheckboxTopMargin(int checkboxTopMargin) {
    this.checkboxTopMargin = checkboxTopMargin;
    return this;
  }

  /**
   * Raises cusPrivacyColorOneSeted before storing the color. No setter lowers the flag, so once
   * this is called the first custom color counts as chosen for the life of this builder.
   */
  public UiConfigBuilder setCusPrivacyColorOne(int cusPrivacyColorOne) {
    this.cusPrivacyColorOneSeted = true;
    this.cusPrivacyColorOne = cusPrivacyColorOne;
    return this;
  }

  /**
   * Same pattern as setCusPrivacyColorOne, for the third color and its flag.
   */
  public UiConfigBuilder setCusPrivacyColorThree(int cusPrivacyColorThree) {
    this.cusPrivacyColorThreeSeted = true;
    this.cusPrivacyColorThree = cusPrivacyColorThree;
    return this;
  }

  /**
   * Same pattern again, for the second color and cusPrivacyColorTwoSeted.
   */
  public UiConfigBuilder setCusPrivacyColorTwo(int cusPrivacyColorTwo) {
    this.cusPrivacyColorTwoSeted = true;
    this.cusPrivacyColorTwo = cusPrivacyColorTwo;
    return this;
  }

  /**
   * Stored verbatim; an empty or null name is accepted, and it is not linked here to
   * cusPrivacyUrlOne.
   */
  public UiConfigBuilder setCusPrivacyNameOne(String cusPrivacyNameOne) {
    this.cusPrivacyNameOne = cusPrivacyNameOne;
    return this;
  }

  public UiConfigBuilder setCusPrivacyNameThree(String cusPrivacyNameThree) {
    this.cusPrivacyNameThree = cusPrivacyNameThree;
    return this;
  }

  public UiConfigBuilder setCusPrivacyNameTwo(String cusPrivacyNameTwo) {
    this.cusPrivacyNameTwo = cusPrivacyNameTwo;
    return this;
  }

  /** 自定义隐私协议一页面标题 */
  public UiConfigBuilder setCusPrivacyPageOneTitle(String cusPrivacyPageOneTitle) {
    this.cusPrivacyPageOneTitle = cusPrivacyPageOneTitle;
    return this;
  }

  /** 自定义隐私协议三页面标题 */
  public UiConfigBuilder setCusPrivacyPageThreeTitle(String cusPrivacyPageThreeTitle) {
    this.cusPrivacyPageThreeTitle = cusPrivacyPageThreeTitle;
    return this;
  }

  /** 自定义隐私协议二页面标题 */
  public UiConfigBuilder setCusPrivacyPageTwoTitle(String cusPrivacyPageTwoTitle) {
    this.cusPrivacyPageTwoTitle = cusPrivacyPageTwoTitle;
    return this;
  }

  /**
   * Stored verbatim with no URL format check; null replaces the empty default.
   */
  public UiConfigBuilder setCusPrivacyUrlOne(String cusPrivacyUrlOne) {
    this.cusPrivacyUrlOne = cusPrivacyUrlOne;
    return this;
  }

  public UiConfigBuilder setCusPrivacyUrlThree(String cusPrivacyUrlThree) {
    this.cusPrivacyUrlThree = cusPrivacyUrlThree;
    return this;
  }

  public UiConfigBuilder setCusPrivacyUrlTwo(String cusPrivacyUrlTwo) {
    this.cusPrivacyUrlTwo = cusPrivacyUrlTwo;
    return this;
  }

  /**
   * 设置授权页面是否为底部弹出模式
   */
  public UiConfigBuilder setDialogAlignBottom(boolean dialogAlignBottom) {
    // Independent of setDialogTheme; calling this alone does not turn dialog mode on.
    this.dialogAlignBottom = dialogAlignBottom;
    return this;
  }

  /**
   * 设置授权页面弹框高度
   */
  public UiConfigBuilder setDialogHeight(int dialogHeight) {
    // Any int is accepted; the -1 default remains only while this is never called.
    this.dialogHeight = dialogHeight;
    return this;
  }

  /**
   * 设置弹框的位置
   */
  public UiConfigBuilder setDialogLeftMargin(int dialogLeftMargin) {
    this.dialogLeftMargin = dialogLeftMargin;
    return this;
  }

  /**
   * 设置授权页面弹框模式下蒙层背景
   */
  public UiConfigBuilder setDialogMaskBackground(Drawable dialogBackground) {
    // Writes the field dialogBackground, whose name lacks the word Mask used by this setter.
    this.dialogBackground = dialogBackground;
    return this;
  }

  /**
   * 设置弹窗模式蒙层背景是否支持点击关闭
   */
  public UiConfigBuilder setDialogMaskBackgroundClickReturn(boolean dialogBackgroundClickReturn) {
    // Writes dialogBackgroundClickReturn, which is separate from backgroundClickReturn, so the two
    // click-to-close settings never affect each other.
    this.dialogBackgroundClickReturn = dialogBackgroundClickReturn;
    return this;
  }

  /**
   * 设置授权页面是否为弹框模式
   */
  public UiConfigBuilder setDialogTheme(boolean dialogTheme) {
    this.dialogTheme = dialogTheme;
    return this;
  }

  /**
   * 设置弹框的位置
   */
  public UiConfigBuilder setDialogTopMargin(int dialogTopMargin) {
    this.dialogTopMargin = dialogTopMargin;
    return this;
  }

  /**
   * 设置授权页面弹框宽度
   */
  public UiConfigBuilder setDialogWidth(int dialogWidth) {
    this.dialogWidth = dialogWidth;
    return this;
  }

  /**
   * Sets the flag and both ids in one call, so the pair is never half-set. Calling it again
   * overwrites both ids, and hasFinishActivityAnim stays true.
   */
  public UiConfigBuilder setFinishActivityAnim(int activityFinishInAnim,
      int activityFinishOutAnim) {
    this.hasFinishActivityAnim = true;
    this.activityFinishInAnim = activityFinishInAnim;
    this.activityFinishOutAnim = activityFinishOutAnim;
    return this;
  }

  /**
   * 是否全屏模式
   */
  public UiConfigBuilder setFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
    return this;
  }

  /**
   * Only flips the alignment flag; the left and right margin fields keep their own values.
   */
  public UiConfigBuilder setLoginBtnAlignParentRight(boolean loginBtnAlignParentRight) {
    this.loginBtnAlignParentRight = loginBtnAlignParentRight;
    return this;
  }

  public UiConfigBuilder setLoginBtnBottomMargin(int loginBtnBottomMargin) {
    this.loginBtnBottomMargin = loginBtnBottomMargin;
    return this;
  }

  /**
   * Replaces the default of 45; passing -1 stores -1 like the other size fields.
   */
  public UiConfigBuilder setLoginBtnHeight(int loginBtnHeight) {
    this.loginBtnHeight = loginBtnHeight;
    return this;
  }

  public UiConfigBuilder setLoginBtnHidden(boolean loginBtnHidden) {
    this.loginBtnHidden = loginBtnHidden;
    return this;
  }

  public UiConfigBuilder setLoginBtnImgDrawable(Drawable loginBtnImgDrawable) {
    this.loginBtnImgDrawable = loginBtnImgDrawable;
    return this;
  }

  public UiConfigBuilder setLoginBtnLeftMargin(int loginBtnLeftMargin) {
    this.loginBtnLeftMargin = loginBtnLeftMargin;
    return this;
  }

  public UiConfigBuilder setLoginBtnRightMargin(int loginBtnRightMargin) {
    this.loginBtnRightMargin = loginBtnRightMargin;
    return this;
  }

  /**
   * Replaces the text read from resources at construction; null is stored as given.
   */
  public UiConfigBuilder setLoginBtnText(String loginBtnText) {
    this.loginBtnText = loginBtnText;
    return this;
  }

  public UiConfigBuilder setLoginBtnTextBold(boolean loginBtnTextBold) {
    this.loginBtnTextBold = loginBtnTextBold;
    return this;
  }

  public UiConfigBuilder setLoginBtnTextColor(int loginBtnTextColor) {
    this.loginBtnTextColor = loginBtnTextColor;
    return this;
  }

  public UiConfigBuilder setLoginBtnTextSize(int loginBtnTextSize) {
    this.loginBtnTextSize = loginBtnTextSize;
    return this;
  }

  public UiConfigBuilder setLoginBtnTopMargin(int loginBtnTopMargin) {
    this.loginBtnTopMargin = loginBtnTopMargin;
    return this;
  }

  public UiConfigBuilder setLoginBtnWidth(int loginBtnWidth) {
    this.loginBtnWidth = loginBtnWidth;
    return this;
  }

  /**
   * Stores the flag only; logoLeftMargin and logoRightMargin keep whatever they held.
   */
  public UiConfigBuilder setLogoAlignParentRight(boolean logoAlignParentRight) {
    this.logoAlignParentRight = logoAlignParentRight;
    return this;
  }

  public UiConfigBuilder setLogoBottomMargin(int logoBottomMargin) {
    this.logoBottomMargin = logoBottomMargin;
    return this;
  }

  public UiConfigBuilder setLogoHeight(int logoHeight) {
    this.logoHeight = logoHeight;
    return this;
  }

  public UiConfigBuilder setLogoHidden(boolean logoHidden) {
    this.logoHidden = logoHidden;
    return this;
  }

  public UiConfigBuilder setLogoImgDrawable(Drawable logoImgDrawable) {
    this.logoImgDrawable = logoImgDrawable;
    return this;
  }

  public UiConfigBuilder setLogoLeftMargin(int logoLeftMargin) {
    this.logoLeftMargin = logoLeftMargin;
    return this;
  }

  public UiConfigBuilder setLogoRightMargin(int logoRightMargin) {
    this.logoRightMargin = logoRightMargin;
    return this;
  }

  public UiConfigBuilder setLogoTopMargin(int logoTopMargin) {
    this.logoTopMargin = logoTopMargin;
    return this;
  }

  public UiConfigBuilder setLogoWidth(int logoWidth) {
    this.logoWidth = logoWidth;
    return this;
  }

  /**
   * This is the only scale-type setter for the navigation image. Null is stored as given,
   * replacing CENTER_INSIDE.
   */
  public UiConfigBuilder setNavCloseImgDrawableScaleType(
      ImageView.ScaleType navCloseImgDrawableScaleType) {
    this.navCloseImgDrawableScaleType = navCloseImgDrawableScaleType;
    return this;
  }

  public UiConfigBuilder setNavColor(int navColor) {
    this.navColor = navColor;
    return this;
  }

  public UiConfigBuilder setNavHidden(boolean navHidden) {
    this.navHidden = navHidden;
    return this;
  }

  /**
   * Stores the caller's reference; null returns to the default of no supplied image, while
   * navReturnImgDrawableHidden stays as it was.
   */
  public UiConfigBuilder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
    this.navReturnImgDrawable = navReturnImgDrawable;
    return this;
  }

  public UiConfigBuilder setNavReturnImgDrawableHeight(int navReturnImgDrawableHeight) {
    this.navReturnImgDrawableHeight = navReturnImgDrawableHeight;
    return this;
  }

  public UiConfigBuilder setNavReturnImgDrawableHidden(boolean navReturnImgDrawableHidden) {
    this.navReturnImgDrawableHidden = navReturnImgDrawableHidden;
    return this;
  }

  public UiConfigBuilder setNavReturnImgDrawableLeftMargin(int navReturnImgDrawableLeftMargin) {
    this.navReturnImgDrawableLeftMargin = navReturnImgDrawableLeftMargin;
    return this;
  }

  public UiConfigBuilder setNavReturnImgDrawableRightMargin(int navReturnImgDrawableRightMargin) {
    this.navReturnImgDrawableRightMargin = navReturnImgDrawableRightMargin;
    return this;
  }

  public UiConfigBuilder setNavReturnImgDrawableTopMargin(int navReturnImgDrawableTopMargin) {
    this.navReturnImgDrawableTopMargin = navReturnImgDrawableTopMargin;
    return this;
  }

  public UiConfigBuilder setNavReturnImgDrawableWidth(int navReturnImgDrawableWidth) {
    this.navReturnImgDrawableWidth = navReturnImgDrawableWidth;
    return this;
  }

  public UiConfigBuilder setNavText(String navText) {
    this.navText = navText;
    return this;
  }

  public UiConfigBuilder setNavTextBold(boolean navTextBold) {
    this.navTextBold = navTextBold;
    return this;
  }

  public UiConfigBuilder setNavTextColor(int navTextColor) {
    this.navTextColor = navTextColor;
    return this;
  }

  public UiConfigBuilder setNavTextSize(int navTextSize) {
    this.navTextSize = navTextSize;
    return this;
  }

  /**
   * Passing false is the only way to turn off a setting that starts true.
   */
  public UiConfigBuilder setNavTransparent(boolean navTransparent) {
    this.navTransparent = navTransparent;
    return this;
  }

  public UiConfigBuilder setPhoneAlignParentRight(boolean phoneAlignParentRight) {
    this.phoneAlignParentRight = phoneAlignParentRight;
    return this;
  }

  /**
   * phoneBold is set alone; phoneColor and phoneSize stay as they were.
   */
  public UiConfigBuilder setPhoneBold(boolean phoneBold) {
    this.phoneBold = phoneBold;
    return this;
  }

  public UiConfigBuilder setPhoneBottomMargin(int phoneBottomMargin) {
    this.phoneBottomMargin = phoneBottomMargin;
    return this;
  }

  public UiConfigBuilder setPhoneColor(int phoneColor) {
    this.phoneColor = phoneColor;
    return this;
  }

  public UiConfigBuilder setPhoneHidden(boolean phoneHidden) {
    this.phoneHidden = phoneHidden;
    return this;
  }

  public UiConfigBuilder setPhoneLeftMargin(int phoneLeftMargin) {
    this.phoneLeftMargin = phoneLeftMargin;
    return this;
  }

  public UiConfigBuilder setPhoneRightMargin(int phoneRightMargin) {
    this.phoneRightMargin = phoneRightMargin;
    return this;
  }

  public UiConfigBuilder setPhoneSize(int phoneSize) {
    this.phoneSize = phoneSize;
    return this;
  }

  public UiConfigBuilder setPhoneTopMargin(int phoneTopMargin) {
    this.phoneTopMargin = phoneTopMargin;
    return this;
  }

  public UiConfigBuilder setPrivacyAlignParentRight(boolean privacyAlignParentRight) {
    this.privacyAlignParentRight = privacyAlignParentRight;
    return this;
  }

  public UiConfigBuilder setPrivacyBaseTextColor(int privacyBaseTextColor) {
    this.privacyBaseTextColor = privacyBaseTextColor;
    return this;
  }

  public UiConfigBuilder setPrivacyBottomMargin(int privacyBottomMargin) {
    this.privacyBottomMargin = privacyBottomMargin;
    return this;
  }

  /**
   * The three carrier strings are set one by one; setting one leaves the other two unchanged.
   */
  public UiConfigBuilder setPrivacyCmccText(String privacyCmccText) {
    this.privacyCmccText = privacyCmccText;
    return this;
  }

  public UiConfigBuilder setPrivacyColor(int privacyColor) {
    this.privacyColor = privacyColor;
    return this;
  }

  public UiConfigBuilder setPrivacyCtccText(String privacyCtccText) {
    this.privacyCtccText = privacyCtccText;
    return this;
  }

  public UiConfigBuilder setPrivacyCuccText(String privacyCuccText) {
    this.privacyCuccText = privacyCuccText;
    return this;
  }

  /**
   * Passing false overrides the true default; nothing else changes alongside it.
   */
  public UiConfigBuilder setPrivacyGravityLeft(boolean privacyGravityLeft) {
    this.privacyGravityLeft = privacyGravityLeft;
    return this;
  }

  public UiConfigBuilder setPrivacyHidden(boolean privacyHidden) {
    this.privacyHidden = privacyHidden;
    return this;
  }

  public UiConfigBuilder setPrivacyLeftMargin(int privacyLeftMargin) {
    this.privacyLeftMargin = privacyLeftMargin;
    return this;
  }

  public UiConfigBuilder setPrivacyPageCloseImgDrawable(Drawable privacyPageCloseImgDrawable) {
    this.privacyPageCloseImgDrawable = privacyPageCloseImgDrawable;
    return this;
  }

  /**
   * Stored as given; -1 remains the value only while this setter is never called.
   */
  public UiConfigBuilder setPrivacyPageCloseImgDrawableHeight(int privacyPageCloseImgDrawableHeight) {
    this.privacyPageCloseImgDrawableHeight = privacyPageCloseImgDrawableHeight;
    return this;
  }

  public UiConfigBuilder setPrivacyPageCloseImgDrawableHidden(boolean privacyPageCloseImgDrawableHidden) {
    this.privacyPageCloseImgDrawableHidden = privacyPageCloseImgDrawableHidden;
    return this;
  }

  /**
   * Null is stored as given, replacing the CENTER_INSIDE default.
   */
  public UiConfigBuilder setPrivacyPageCloseImgDrawableScaleType(ImageView.ScaleType privacyPageCloseImgDrawableScaleType) {
    this.privacyPageCloseImgDrawableScaleType = privacyPageCloseImgDrawableScaleType;
    return this;
  }

  public UiConfigBuilder setPrivacyPageCloseImgDrawableWidth(int privacyPageCloseImgDrawableWidth) {
    this.privacyPageCloseImgDrawableWidth = privacyPageCloseImgDrawableWidth;
    return this;
  }

  /** 隐私协议页面标题 */
  public UiConfigBuilder setPrivacyPageTitle(String privacyPageTitle) {
    this.privacyPageTitle = privacyPageTitle;
    return this;
  }

  /** 授权页面隐私协议页面标题是否隐藏，默认显示 */
  public UiConfigBuilder setPrivacyPageTitleHidden(boolean privacyPageTitleHidden) {
    this.privacyPageTitleHidden = privacyPageTitleHidden;
    return this;
  }

  /**
   * 隐私协议界面标题文字是否加粗，默认不加粗
   */
  public UiConfigBuilder setPrivacyPageTitleTextBold(boolean privacyPageTitleTextBold) {
    this.privacyPageTitleTextBold = privacyPageTitleTextBold;
    return this;
  }

  /**
   * Packed ARGB like the other colors; only the title color changes, not the privacy text colors.
   */
  public UiConfigBuilder setPrivacyPageTitleTextColor(int privacyPageTitleTextColor) {
    this.privacyPageTitleTextColor = privacyPageTitleTextColor;
    return this;
  }

  public UiConfigBuilder setPrivacyPageTitleTextSize(int privacyPageTitleTextSize) {
    this.privacyPageTitleTextSize = privacyPageTitleTextSize;
    return this;
  }

  /**
   * 设置隐私协议提示文字
   */
  public UiConfigBuilder setPrivacyPromptText(String privacyPromptText) {
    this.privacyPromptText = privacyPromptText;
    return this;
  }

  /**
   * 设置协议提示文字位置
   */
  public UiConfigBuilder setPrivacyPromptType(int privacyPromptType) {
    // No range check; any int replaces the default 1.
    this.privacyPromptType = privacyPromptType;
    return this;
  }

  public UiConfigBuilder setPrivacyRightMargin(int privacyRightMargin) {
    this.privacyRightMargin = privacyRightMargin;
    return this;
  }

  /**
   * 隐私协议文字
   */
  public UiConfigBuilder setPrivacyText(SpannableString privacyText) {
    // Keeps the SpannableString reference, so spans the caller adds to that object after this call
    // are still visible through this field. It leaves the separate start, and and end fragments
    // untouched.
    this.privacyText = privacyText;
    return this;
  }

  /**
   * Fragment setters store their string as given; none of them trims, joins or checks for null.
   */
  public UiConfigBuilder setPrivacyTextAndOne(String privacyTextAndOne) {
    this.privacyTextAndOne = privacyTextAndOne;
    return this;
  }

  public UiConfigBuilder setPrivacyTextAndThree(String privacyTextAndThree) {
    this.privacyTextAndThree = privacyTextAndThree;
    return this;
  }

  public UiConfigBuilder setPrivacyTextAndTwo(String privacyTextAndTwo) {
    this.privacyTextAndTwo = privacyTextAndTwo;
    return this;
  }

  public UiConfigBuilder setPrivacyTextBold(boolean privacyTextBold) {
    this.privacyTextBold = privacyTextBold;
    return this;
  }

  public UiConfigBuilder setPrivacyTextEnd(String privacyTextEnd) {
    this.privacyTextEnd = privacyTextEnd;
    return this;
  }

  public UiConfigBuilder setPrivacyTextSize(int privacyTextSize) {
    this.privacyTextSize = privacyTextSize;
    return this;
  }

  public UiConfigBuilder setPrivacyTextStart(String privacyTextStart) {
    this.privacyTextStart = privacyTextStart;
    return this;
  }

  /**
   * One flag for the underline setting; it is not split per link.
   */
  public UiConfigBuilder setPrivacyTextWithUnderLine(boolean privacyTextWithUnderLine) {
    this.privacyTextWithUnderLine = privacyTextWithUnderLine;
    return this;
  }

  public UiConfigBuilder setPrivacyTopMargin(int privacyTopMargin) {
    this.privacyTopMargin = privacyTopMargin;
    return this;
  }

  /**
   * 隐私协议状态未选中点击时的Toast
   */
  public UiConfigBuilder setPrivacyUncheckToast(Toast privacyUncheckToast) {
    // Keeps the caller's Toast instance; the same object is reused wherever this field is read,
    // not a new one for each use.
    this.privacyUncheckToast = privacyUncheckToast;
    return this;
  }

  public UiConfigBuilder setSloganAlignParentRight(boolean sloganAlignParentRight) {
    this.sloganAlignParentRight = sloganAlignParentRight;
    return this;
  }

  /**
   * The slogan margin setters store each value independently; top and bottom can both be set.
   */
  public UiConfigBuilder setSloganBottomMargin(int sloganBottomMargin) {
    this.sloganBottomMargin = sloganBottomMargin;
    return this;
  }

  public UiConfigBuilder setSloganHidden(boolean sloganHidden) {
    this.sloganHidden = sloganHidden;
    return this;
  }

  public UiConfigBuilder setSloganLeftMargin(int sloganLeftMargin) {
    this.sloganLeftMargin = sloganLeftMargin;
    return this;
  }

  public UiConfigBuilder setSloganRightMargin(int sloganRightMargin) {
    this.sloganRightMargin = sloganRightMargin;
    return this;
  }

  /**
   * 设置slogan 文字是否加粗
   */
  public UiConfigBuilder setSloganTextBold(boolean sloganTextBold) {
    this.sloganTextBold = sloganTextBold;
    return this;
  }

  public UiConfigBuilder setSloganTextColor(int sloganTextColor) {
    this.sloganTextColor = sloganTextColor;
    return this;
  }

  public UiConfigBuilder setSloganTextSize(int sloganTextSize) {
    this.sloganTextSize = sloganTextSize;
    return this;
  }

  public UiConfigBuilder setSloganTopMargin(int sloganTopMargin) {
    this.sloganTopMargin = sloganTopMargin;
    return this;
  }

  /**
   * Mirrors setFinishActivityAnim: it raises hasStartActivityAnim and stores both ids together.
   * Calling it again overwrites the ids, and the flag never drops back to false.
   */
  public UiConfigBuilder setStartActivityAnim(int activityStartInAnim, int activityStartOutAnim) {
    this.hasStartActivityAnim = true;
    this.activityStartInAnim = activityStartInAnim;
    this.activityStartOutAnim = activityStartOutAnim;
    return this;
  }

  public UiConfigBuilder setStatusBarBlackMode(boolean statusBarBlackMode) {
    this.statusBarBlackMode = statusBarBlackMode;
    return this;
  }

  /**
   * Independent of setStatusBarBlackMode and setFullScreen; each flag is stored alone.
   */
  public UiConfigBuilder setStatusBarTransparent(boolean statusBarTransparent) {
    this.statusBarTransparent = statusBarTransparent;
    return this;
  }

  public UiConfigBuilder setSwitchAccAlignParentRight(boolean switchAccAlignParentRight) {
    this.switchAccAlignParentRight = switchAccAlignParentRight;
    return this;
  }

  public UiConfigBuilder setSwitchAccBottomMargin(int switchAccBottomMargin) {
    this.switchAccBottomMargin = switchAccBottomMargin;
    return this;
  }

  /**
   * Packed ARGB color; its default matches privacyColor, but the two are separate fields.
   */
  public UiConfigBuilder setSwitchAccColor(int switchAccColor) {
    this.switchAccColor = switchAccColor;
    return this;
  }

  public UiConfigBuilder setSwitchAccHidden(boolean switchAccHidden) {
    this.switchAccHidden = switchAccHidden;
    return this;
  }

  public UiConfigBuilder setSwitchAccLeftMargin(int switchAccLeftMargin) {
    this.switchAccLeftMargin = switchAccLeftMargin;
    return this;
  }

  public UiConfigBuilder setSwitchAccRightMargin(int switchAccRightMargin) {
    this.switchAccRightMargin = switchAccRightMargin;
    return this;
  }

  /**
   * Replaces the text read from resources when the builder was constructed; the resource lookup
   * has already run by then.
   */
  public UiConfigBuilder setSwitchAccText(String switchAccText) {
    this.switchAccText = switchAccText;
    return this;
  }

  public UiConfigBuilder setSwitchAccTextBold(boolean switchAccTextBold) {
    this.switchAccTextBold = switchAccTextBold;
    return this;
  }

  public UiConfigBuilder setSwitchAccTextSize(int switchAccTextSize) {
    this.switchAccTextSize = switchAccTextSize;
    return this;
  }

  /**
   * Like every setter here, it returns this, so a chain can end with build().
   */
  public UiConfigBuilder setSwitchAccTopMargin(int switchAccTopMargin) {
    this.switchAccTopMargin = switchAccTopMargin;
    return this;
  }
}
