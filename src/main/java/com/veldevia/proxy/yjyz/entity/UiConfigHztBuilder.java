/*
 * Holds a large set of display options for a login page: navigation bar, logo, phone number, login
 * button, agreement checkbox, privacy-term text and links, slogan, dialog mode and page
 * animations. It hands them over in one step. Each setter writes one field, or a small group of
 * fields, and returns the same builder, so calls chain in any order and a later call to the same
 * setter overwrites an earlier one. build() passes the builder itself to the UiConfigHzt
 * constructor, so the state the fields hold at that moment is what the config is made from.
 * Integer sizes and margins start at -1 and colors at fixed ARGB values until a setter replaces
 * them; two label strings are instead read from app resources when the builder is constructed.
 */
package com.veldevia.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

import app.network.AppRecordStore;
import sdk.core.AppContext;

/**
 * The fields are protected and there are no getters, so classes in this package, UiConfigHzt among
 * them, and subclasses can read them directly. Creating an instance runs the switchAccText and
 * loginBtnText initializers, which call AppContext.getContext() and resolve string resources by
 * name through AppRecordStore.getStringRes. The application context therefore has to be reachable
 * before the first new UiConfigHztBuilder(), and each new builder repeats both lookups.
 */
public class UiConfigHztBuilder {
    // --------------导航相关设置-分割线--------------
    // 背景色，状态栏，导航栏的背景色
    protected int navColor = 0xFFFFFFFF;
    // 状态栏是否透明
    protected boolean navTransparent = true;
    // 隐藏导航栏和状态栏
    protected boolean navHidden = false;
    // 导航栏标题
    protected String navText = "";
    // 导航栏标题文字颜色
    protected int navTextColor = 0xFF330F33;
    // 导航栏标题文字尺寸
    protected int navTextSize = -1;
    // 导航栏关闭按钮图片
    protected Drawable navReturnImgDrawable = null;
    // 隐藏导航栏关闭按钮
    protected boolean navReturnImgDrawableHidden = false;
    // 导航栏关闭按钮图片宽度
    protected int navReturnImgDrawableWidth = -1;
    // 导航栏关闭按钮图片高度
    protected int navReturnImgDrawableHeight = -1;
    // 导航栏关闭按钮图片左偏移量
    protected int navReturnImgDrawableLeftMargin = -1;
    // 导航栏关闭按钮图片右偏移量
    protected int navReturnImgDrawableRightMargin = -1;
    // 导航栏关闭按钮图片上偏移量
    protected int navReturnImgDrawableTopMargin = -1;
    // APP登录页LOGO图片
    protected Drawable logoImgDrawable = null;
    // LOGO图片宽度
    protected int logoWidth = -1;
    // LOGO图片高度
    protected int logoHeight = -1;
    // LOGO图片距离左边的偏移量
    protected int logoLeftMargin = -1;
    // LOGO图片距离上边的偏移量
    protected int logoTopMargin = -1;
    // LOGO图片隐藏设置
    protected boolean logoHidden = false;
    // LOGO图片距离下边的偏移量
    protected int logoBottomMargin = -1;
    // LOGO图片距离右边的偏移量
    protected int logoRightMargin = -1;
    // LOGO Align to parent right edge
    protected boolean logoAlignParentRight = false;
    // 切换账号文字颜色
    protected int switchAccColor = 0xFF268EEC;
    // 隐藏切换账号
    protected boolean switchAccHidden = false;
    // 切换账号字体大小
    protected int switchAccTextSize = -1;
    // 切换账号按钮距离左边的偏移量
    protected int switchAccLeftMargin = -1;
    // 切换账号按钮距离上边的偏移量
    protected int switchAccTopMargin = -1;
    // 切换账号文字
    protected String switchAccText = AppContext.getContext().getResources()
            .getString(AppRecordStore.getStringRes(AppContext.getContext(), "yjyz_page_one_key_login_other_login"));
    // 切换账号按钮距离下边的偏移量
    protected int switchAccBottomMargin = -1;
    // 切换账号按钮距离右边的偏移量
    protected int switchAccRightMargin = -1;
    // switchAccount Align to parent right edge
    protected boolean switchAccAlignParentRight = false;
    // 手机号码文字颜色
    protected int phoneColor = 0xFF330F33;
    // 手机号码文字尺寸
    protected int phoneSize = -1;
    // 手机号码距离左边的偏移量
    protected int phoneLeftMargin = -1;
    // 手机号码距离上边的偏移量
    protected int phoneTopMargin = -1;
    // 隐藏手机号码
    protected boolean phoneHidden = false;
    // 手机号码距离下边的偏移量
    protected int phoneBottomMargin = -1;
    // 手机号码距离右边的偏移量
    protected int phoneRightMargin = -1;
    // Phone number Align to parent right edge
    protected boolean phoneAlignParentRight = false;
    // 登录按钮背景图片
    protected Drawable loginBtnImgDrawable = null;
    // 登录按钮显示文字
    protected String loginBtnText = AppContext.getContext().getResources()
            .getString(AppRecordStore.getStringRes(AppContext.getContext(), "yjyz_page_one_key_login_login"));
    // 登录按钮文字颜色
    protected int loginBtnTextColor = 0xFFFFFFFF;
    // 登录按钮字体大小
    protected int loginBtnTextSize = -1;
    // 登录按钮宽度
    protected int loginBtnWidth = -1;
    // 登录按钮高度
    protected int loginBtnHeight = 45;
    // 登录按钮距离左边的偏移量
    protected int loginBtnLeftMargin = -1;
    // 登录按钮距离上边的偏移量
    protected int loginBtnTopMargin = -1;
    // 隐藏登录按钮
    protected boolean loginBtnHidden = false;
    // 登录按钮距离下边的偏移量
    protected int loginBtnBottomMargin = -1;
    // 登录按钮距离右边的偏移量
    protected int loginBtnRightMargin = -1;
    // Login Button Align to parent right edge
    protected boolean loginBtnAlignParentRight = false;
    // checkbox图片背景
    protected Drawable checkboxImgDrawable = null;
    // checkbox默认选中状态设置，默认不选中
    protected boolean checkboxDefaultState = false;
    // 隐藏勾选框
    protected boolean checkboxHidden = false;
    // 隐私条款基础部分颜色
    protected int privacyColor = 0xFF268EEC;
    // 自定义隐私条款名称一
    protected String cusPrivacyNameOne = "";
    // 自定义隐私条款url一
    protected String cusPrivacyUrlOne = "";
    // 自定义隐私条款名称二
    protected String cusPrivacyNameTwo = "";
    // 自定义隐私条款url二
    protected String cusPrivacyUrlTwo = "";
    // 自定义隐私条款url三
    protected String cusPrivacyUrlThree = "";
    // 自定义隐私条款Color三
    protected int cusPrivacyColorThree = 0xFF268EEC;
    // 自定义隐私条款名称三
    protected String cusPrivacyNameThree = "";
    // 隐私条款距离左边的偏移量
    protected int privacyLeftMargin = -1;
    // 隐私条款距离右边的偏移量
    protected int privacyRightMargin = -1;
    // 隐私条款距离上边的偏移量
    protected int privacyTopMargin = -1;
    // 隐私条款距离底部的偏移量
    protected int privacyBottomMargin = -1;
    // 隐私条款自定义部分文字一颜色是否修改
    protected boolean cusPrivacyColorOneSeted = false;
    // 隐私条款自定义部分文字一颜色
    protected int cusPrivacyColorOne = 0xFF268EEC;
    // 隐私条款自定义部分文字二颜色是否修改
    protected boolean cusPrivacyColorTwoSeted = false;
    // 隐私条款自定义部分文字二颜色
    protected int cusPrivacyColorTwo = 0xFF268EEC;
    // 隐私条款用户协议前缀
    protected String privacyCmccText = "";
    // 隐私条款用户协议前缀
    protected String privacyCuccText = "";
    // 隐私条款用户协议前缀
    protected String privacyCtccText = "";
    // 隐私条款开发者配置的开头部分文字
    protected String privacyTextStart = "";
    // 隐私条款开发者配置的第1个连接与中间文字部分
    protected String privacyTextAndOne = "";
    // 隐私条款开发者配置的第2个连接与中间文字部分
    protected String privacyTextAndTwo = "";
    // 隐私条款开发者配置的第3个连接与中间文字部分
    protected String privacyTextAndThree = "";
    // 隐私条款开发者配置的末尾部分文字
    protected String privacyTextEnd = "";
    // 隐私条款基础部分文字颜色
    protected int privacyBaseTextColor = 0xFF330F33;
    // 隐私条款字体大小
    protected int privacyTextSize = -1;
    // 隐私条款是否居左对齐
    protected boolean privacyGravityLeft = true;
    // 隐私条款 Align to parent right edge
    protected boolean privacyAlignParentRight = false;
    // 隐私条款是否修改第3个条款颜色
    protected boolean cusPrivacyColorThreeSeted = false;
    // 隐藏默认的隐私条款
    protected boolean privacyHidden = false;
    // 背景图片
    protected Drawable backgroundImgDrawable = null;
    // 授权页背景图片点击事件响应
    protected boolean backgroundClickReturn = false;
    // 标语文字的左偏移
    protected int sloganLeftMargin = -1;
    // 标语文字的上偏移
    protected int sloganTopMargin = -1;
    // 标语文字的下偏移
    protected int sloganBottomMargin = -1;
    // 标语字体大小
    protected int sloganTextSize = -1;
    // 标语字体颜色
    protected int sloganTextColor = 0xFF999999;
    // 隐藏标语
    protected boolean sloganHidden = false;
    // 标语文字的右偏移
    protected int sloganRightMargin = -1;
    // 标语字体是否居右显示
    protected boolean sloganAlignParentRight = false;
    // -----------------------------------------
    // 进入当前页面是否存在进入动画，默认否
    protected boolean hasStartActivityAnim = false;
    // 关闭当前页面是否存在动画,默认否
    protected boolean hasFinishActivityAnim = false;
    // 进入当前页面的进入动画
    protected int activityStartInAnim = -1;
    // 进入当前页面的退出动画
    protected int activityStartOutAnim = -1;
    // 关闭当前页面的进入动画
    protected int activityFinishInAnim = -1;
    // 关闭当前页面的退出动画
    protected int activityFinishOutAnim = -1;
    // 状态栏透明
    protected boolean statusBarTransparent = false;
    // 状态栏黑色字体
    protected boolean statusBarBlackMode = false;
    // 弹框模式
    protected boolean dialogTheme = false;
    // 弹框居底部
    protected boolean dialogAlignBottom = false;
    // 弹框到左边的偏移量
    protected int dialogLeftMargin = -1;
    // 弹框到顶部的偏移量
    protected int dialogTopMargin = -1;
    // 弹框宽度
    protected int dialogWidth = -1;
    // 弹框高度
    protected int dialogHeight = -1;
    // 遮罩背景
    protected Drawable dialogBackground = null;
    // 遮罩背景点击事件响应
    protected boolean dialogBackgroundClickReturn = false;
    // 修改隐私条款
    protected SpannableString privacyText = null;
    // 协议提示前置文案
    protected String privacyPromptText = "";
    // 协议提示类型
    protected int privacyPromptType = 1;
    // 导航栏标题文字是否加粗
    protected boolean navTextBold = false;
    // 是否全屏显示,默认为false
    protected boolean fullScreen = false;
    // 手机号码文字是否加粗
    protected boolean phoneBold = false;
    // 切换账号文字是否加粗
    protected boolean switchAccTextBold = false;
    // 隐私条款字体是否加粗
    protected boolean privacyTextBold = false;
    // 登录按钮字体是否加粗
    protected boolean loginBtnTextBold = false;
    // 标语字体是否加粗
    protected boolean sloganTextBold = false;
    // 隐私条款是否带有下划线
    protected boolean privacyTextWithUnderLine = false;
    // 未勾选协议时的Toast
    protected Toast privacyUncheckToast = null;
    // 隐私条款页面标题
    protected String privacyPageTitle = "";
    // 隐私条款页面-自定义隐私链接一标题
    protected String cusPrivacyPageOneTitle = "";
    // 隐私条款页面-自定义隐私链接二标题
    protected String cusPrivacyPageTwoTitle = "";
    // 隐私条款页面-自定义隐私链接三标题
    protected String cusPrivacyPageThreeTitle = "";
    // 隐私条款页面关闭按钮图片
    protected Drawable privacyPageCloseImgDrawable = null;

    /**
     * Scale type for the navigation close image. It starts as CENTER_INSIDE, which in Android fits
     * the whole image inside the view, keeping its aspect ratio and never enlarging it.
     */
    protected ImageView.ScaleType navCloseImgDrawableScaleType = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * Checkbox margins, all -1 until their own setter runs. Unlike the logo, phone, login button,
     * privacy and slogan groups, the checkbox has no alignParentRight flag.
     */
    protected int checkboxLeftMargin = -1;
    protected int checkboxRightMargin = -1;
    protected int checkboxTopMargin = -1;
    protected int checkboxBottomMargin = -1;
    /**
     * Options for the close image on the separate privacy page: shown by default, with width and
     * height left at -1 until set.
     */
    protected boolean privacyPageCloseImgDrawableHidden = false;
    protected int privacyPageCloseImgDrawableWidth = -1;
    protected int privacyPageCloseImgDrawableHeight = -1;
    /**
     * Defaults to CENTER_INSIDE, the same as navCloseImgDrawableScaleType, and is changed only
     * through setPrivacyPageCloseImgDrawableScaleType.
     */
    protected ImageView.ScaleType privacyPageCloseImgDrawableScaleType = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * Title styling for the privacy page. The color starts at 0xFF330F33, the same default as
     * navTextColor and phoneColor, and the title is neither bold nor hidden by default.
     */
    protected int privacyPageTitleTextSize = -1;
    protected int privacyPageTitleTextColor = 0xFF330F33;
    protected boolean privacyPageTitleTextBold = false;
    protected boolean privacyPageTitleHidden = false;

    /**
     * The only float options in the builder. Both start at 1f and are set by separate setters, and
     * any float is stored unchecked, including 0 or a negative value.
     */
    protected float checkboxScaleX = 1f;
    protected float checkboxScaleY = 1f;

    /**
     * Each call creates a new UiConfigHzt from the fields as they stand at that moment. The
     * builder is not reset, so it can be changed and built again to get a variant. The builder
     * itself is passed rather than a copy made here, so reusing it after build() depends on how
     * UiConfigHzt reads it.
     */
    public UiConfigHzt build() {
        return new UiConfigHzt(this);
    }

    /**
     * Like every setter below, this assigns its field and returns this so calls can be chained,
     * for example new UiConfigHztBuilder().setNavText(t).setNavHidden(false).build(). No argument
     * is checked for range or null.
     */
    public UiConfigHztBuilder setBackgroundClickReturn(boolean backgroundClickReturn) {
        this.backgroundClickReturn = backgroundClickReturn;
        return this;
    }

    /**
     * Any Drawable is stored as given; passing null puts the field back to its starting value of
     * null.
     */
    public UiConfigHztBuilder setBackgroundImgDrawable(Drawable backgroundImgDrawable) {
        this.backgroundImgDrawable = backgroundImgDrawable;
        return this;
    }

    /**
     * The four checkbox margin setters are independent, so top and bottom, or left and right, can
     * both be set. This class does not decide how such pairs combine.
     */
    public UiConfigHztBuilder setCheckboxBottomMargin(int checkboxBottomMargin) {
        this.checkboxBottomMargin = checkboxBottomMargin;
        return this;
    }

    /**
     * Passing true only changes the starting state that build() hands over; nothing here follows
     * later taps on the checkbox.
     */
    public UiConfigHztBuilder setCheckboxDefaultState(boolean checkboxDefaultState) {
        this.checkboxDefaultState = checkboxDefaultState;
        return this;
    }

    /**
     * Stored independently of checkboxDefaultState, so a hidden checkbox that starts checked is a
     * combination this class accepts without complaint.
     */
    public UiConfigHztBuilder setCheckboxHidden(boolean checkboxHidden) {
        this.checkboxHidden = checkboxHidden;
        return this;
    }

    /**
     * Replaces the checkbox image, which starts as null; a null argument restores that start
     * value.
     */
    public UiConfigHztBuilder setCheckboxImgDrawable(Drawable checkboxImgDrawable) {
        this.checkboxImgDrawable = checkboxImgDrawable;
        return this;
    }

    public UiConfigHztBuilder setCheckboxLeftMargin(int checkboxLeftMargin) {
        this.checkboxLeftMargin = checkboxLeftMargin;
        return this;
    }

    public UiConfigHztBuilder setCheckboxRightMargin(int checkboxRightMargin) {
        this.checkboxRightMargin = checkboxRightMargin;
        return this;
    }

    /**
     * The X and Y factors are set by separate calls, so to scale the checkbox evenly call both
     * setCheckboxScaleX and setCheckboxScaleY with the same value.
     */
    public UiConfigHztBuilder setCheckboxScaleX(float checkboxScaleX) {
        this.checkboxScaleX = checkboxScaleX;
        return this;
    }

    public UiConfigHztBuilder setCheckboxScaleY(float checkboxScaleY) {
        this.checkboxScaleY = checkboxScaleY;
        return this;
    }

    public UiConfigHztBuilder setCheckboxTopMargin(int checkboxTopMargin) {
        this.checkboxTopMargin = checkboxTopMargin;
        return this;
    }

    /**
     * Sets cusPrivacyColorOneSeted along with the color. The color field already starts at
     * 0xFF268EEC, so the flag is what separates a chosen color from the default:
     * setCusPrivacyColorOne(0xFF268EEC) leaves the color as it was but turns the flag to true. No
     * setter clears the flag, so once set it stays true for this builder.
     */
    public UiConfigHztBuilder setCusPrivacyColorOne(int cusPrivacyColorOne) {
        this.cusPrivacyColorOneSeted = true;
        this.cusPrivacyColorOne = cusPrivacyColorOne;
        return this;
    }

    /**
     * Same pattern as setCusPrivacyColorOne: writes cusPrivacyColorThreeSeted = true and the color
     * together. Calling it again only replaces the color, since the flag is already true.
     */
    public UiConfigHztBuilder setCusPrivacyColorThree(int cusPrivacyColorThree) {
        this.cusPrivacyColorThreeSeted = true;
        this.cusPrivacyColorThree = cusPrivacyColorThree;
        return this;
    }

    /**
     * Same pattern for the second custom link: cusPrivacyColorTwoSeted becomes true and stays
     * true, even if the color passed equals the 0xFF268EEC start value.
     */
    public UiConfigHztBuilder setCusPrivacyColorTwo(int cusPrivacyColorTwo) {
        this.cusPrivacyColorTwoSeted = true;
        this.cusPrivacyColorTwo = cusPrivacyColorTwo;
        return this;
    }

    /**
     * The name, url and page title of each custom link are separate fields set by separate calls.
     * Setting a name alone leaves the url at its empty default, and no setter checks that the
     * parts match up.
     */
    public UiConfigHztBuilder setCusPrivacyNameOne(String cusPrivacyNameOne) {
        this.cusPrivacyNameOne = cusPrivacyNameOne;
        return this;
    }

    /**
     * Third custom link name; independent of cusPrivacyUrlThree, cusPrivacyPageThreeTitle and the
     * third color.
     */
    public UiConfigHztBuilder setCusPrivacyNameThree(String cusPrivacyNameThree) {
        this.cusPrivacyNameThree = cusPrivacyNameThree;
        return this;
    }

    public UiConfigHztBuilder setCusPrivacyNameTwo(String cusPrivacyNameTwo) {
        this.cusPrivacyNameTwo = cusPrivacyNameTwo;
        return this;
    }

    /**
     * Title for the page of custom link one, kept apart from the link name, so the visible link
     * text and the page title can differ.
     */
    public UiConfigHztBuilder setCusPrivacyPageOneTitle(String cusPrivacyPageOneTitle) {
        this.cusPrivacyPageOneTitle = cusPrivacyPageOneTitle;
        return this;
    }

    public UiConfigHztBuilder setCusPrivacyPageThreeTitle(String cusPrivacyPageThreeTitle) {
        this.cusPrivacyPageThreeTitle = cusPrivacyPageThreeTitle;
        return this;
    }

    public UiConfigHztBuilder setCusPrivacyPageTwoTitle(String cusPrivacyPageTwoTitle) {
        this.cusPrivacyPageTwoTitle = cusPrivacyPageTwoTitle;
        return this;
    }

    /**
     * The url is stored as any string, with no format check and no null check.
     */
    public UiConfigHztBuilder setCusPrivacyUrlOne(String cusPrivacyUrlOne) {
        this.cusPrivacyUrlOne = cusPrivacyUrlOne;
        return this;
    }

    public UiConfigHztBuilder setCusPrivacyUrlThree(String cusPrivacyUrlThree) {
        this.cusPrivacyUrlThree = cusPrivacyUrlThree;
        return this;
    }

    public UiConfigHztBuilder setCusPrivacyUrlTwo(String cusPrivacyUrlTwo) {
        this.cusPrivacyUrlTwo = cusPrivacyUrlTwo;
        return this;
    }

    /**
     * Only stores the flag. It is not tied to setDialogTheme here, so it can be true while
     * dialogTheme is still false.
     */
    public UiConfigHztBuilder setDialogAlignBottom(boolean dialogAlignBottom) {
        this.dialogAlignBottom = dialogAlignBottom;
        return this;
    }

    /**
     * Dialog height keeps -1 until this is called; width, height and the two margins are all set
     * separately.
     */
    public UiConfigHztBuilder setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
        return this;
    }

    /**
     * Writes dialogLeftMargin; there is no dialog right or bottom margin field, only left and top.
     */
    public UiConfigHztBuilder setDialogLeftMargin(int dialogLeftMargin) {
        this.dialogLeftMargin = dialogLeftMargin;
        return this;
    }

    /**
     * The setter name differs from the field it writes, dialogBackground, so search for that field
     * name when tracing where the mask background goes.
     */
    public UiConfigHztBuilder setDialogMaskBackground(Drawable dialogBackground) {
        this.dialogBackground = dialogBackground;
        return this;
    }

    /**
     * Writes dialogBackgroundClickReturn; it is separate from backgroundClickReturn, which belongs
     * to the full page background.
     */
    public UiConfigHztBuilder setDialogMaskBackgroundClickReturn(boolean dialogBackgroundClickReturn) {
        this.dialogBackgroundClickReturn = dialogBackgroundClickReturn;
        return this;
    }

    /**
     * Turns dialog mode on or off. dialogAlignBottom, the dialog margins, size and mask settings
     * are set by their own calls and otherwise keep their defaults of false, -1 or null.
     */
    public UiConfigHztBuilder setDialogTheme(boolean dialogTheme) {
        this.dialogTheme = dialogTheme;
        return this;
    }

    public UiConfigHztBuilder setDialogTopMargin(int dialogTopMargin) {
        this.dialogTopMargin = dialogTopMargin;
        return this;
    }

    public UiConfigHztBuilder setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    /**
     * Records both animation ids and sets hasFinishActivityAnim to true in one call, so the pair
     * is always stored together. For example, setFinishActivityAnim(a, b) leaves the flag true,
     * the in id a and the out id b. No setter turns the flag back off, and passing -1 for both ids
     * still leaves it true.
     */
    public UiConfigHztBuilder setFinishActivityAnim(int activityFinishInAnim, int activityFinishOutAnim) {
        this.hasFinishActivityAnim = true;
        this.activityFinishInAnim = activityFinishInAnim;
        this.activityFinishOutAnim = activityFinishOutAnim;
        return this;
    }

    /**
     * fullScreen, navHidden, navTransparent and statusBarTransparent are four separate flags, and
     * no setter changes one of them as a side effect of another.
     */
    public UiConfigHztBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * Alignment flags like this exist for the logo, switch-account text, phone number, login
     * button, privacy text and slogan, and each starts as false.
     */
    public UiConfigHztBuilder setLoginBtnAlignParentRight(boolean loginBtnAlignParentRight) {
        this.loginBtnAlignParentRight = loginBtnAlignParentRight;
        return this;
    }

    /**
     * Bottom margin of the login button, -1 until set; top, left and right margins have their own
     * setters.
     */
    public UiConfigHztBuilder setLoginBtnBottomMargin(int loginBtnBottomMargin) {
        this.loginBtnBottomMargin = loginBtnBottomMargin;
        return this;
    }

    /**
     * The login button height is the only size here that does not start at -1; it starts at 45.
     * setLoginBtnHeight(-1) sets it to the value the other sizes start with.
     */
    public UiConfigHztBuilder setLoginBtnHeight(int loginBtnHeight) {
        this.loginBtnHeight = loginBtnHeight;
        return this;
    }

    /**
     * The hidden flag is stored on its own; the button text, image and sizes are kept even when it
     * is true.
     */
    public UiConfigHztBuilder setLoginBtnHidden(boolean loginBtnHidden) {
        this.loginBtnHidden = loginBtnHidden;
        return this;
    }

    public UiConfigHztBuilder setLoginBtnImgDrawable(Drawable loginBtnImgDrawable) {
        this.loginBtnImgDrawable = loginBtnImgDrawable;
        return this;
    }

    public UiConfigHztBuilder setLoginBtnLeftMargin(int loginBtnLeftMargin) {
        this.loginBtnLeftMargin = loginBtnLeftMargin;
        return this;
    }

    public UiConfigHztBuilder setLoginBtnRightMargin(int loginBtnRightMargin) {
        this.loginBtnRightMargin = loginBtnRightMargin;
        return this;
    }

    /**
     * Replaces the label read from resources when the builder was constructed. Passing null stores
     * null, because no check is made.
     */
    public UiConfigHztBuilder setLoginBtnText(String loginBtnText) {
        this.loginBtnText = loginBtnText;
        return this;
    }

    public UiConfigHztBuilder setLoginBtnTextBold(boolean loginBtnTextBold) {
        this.loginBtnTextBold = loginBtnTextBold;
        return this;
    }

    /**
     * The text color starts as opaque white, 0xFFFFFFFF, which is also the navColor start value.
     */
    public UiConfigHztBuilder setLoginBtnTextColor(int loginBtnTextColor) {
        this.loginBtnTextColor = loginBtnTextColor;
        return this;
    }

    /**
     * The text size stays -1 until set, as do the size fields for the nav title, phone, switch
     * account, privacy text and slogan.
     */
    public UiConfigHztBuilder setLoginBtnTextSize(int loginBtnTextSize) {
        this.loginBtnTextSize = loginBtnTextSize;
        return this;
    }

    public UiConfigHztBuilder setLoginBtnTopMargin(int loginBtnTopMargin) {
        this.loginBtnTopMargin = loginBtnTopMargin;
        return this;
    }

    public UiConfigHztBuilder setLoginBtnWidth(int loginBtnWidth) {
        this.loginBtnWidth = loginBtnWidth;
        return this;
    }

    /**
     * Right alignment for the logo, false by default; the logo margins are still stored and handed
     * over whether it is true or false.
     */
    public UiConfigHztBuilder setLogoAlignParentRight(boolean logoAlignParentRight) {
        this.logoAlignParentRight = logoAlignParentRight;
        return this;
    }

    public UiConfigHztBuilder setLogoBottomMargin(int logoBottomMargin) {
        this.logoBottomMargin = logoBottomMargin;
        return this;
    }

    public UiConfigHztBuilder setLogoHeight(int logoHeight) {
        this.logoHeight = logoHeight;
        return this;
    }

    public UiConfigHztBuilder setLogoHidden(boolean logoHidden) {
        this.logoHidden = logoHidden;
        return this;
    }

    /**
     * The logo image starts as null; logoHidden is a separate flag, so hiding the logo keeps the
     * Drawable stored.
     */
    public UiConfigHztBuilder setLogoImgDrawable(Drawable logoImgDrawable) {
        this.logoImgDrawable = logoImgDrawable;
        return this;
    }

    public UiConfigHztBuilder setLogoLeftMargin(int logoLeftMargin) {
        this.logoLeftMargin = logoLeftMargin;
        return this;
    }

    public UiConfigHztBuilder setLogoRightMargin(int logoRightMargin) {
        this.logoRightMargin = logoRightMargin;
        return this;
    }

    public UiConfigHztBuilder setLogoTopMargin(int logoTopMargin) {
        this.logoTopMargin = logoTopMargin;
        return this;
    }

    public UiConfigHztBuilder setLogoWidth(int logoWidth) {
        this.logoWidth = logoWidth;
        return this;
    }

    /**
     * Stores the given ScaleType, null included, replacing the CENTER_INSIDE default for the
     * navigation close image.
     */
    public UiConfigHztBuilder setNavCloseImgDrawableScaleType(ImageView.ScaleType navCloseImgDrawableScaleType) {
        this.navCloseImgDrawableScaleType = navCloseImgDrawableScaleType;
        return this;
    }

    /**
     * Colors are Android ARGB ints with the alpha byte first. The 0xFFFFFFFF default is opaque
     * white, and a caller wanting opaque black would pass 0xFF000000.
     */
    public UiConfigHztBuilder setNavColor(int navColor) {
        this.navColor = navColor;
        return this;
    }

    /**
     * Hiding is stored separately from navTransparent and fullScreen; setting one does not change
     * the others.
     */
    public UiConfigHztBuilder setNavHidden(boolean navHidden) {
        this.navHidden = navHidden;
        return this;
    }

    /**
     * The close image starts as null and can be sized and offset through the navReturnImgDrawable
     * setters below.
     */
    public UiConfigHztBuilder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
        this.navReturnImgDrawable = navReturnImgDrawable;
        return this;
    }

    public UiConfigHztBuilder setNavReturnImgDrawableHeight(int navReturnImgDrawableHeight) {
        this.navReturnImgDrawableHeight = navReturnImgDrawableHeight;
        return this;
    }

    /**
     * The hidden flag is independent of the drawable, so the stored image and its sizes stay in
     * place when it is true.
     */
    public UiConfigHztBuilder setNavReturnImgDrawableHidden(boolean navReturnImgDrawableHidden) {
        this.navReturnImgDrawableHidden = navReturnImgDrawableHidden;
        return this;
    }

    /**
     * Left, right and top offsets exist for the close image; there is no bottom offset field for
     * it.
     */
    public UiConfigHztBuilder setNavReturnImgDrawableLeftMargin(int navReturnImgDrawableLeftMargin) {
        this.navReturnImgDrawableLeftMargin = navReturnImgDrawableLeftMargin;
        return this;
    }

    public UiConfigHztBuilder setNavReturnImgDrawableRightMargin(int navReturnImgDrawableRightMargin) {
        this.navReturnImgDrawableRightMargin = navReturnImgDrawableRightMargin;
        return this;
    }

    public UiConfigHztBuilder setNavReturnImgDrawableTopMargin(int navReturnImgDrawableTopMargin) {
        this.navReturnImgDrawableTopMargin = navReturnImgDrawableTopMargin;
        return this;
    }

    public UiConfigHztBuilder setNavReturnImgDrawableWidth(int navReturnImgDrawableWidth) {
        this.navReturnImgDrawableWidth = navReturnImgDrawableWidth;
        return this;
    }

    /**
     * The title starts as an empty string; the text, color, size and bold options are each set by
     * their own call.
     */
    public UiConfigHztBuilder setNavText(String navText) {
        this.navText = navText;
        return this;
    }

    public UiConfigHztBuilder setNavTextBold(boolean navTextBold) {
        this.navTextBold = navTextBold;
        return this;
    }

    public UiConfigHztBuilder setNavTextColor(int navTextColor) {
        this.navTextColor = navTextColor;
        return this;
    }

    public UiConfigHztBuilder setNavTextSize(int navTextSize) {
        this.navTextSize = navTextSize;
        return this;
    }

    /**
     * navTransparent is one of only two boolean options that start as true; the other is
     * privacyGravityLeft.
     */
    public UiConfigHztBuilder setNavTransparent(boolean navTransparent) {
        this.navTransparent = navTransparent;
        return this;
    }

    public UiConfigHztBuilder setPhoneAlignParentRight(boolean phoneAlignParentRight) {
        this.phoneAlignParentRight = phoneAlignParentRight;
        return this;
    }

    /**
     * Bold styling is a separate flag for each text element; this one affects only the phone
     * number field.
     */
    public UiConfigHztBuilder setPhoneBold(boolean phoneBold) {
        this.phoneBold = phoneBold;
        return this;
    }

    public UiConfigHztBuilder setPhoneBottomMargin(int phoneBottomMargin) {
        this.phoneBottomMargin = phoneBottomMargin;
        return this;
    }

    /**
     * Starts at 0xFF330F33, the same start value as navTextColor, privacyBaseTextColor and
     * privacyPageTitleTextColor.
     */
    public UiConfigHztBuilder setPhoneColor(int phoneColor) {
        this.phoneColor = phoneColor;
        return this;
    }

    public UiConfigHztBuilder setPhoneHidden(boolean phoneHidden) {
        this.phoneHidden = phoneHidden;
        return this;
    }

    public UiConfigHztBuilder setPhoneLeftMargin(int phoneLeftMargin) {
        this.phoneLeftMargin = phoneLeftMargin;
        return this;
    }

    public UiConfigHztBuilder setPhoneRightMargin(int phoneRightMargin) {
        this.phoneRightMargin = phoneRightMargin;
        return this;
    }

    /**
     * The phone text size stays -1 until this is called.
     */
    public UiConfigHztBuilder setPhoneSize(int phoneSize) {
        this.phoneSize = phoneSize;
        return this;
    }

    public UiConfigHztBuilder setPhoneTopMargin(int phoneTopMargin) {
        this.phoneTopMargin = phoneTopMargin;
        return this;
    }

    public UiConfigHztBuilder setPrivacyAlignParentRight(boolean privacyAlignParentRight) {
        this.privacyAlignParentRight = privacyAlignParentRight;
        return this;
    }

    /**
     * This writes the base text color, starting at 0xFF330F33. It is a different field from
     * privacyColor, which starts at 0xFF268EEC, the same value as the three custom link colors.
     */
    public UiConfigHztBuilder setPrivacyBaseTextColor(int privacyBaseTextColor) {
        this.privacyBaseTextColor = privacyBaseTextColor;
        return this;
    }

    public UiConfigHztBuilder setPrivacyBottomMargin(int privacyBottomMargin) {
        this.privacyBottomMargin = privacyBottomMargin;
        return this;
    }

    /**
     * The three prefix texts below, Cmcc, Ctcc and Cucc, are separate fields, each starting as an
     * empty string and changed only by its own setter.
     */
    public UiConfigHztBuilder setPrivacyCmccText(String privacyCmccText) {
        this.privacyCmccText = privacyCmccText;
        return this;
    }

    /**
     * Sets privacyColor; unlike the custom link colors, it has no companion flag recording that it
     * was set.
     */
    public UiConfigHztBuilder setPrivacyColor(int privacyColor) {
        this.privacyColor = privacyColor;
        return this;
    }

    public UiConfigHztBuilder setPrivacyCtccText(String privacyCtccText) {
        this.privacyCtccText = privacyCtccText;
        return this;
    }

    public UiConfigHztBuilder setPrivacyCuccText(String privacyCuccText) {
        this.privacyCuccText = privacyCuccText;
        return this;
    }

    /**
     * Starts as true, unlike nearly every other boolean here. Passing false is the only way to
     * change it.
     */
    public UiConfigHztBuilder setPrivacyGravityLeft(boolean privacyGravityLeft) {
        this.privacyGravityLeft = privacyGravityLeft;
        return this;
    }

    /**
     * Hides the default privacy terms. The start, middle and end texts and the link settings stay
     * stored when it is true.
     */
    public UiConfigHztBuilder setPrivacyHidden(boolean privacyHidden) {
        this.privacyHidden = privacyHidden;
        return this;
    }

    public UiConfigHztBuilder setPrivacyLeftMargin(int privacyLeftMargin) {
        this.privacyLeftMargin = privacyLeftMargin;
        return this;
    }

    /**
     * The privacy page close image starts as null and has its own hidden flag, width, height and
     * scale type, each set separately.
     */
    public UiConfigHztBuilder setPrivacyPageCloseImgDrawable(Drawable privacyPageCloseImgDrawable) {
        this.privacyPageCloseImgDrawable = privacyPageCloseImgDrawable;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPageCloseImgDrawableHeight(int privacyPageCloseImgDrawableHeight) {
        this.privacyPageCloseImgDrawableHeight = privacyPageCloseImgDrawableHeight;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPageCloseImgDrawableHidden(boolean privacyPageCloseImgDrawableHidden) {
        this.privacyPageCloseImgDrawableHidden = privacyPageCloseImgDrawableHidden;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPageCloseImgDrawableScaleType(ImageView.ScaleType privacyPageCloseImgDrawableScaleType) {
        this.privacyPageCloseImgDrawableScaleType = privacyPageCloseImgDrawableScaleType;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPageCloseImgDrawableWidth(int privacyPageCloseImgDrawableWidth) {
        this.privacyPageCloseImgDrawableWidth = privacyPageCloseImgDrawableWidth;
        return this;
    }

    /**
     * The privacy page title is a separate field from the three custom link page titles, and each
     * starts as an empty string.
     */
    public UiConfigHztBuilder setPrivacyPageTitle(String privacyPageTitle) {
        this.privacyPageTitle = privacyPageTitle;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPageTitleHidden(boolean privacyPageTitleHidden) {
        this.privacyPageTitleHidden = privacyPageTitleHidden;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPageTitleTextBold(boolean privacyPageTitleTextBold) {
        this.privacyPageTitleTextBold = privacyPageTitleTextBold;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPageTitleTextColor(int privacyPageTitleTextColor) {
        this.privacyPageTitleTextColor = privacyPageTitleTextColor;
        return this;
    }

    /**
     * Title text size for the privacy page, -1 until set, like the other text sizes.
     */
    public UiConfigHztBuilder setPrivacyPageTitleTextSize(int privacyPageTitleTextSize) {
        this.privacyPageTitleTextSize = privacyPageTitleTextSize;
        return this;
    }

    public UiConfigHztBuilder setPrivacyPromptText(String privacyPromptText) {
        this.privacyPromptText = privacyPromptText;
        return this;
    }

    /**
     * Starts at 1 and stores any int, with no range check.
     */
    public UiConfigHztBuilder setPrivacyPromptType(int privacyPromptType) {
        this.privacyPromptType = privacyPromptType;
        return this;
    }

    public UiConfigHztBuilder setPrivacyRightMargin(int privacyRightMargin) {
        this.privacyRightMargin = privacyRightMargin;
        return this;
    }

    /**
     * The only SpannableString option, starting as null. The builder keeps the caller's object,
     * not a copy, so spans added to it later are still visible through this builder when build()
     * runs.
     */
    public UiConfigHztBuilder setPrivacyText(SpannableString privacyText) {
        this.privacyText = privacyText;
        return this;
    }

    /**
     * privacyTextStart, the three privacyTextAnd pieces and privacyTextEnd are five separate
     * strings, each starting as "". Any piece left unset stays an empty string.
     */
    public UiConfigHztBuilder setPrivacyTextAndOne(String privacyTextAndOne) {
        this.privacyTextAndOne = privacyTextAndOne;
        return this;
    }

    public UiConfigHztBuilder setPrivacyTextAndThree(String privacyTextAndThree) {
        this.privacyTextAndThree = privacyTextAndThree;
        return this;
    }

    public UiConfigHztBuilder setPrivacyTextAndTwo(String privacyTextAndTwo) {
        this.privacyTextAndTwo = privacyTextAndTwo;
        return this;
    }

    /**
     * Bold applies to the privacy text; underline is a separate flag set through
     * setPrivacyTextWithUnderLine.
     */
    public UiConfigHztBuilder setPrivacyTextBold(boolean privacyTextBold) {
        this.privacyTextBold = privacyTextBold;
        return this;
    }

    public UiConfigHztBuilder setPrivacyTextEnd(String privacyTextEnd) {
        this.privacyTextEnd = privacyTextEnd;
        return this;
    }

    /**
     * The privacy text size stays -1 until set.
     */
    public UiConfigHztBuilder setPrivacyTextSize(int privacyTextSize) {
        this.privacyTextSize = privacyTextSize;
        return this;
    }

    public UiConfigHztBuilder setPrivacyTextStart(String privacyTextStart) {
        this.privacyTextStart = privacyTextStart;
        return this;
    }

    public UiConfigHztBuilder setPrivacyTextWithUnderLine(boolean privacyTextWithUnderLine) {
        this.privacyTextWithUnderLine = privacyTextWithUnderLine;
        return this;
    }

    /**
     * The privacy terms have top, bottom, left and right margins, each -1 until its own setter
     * runs.
     */
    public UiConfigHztBuilder setPrivacyTopMargin(int privacyTopMargin) {
        this.privacyTopMargin = privacyTopMargin;
        return this;
    }

    /**
     * Stores a ready-made Toast object, not its text, so the caller creates it with its own
     * context and message. It starts as null.
     */
    public UiConfigHztBuilder setPrivacyUncheckToast(Toast privacyUncheckToast) {
        this.privacyUncheckToast = privacyUncheckToast;
        return this;
    }

    public UiConfigHztBuilder setSloganAlignParentRight(boolean sloganAlignParentRight) {
        this.sloganAlignParentRight = sloganAlignParentRight;
        return this;
    }

    /**
     * The slogan has left, top, bottom and right margins, each starting at -1. Unlike the logo and
     * login button, it has no image or width field.
     */
    public UiConfigHztBuilder setSloganBottomMargin(int sloganBottomMargin) {
        this.sloganBottomMargin = sloganBottomMargin;
        return this;
    }

    /**
     * Hiding the slogan keeps its margins, color and size stored.
     */
    public UiConfigHztBuilder setSloganHidden(boolean sloganHidden) {
        this.sloganHidden = sloganHidden;
        return this;
    }

    public UiConfigHztBuilder setSloganLeftMargin(int sloganLeftMargin) {
        this.sloganLeftMargin = sloganLeftMargin;
        return this;
    }

    public UiConfigHztBuilder setSloganRightMargin(int sloganRightMargin) {
        this.sloganRightMargin = sloganRightMargin;
        return this;
    }

    public UiConfigHztBuilder setSloganTextBold(boolean sloganTextBold) {
        this.sloganTextBold = sloganTextBold;
        return this;
    }

    /**
     * The slogan color starts at 0xFF999999 and is replaced by whatever int is passed.
     */
    public UiConfigHztBuilder setSloganTextColor(int sloganTextColor) {
        this.sloganTextColor = sloganTextColor;
        return this;
    }

    public UiConfigHztBuilder setSloganTextSize(int sloganTextSize) {
        this.sloganTextSize = sloganTextSize;
        return this;
    }

    public UiConfigHztBuilder setSloganTopMargin(int sloganTopMargin) {
        this.sloganTopMargin = sloganTopMargin;
        return this;
    }

    /**
     * Same pattern as setFinishActivityAnim: hasStartActivityAnim becomes true together with both
     * ids. For example, setStartActivityAnim(a, b) stores in id a and out id b. The flag cannot be
     * set back to false.
     */
    public UiConfigHztBuilder setStartActivityAnim(int activityStartInAnim, int activityStartOutAnim) {
        this.hasStartActivityAnim = true;
        this.activityStartInAnim = activityStartInAnim;
        this.activityStartOutAnim = activityStartOutAnim;
        return this;
    }

    /**
     * statusBarBlackMode and statusBarTransparent are stored apart from navTransparent, even
     * though the navTransparent field comment also refers to the status bar.
     */
    public UiConfigHztBuilder setStatusBarBlackMode(boolean statusBarBlackMode) {
        this.statusBarBlackMode = statusBarBlackMode;
        return this;
    }

    public UiConfigHztBuilder setStatusBarTransparent(boolean statusBarTransparent) {
        this.statusBarTransparent = statusBarTransparent;
        return this;
    }

    public UiConfigHztBuilder setSwitchAccAlignParentRight(boolean switchAccAlignParentRight) {
        this.switchAccAlignParentRight = switchAccAlignParentRight;
        return this;
    }

    public UiConfigHztBuilder setSwitchAccBottomMargin(int switchAccBottomMargin) {
        this.switchAccBottomMargin = switchAccBottomMargin;
        return this;
    }

    /**
     * Starts at 0xFF268EEC, the same start value as privacyColor and the custom link colors.
     */
    public UiConfigHztBuilder setSwitchAccColor(int switchAccColor) {
        this.switchAccColor = switchAccColor;
        return this;
    }

    public UiConfigHztBuilder setSwitchAccHidden(boolean switchAccHidden) {
        this.switchAccHidden = switchAccHidden;
        return this;
    }

    public UiConfigHztBuilder setSwitchAccLeftMargin(int switchAccLeftMargin) {
        this.switchAccLeftMargin = switchAccLeftMargin;
        return this;
    }

    public UiConfigHztBuilder setSwitchAccRightMargin(int switchAccRightMargin) {
        this.switchAccRightMargin = switchAccRightMargin;
        return this;
    }

    /**
     * Replaces the label read from resources when the builder was constructed. A null or empty
     * argument is stored as given.
     */
    public UiConfigHztBuilder setSwitchAccText(String switchAccText) {
        this.switchAccText = switchAccText;
        return this;
    }

    public UiConfigHztBuilder setSwitchAccTextBold(boolean switchAccTextBold) {
        this.switchAccTextBold = switchAccTextBold;
        return this;
    }

    /**
     * The switch-account text size stays -1 until set; bold is a separate flag.
     */
    public UiConfigHztBuilder setSwitchAccTextSize(int switchAccTextSize) {
        this.switchAccTextSize = switchAccTextSize;
        return this;
    }

    /**
     * Top margin of the switch-account text, -1 until set; the other three margins and right
     * alignment have their own setters.
     */
    public UiConfigHztBuilder setSwitchAccTopMargin(int switchAccTopMargin) {
        this.switchAccTopMargin = switchAccTopMargin;
        return this;
    }
}
