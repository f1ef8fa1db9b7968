/*
 * Holds a snapshot of display settings (sizes, colors, texts, flags, drawables, resource ids and
 * names) that a caller fills in through the nested Builder and then freezes with build(). Each
 * Builder field starts at a default. Each setter overwrites one field, or two for the paired
 * setters, and returns the same Builder so calls can be chained. build() hands the Builder to the
 * package-private constructor, which copies its fields into matching final fields. Some setters
 * also raise a has* flag so readers can tell an explicit value from the default. No setter checks
 * or clamps its argument, so whatever is passed in is what the getters later return.
 */
package ui.notice.options;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.List;

import sdk.verify.core.ClickListener;

/**
 * Immutable configuration container, created through {@link Builder}.
 */
public class NoticeOptions extends BaseConfig {

    /**
     * Most int settings in this block are copied from Builder fields that start at -1. A getter
     * returning -1 therefore usually means the setter was never called. Calling the setter with -1
     * gives the same result and cannot be told apart from skipping it.
     */
    private final int backgroundColor;
    private final int titleSize;
    /**
     * The Builder seeds this with -13430989 instead of -1, the same starting value as
     * messageColor, hintColor and borderColor. Testing for -1 does not reveal whether
     * titleColor(...) was called.
     */
    private final int titleColor;
    private final int leftIconColor;
    /**
     * Starts at -11626753 in the Builder. linkColor(...) replaces it with no check on the value.
     */
    private final int rightIconColor;
    private final int messageColor;
    private final int iconSize;
    private final int linkColor;
    private final boolean italic;
    private final int inputType;
    /**
     * Exposed twice, through getCancelable() and isCancelable(), which both return this same
     * field. It starts false.
     */
    private final boolean cancelable;
    /**
     * Starts at -99762, a value shared with tintColor, shadowColor and accentColor. Unlike those
     * three it has no has* flag, so an explicit highlightColor(-99762) looks the same as the
     * default.
     */
    private final int highlightColor;
    private final int position;
    /**
     * Text copy of the Builder's agreementToastText, "" unless set. It is independent of
     * agreementToastTextResId and agreementToastTextResName, and no code here picks between the
     * three.
     */
    private final String agreementToastText;
    private final int gravity;
    private final String privacyPart1Text;
    private final int minWidth;
    private final String hint;
    private final int maxWidth;
    private final int minHeight;
    private final int maxHeight;
    private final boolean singleLine;
    /**
     * One of only two booleans whose Builder default is true, the other being navBackEnabled. Only
     * animated(false) turns it off.
     */
    private final boolean animated;
    private final boolean wrapContent;
    private final int topMargin;
    private final boolean dismissible;
    private final int bottomMargin;
    private final int leftMargin;
    private final int rightMargin;
    private final int paddingStart;
    private final boolean loading;
    private final int padding;
    private final int paddingTop;
    private final int ellipsize;
    private final int letterSpacing;
    private final int lineHeight;
    private final int lineSpacing;
    /**
     * Starts false, so an instance reports not visible unless visible(true) was called on the
     * Builder before build().
     */
    private final boolean visible;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingBottom;
    private final int cornerRadius;
    /**
     * Read together with hasTint, because the Builder's tintColor(...) writes both. hasTint true
     * with tintColor -99762 means the caller passed -99762. hasTint false means the value is the
     * untouched default.
     */
    private final int tintColor;
    /**
     * Paired with hasShadowColor in the same way tintColor is paired with hasTint. shadowEnabled
     * and hasShadow are separate flags that shadowColor(...) does not touch.
     */
    private final int shadowColor;
    /**
     * Paired with hasAccentColor. accentColor(...) raises that flag even when the argument equals
     * the -99762 default.
     */
    private final int accentColor;
    private final int cornerSize;
    private final int strokeWidth;
    private final int radius;
    private final int elevation;
    private final int weight;
    private final int alpha;
    private final int zIndex;
    private final int width;
    private final int height;
    /**
     * Starts at -6710887 rather than -1 in the Builder.
     */
    private final int dividerColor;
    /**
     * Starts false, like clickable and focusable. An instance built without enabled(true) reports
     * disabled, and the three flags are set independently.
     */
    private final boolean enabled;
    private final boolean clickable;
    private final int hintColor;
    private final int maxLines;
    private final boolean foreground;
    private final boolean stacked;
    private final boolean filled;
    private final boolean outlined;
    private final boolean elevated;
    /**
     * Raised only by the Builder's shadow(radius, dy). Nothing lowers it once set, so a second
     * shadow(...) call just overwrites the radius and offset.
     */
    private final boolean hasShadow;
    /**
     * Raised only by font(size, weight), which is also the only setter for fontSize and
     * fontWeight.
     */
    private final boolean hasFont;
    /**
     * Together with shadowDy, written only through shadow(...). Without that call both stay at -1
     * and hasShadow stays false.
     */
    private final int shadowRadius;
    private final int shadowDy;
    /**
     * fontSize and fontWeight are written only through font(...). For example, font(14, 700)
     * yields fontSize 14, fontWeight 700 and hasFont true.
     */
    private final int fontSize;
    private final int fontWeight;
    private final boolean focusable;
    private final boolean selected;
    private final boolean rtl;
    private final boolean expanded;
    private final boolean checked;
    private final int contentInset;
    private final int layoutGravity;
    /**
     * Starts at -1, so an explicit badgeCount(0) is distinguishable from never calling the setter.
     */
    private final int badgeCount;
    private final int badgeColor;
    private final int badgeIcon;
    private final int indicatorSize;
    private final int tickCount;
    private final int tickColor;
    private final int buttonColor;
    private final int buttonTextColor;
    private final int buttonTextSize;
    private final int indicatorColor;
    private final int trackColor;
    private final int thumbColor;
    private final boolean sticky;
    private final boolean autoHide;
    private final int buttonHeight;
    private final int buttonWidth;
    private final int messageSize;
    private final int textSize;
    private final int closeIconColor;
    /**
     * The Builder declares its bold field without an initializer, so it starts at Java's default
     * false like the explicitly initialised booleans.
     */
    private final boolean bold;
    private final int closeIconSize;
    private final int progressColor;
    private final int errorColor;
    private final int rotation;
    private final int translationX;
    private final boolean rounded;
    private final int translationY;
    private final boolean inverted;
    private final int opacity;
    private final boolean dimmed;
    private final boolean hapticFeedback;
    private final int startColor;
    private final boolean autoShrink;
    private final int endColor;
    private final boolean borderEnabled;
    /**
     * String settings from here down default to "" in the Builder. None of their setters rejects
     * null, so passing null replaces "" and the getter then returns null.
     */
    private final String navText;
    private final String cusPrivacyPrefix2;
    private final String cusPrivacyPrefix1;
    private final String loginBtnText;
    private final String cusPrivacyPrefix3;
    private final String privacyPart2Text;
    private final String tag;
    private final String cmccAgreementText;
    private final String linkUrl;
    private final String imageUrl;
    private final String serviceAndPrivacyText;
    private final String switchAccText;
    private final String agreementText;
    private final String actionUrl;
    /**
     * Drawable settings default to null, and the Builder stores the reference it was handed. A
     * null from getBackground() means background(...) was never called or was called with null.
     */
    private final Drawable background;
    private final Drawable checkboxImage;
    private final Drawable navBackIcon;
    private final Drawable dialogBackground;
    private final Drawable logo;
    private final Drawable loginBtnBackground;
    private final boolean hasTint;
    private final boolean hasShadowColor;
    private final boolean hasAccentColor;
    /**
     * Null unless privacyText(...) was called. A SpannableString can still gain or lose spans
     * after build(), and those changes show here because the reference is kept.
     */
    private final SpannableString privacyText;
    /**
     * Defaults to 0, not -1, in the Builder.
     */
    private final int textAppearance;
    private final String contentDescription;
    private final int style;
    private final boolean shadowEnabled;
    private final boolean showProgress;
    private final boolean titleBold;
    private final boolean messageBold;
    private final boolean showIcon;
    private final boolean showDivider;
    private final boolean showCloseIcon;
    private final boolean fullScreen;
    /**
     * Null unless agreementToast(...) was given a Toast. The object is held as passed and is never
     * shown or configured in this class.
     */
    private final Toast agreementToast;
    private final boolean centerTitle;
    private final String accessibilityHint;
    private final String cusAgreement1Text;
    private final String cusAgreement2Text;
    private final String cusAgreement3Text;
    private final int timeout;
    private final int duration;
    private final int imageWidth;
    private final int imageHeight;
    private final int imagePadding;
    private final Drawable agreementNavBackIcon;
    /**
     * Starts as ImageView.ScaleType.CENTER_INSIDE, as do imageScaleType and
     * agreementNavBackIconScaleType. scaleType(null) is accepted and stored.
     */
    private final ImageView.ScaleType scaleType;
    /**
     * Starts at 10 in the Builder, not -1.
     */
    private final int animationDuration;
    private final int dividerPadding;
    private final int number;
    private final int priority;
    private final boolean allCaps;
    /**
     * progressMax and progressValue both start at 50 and are set independently. Nothing keeps
     * progressValue within progressMax.
     */
    private final int progressMax;
    private final int progressValue;
    private final ImageView.ScaleType imageScaleType;
    /**
     * Starts at 16 in the Builder.
     */
    private final int dividerHeight;
    private final int borderColor;
    private final boolean blurBackground;
    private final boolean showTitle;
    /**
     * scaleX and scaleY are floats starting at 1.0f, as are checkboxScaleX and checkboxScaleY
     * further down.
     */
    private final float scaleX;
    private final float scaleY;
    /**
     * The auth page's own settings, read by ThemeFactory. Ints default to -1 (unset), Strings to
     * "", and booleans to false, but for navBackEnabled; the has* flags are raised only by their
     * Builder setters.
     */
    private final int agreementBaseColor;
    private final int agreementColor;
    private final int agreementNavBackIconHeight;
    private final int agreementNavBackIconResId;
    private final String agreementNavBackIconResName;
    /**
     * Starts as CENTER_INSIDE separately from scaleType and imageScaleType, so changing one of the
     * three leaves the others as they were.
     */
    private final ImageView.ScaleType agreementNavBackIconScaleType;
    private final int agreementNavBackIconWidth;
    /**
     * Resources in this block come as a ResId/ResName pair, here agreementNavBackgroundResId and
     * agreementNavBackgroundResName. Each pair starts at -1 and "", the two setters are
     * independent, and no code here chooses which one is used.
     */
    private final int agreementNavBackgroundResId;
    private final String agreementNavBackgroundResName;
    private final int agreementNavTextColor;
    private final int agreementNavTextSize;
    /**
     * Each placed element carries four independent offsets (X, Y, RightX and BottomY), all
     * starting at -1. Setting X does not clear RightX, so both may be other than -1 at once.
     */
    private final int agreementOffsetBottomY;
    private final int agreementOffsetRightX;
    private final int agreementOffsetX;
    private final int agreementOffsetY;
    private final int agreementPageBackgroundResId;
    private final String agreementPageBackgroundResName;
    private final int agreementTextResId;
    private final String agreementTextResName;
    private final int agreementTextSize;
    /**
     * The toast text can arrive three ways: agreementToastText, this ResId and the ResName below.
     * All three are stored as given.
     */
    private final int agreementToastTextResId;
    private final String agreementToastTextResName;
    private final int backgroundResId;
    private final String backgroundResName;
    /**
     * The checkbox image can be set as a Drawable (checkboxImage), as checkboxImageResId or as
     * checkboxImageResName. Each is kept separately and none clears another.
     */
    private final int checkboxHeight;
    private final int checkboxImageResId;
    private final String checkboxImageResName;
    private final int checkboxOffsetX;
    private final int checkboxOffsetY;
    /**
     * Both checkbox scale factors start at 1.0f rather than -1.
     */
    private final float checkboxScaleX;
    private final float checkboxScaleY;
    private final int checkboxWidth;
    private final int cmccAgreementTextResId;
    private final String cmccAgreementTextResName;
    /**
     * Paired with hasCusAgreement1Color. cusAgreement1Color(...) raises that flag, while the
     * ResId, ResName and Url setters for the same agreement do not.
     */
    private final int cusAgreement1Color;
    private final int cusAgreement1TextResId;
    private final String cusAgreement1TextResName;
    /**
     * Starts as "". cusAgreement1Url(...) stores any String, null included, unchanged.
     */
    private final String cusAgreement1Url;
    /**
     * Paired with hasCusAgreement2Color the same way cusAgreement1Color is paired with its flag.
     */
    private final int cusAgreement2Color;
    private final int cusAgreement2TextResId;
    private final String cusAgreement2TextResName;
    private final String cusAgreement2Url;
    /**
     * Paired with hasCusAgreement3Color. It stays -1 with the flag false until
     * cusAgreement3Color(...) runs.
     */
    private final int cusAgreement3Color;
    private final int cusAgreement3TextResId;
    private final String cusAgreement3TextResName;
    private final String cusAgreement3Url;
    private final int cusPrivacyPrefix1ResId;
    private final String cusPrivacyPrefix1ResName;
    private final int cusPrivacyPrefix2ResId;
    private final String cusPrivacyPrefix2ResName;
    private final int cusPrivacyPrefix3ResId;
    private final String cusPrivacyPrefix3ResName;
    /**
     * Null unless customViewClickListener(...) was called.
     */
    private final ClickListener customViewClickListener;
    /**
     * Null by default, not an empty list. The List passed to customViews(...) is the same object
     * later returned by getCustomViews().
     */
    private final List<View> customViews;
    private final int dialogBackgroundResId;
    private final String dialogBackgroundResName;
    private final int dialogHeight;
    private final int dialogOffsetX;
    private final int dialogOffsetY;
    private final int dialogWidth;
    /**
     * finishEnterAnim and finishExitAnim are written only through finishTransition(enter, exit),
     * which also raises hasFinishTransition. Without that call both stay -1.
     */
    private final int finishEnterAnim;
    private final int finishExitAnim;
    private final int loginBtnBackgroundResId;
    private final String loginBtnBackgroundResName;
    private final int loginBtnHeight;
    private final int loginBtnOffsetBottomY;
    private final int loginBtnOffsetRightX;
    private final int loginBtnOffsetX;
    private final int loginBtnOffsetY;
    private final int loginBtnTextColor;
    private final int loginBtnTextResId;
    private final String loginBtnTextResName;
    private final int loginBtnTextSize;
    private final int loginBtnWidth;
    private final int logoHeight;
    private final int logoOffsetBottomY;
    private final int logoOffsetRightX;
    private final int logoOffsetX;
    private final int logoOffsetY;
    /**
     * The logo can come from the Drawable logo, this ResId or logoResName. None of their setters
     * overwrites the others.
     */
    private final int logoResId;
    private final String logoResName;
    private final int logoWidth;
    private final int navBackIconHeight;
    private final int navBackIconOffsetRightX;
    private final int navBackIconOffsetX;
    private final int navBackIconOffsetY;
    /**
     * Like the logo, the back icon has three sources (navBackIcon, navBackIconResId and
     * navBackIconResName), each stored on its own.
     */
    private final int navBackIconResId;
    private final String navBackIconResName;
    private final int navBackIconWidth;
    private final int navBackgroundImageResId;
    private final String navBackgroundImageResName;
    private final int navColor;
    private final int navTextColor;
    private final int navTextResId;
    private final String navTextResName;
    private final int navTextSize;
    private final int numberColor;
    private final int numberOffsetBottomY;
    private final int numberOffsetRightX;
    private final int numberOffsetX;
    private final int numberOffsetY;
    private final int numberSize;
    /**
     * A separate field from backgroundResId, and each has its own setter. Setting one leaves the
     * other at -1.
     */
    private final int pageBackgroundResId;
    private final String pageBackgroundResName;
    private final int privacyPart1TextResId;
    private final String privacyPart1TextResName;
    private final int privacyPart2TextResId;
    private final String privacyPart2TextResName;
    private final int serviceAndPrivacyTextResId;
    private final String serviceAndPrivacyTextResName;
    private final int sloganColor;
    private final int sloganOffsetBottomY;
    private final int sloganOffsetRightX;
    private final int sloganOffsetX;
    private final int sloganOffsetY;
    private final int sloganTextSize;
    /**
     * startEnterAnim and startExitAnim are written only through startTransition(enter, exit),
     * which also raises hasStartTransition.
     */
    private final int startEnterAnim;
    private final int startExitAnim;
    /**
     * The only int in this block whose Builder default is 0 instead of -1.
     */
    private final int statusBarColor;
    private final int switchAccColor;
    private final int switchAccOffsetBottomY;
    private final int switchAccOffsetRightX;
    private final int switchAccOffsetX;
    private final int switchAccOffsetY;
    private final int switchAccTextResId;
    private final String switchAccTextResName;
    private final int switchAccTextSize;
    /**
     * The toast settings all start at -1 and are set one by one. Nothing here combines them with
     * agreementToast.
     */
    private final int toastBackgroundColor;
    private final int toastDuration;
    private final int toastGravity;
    private final int toastOffsetX;
    private final int toastOffsetY;
    private final int toastPaddingHorizontal;
    private final int toastPaddingVertical;
    private final int toastTextColor;
    private final int toastTextSize;
    /**
     * Each has* flag in this group starts false and is raised only by the matching
     * cusAgreementNColor setter or transition setter. No setter lowers it.
     */
    private final boolean hasCusAgreement1Color;
    private final boolean hasCusAgreement2Color;
    private final boolean hasCusAgreement3Color;
    private final boolean hasFinishTransition;
    private final boolean hasStartTransition;
    private final boolean agreementAlignRight;
    private final boolean agreementNavBackIconHidden;
    private final boolean agreementNavHidden;
    private final boolean agreementNavTextBold;
    private final boolean agreementTextBold;
    private final boolean agreementUnderline;
    private final boolean backgroundScaled;
    private final boolean bottomTranslateAnim;
    /**
     * Starts false. checkboxDefaultChecked(true) is needed for a true value, and it is independent
     * of checkboxHidden.
     */
    private final boolean checkboxDefaultChecked;
    private final boolean checkboxHidden;
    private final boolean dialogAlignBottom;
    private final boolean dialogCloseOnOutsideClick;
    private final boolean dialogTheme;
    private final boolean fadeAnim;
    private final boolean immersiveTheme;
    private final boolean loginBtnAlignRight;
    private final boolean loginBtnHidden;
    private final boolean logoAlignRight;
    private final boolean logoHidden;
    /**
     * Starts true in the Builder, unlike the other booleans in this block.
     */
    private final boolean navBackEnabled;
    private final boolean navHidden;
    private final boolean navTextBold;
    private final boolean navTransparent;
    private final boolean numberAlignRight;
    private final boolean numberHidden;
    private final boolean rightTranslateAnim;
    private final boolean sloganAlignRight;
    private final boolean sloganHidden;
    private final boolean switchAccAlignRight;
    private final boolean switchAccHidden;
    private final boolean translateAnim;
    private final boolean zoomAnim;

    // ==================== Getters ====================

    public int getImagePadding() {
        return imagePadding;
    }

    public int getInputType() {
        // Returns -1 unless inputType(...) was called on the Builder before build().
        return inputType;
    }

    public int getStyle() {
        return style;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public boolean getShowCloseIcon() {
        // False unless showCloseIcon(true) was set. Because the field is final, the value cannot
        // change after construction.
        return showCloseIcon;
    }

    public int getButtonTextSize() {
        return buttonTextSize;
    }

    public boolean getAutoHide() {
        return autoHide;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean getClickable() {
        // False by default. clickable, focusable and enabled are independent flags.
        return clickable;
    }

    public boolean getWrapContent() {
        return wrapContent;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public SpannableString getPrivacyText() {
        // May return null, because the Builder's privacyText starts null.
        return privacyText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getElevated() {
        // A boolean separate from the int returned by getElevation(). Setting elevation(8) leaves
        // this false.
        return elevated;
    }

    public int getCornerSize() {
        return cornerSize;
    }

    public int getBackgroundColor() {
        // Returns -1 when backgroundColor(...) was never called, which is also what
        // backgroundColor(-1) yields.
        return backgroundColor;
    }

    public int getRightIconColor() {
        return rightIconColor;
    }

    public int getGravity() {
        return gravity;
    }

    public int getLinkColor() {
        // Returns -11626753 when linkColor(...) was never called.
        return linkColor;
    }

    public int getZIndex() {
        return zIndex;
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public boolean getInverted() {
        return inverted;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getDividerPadding() {
        return dividerPadding;
    }

    public int getErrorColor() {
        return errorColor;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public String getLoginBtnText() {
        // Returns "" unless loginBtnText(...) ran. It is independent of getLoginBtnTextResId() and
        // getLoginBtnTextResName().
        return loginBtnText;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getTickColor() {
        return tickColor;
    }

    public boolean getDimmed() {
        return dimmed;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    public boolean getSticky() {
        return sticky;
    }

    public int getShadowColor() {
        // Returns -99762 both when shadowColor was never set and when it was set to -99762.
        // getHasShadowColor() separates the two cases.
        return shadowColor;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public int getBadgeIcon() {
        return badgeIcon;
    }

    public int getMessageSize() {
        return messageSize;
    }

    public int getLetterSpacing() {
        return letterSpacing;
    }

    public boolean getShowIcon() {
        return showIcon;
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public boolean getForeground() {
        return foreground;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getCloseIconColor() {
        return closeIconColor;
    }

    public boolean getFocusable() {
        return focusable;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getPrivacyPart1Text() {
        return privacyPart1Text;
    }

    public boolean getAutoShrink() {
        return autoShrink;
    }

    public int getPriority() {
        return priority;
    }

    public boolean getCancelable() {
        // Same field as isCancelable(); the two names return one value.
        return cancelable;
    }

    public int getNumber() {
        return number;
    }

    public int getTitleColor() {
        // Returns -13430989 unless titleColor(...) was called, so -1 is not the unset marker here.
        return titleColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public boolean getLoading() {
        return loading;
    }

    public int getPadding() {
        return padding;
    }

    public String getTag() {
        return tag;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean getTitleBold() {
        return titleBold;
    }

    public boolean getAllCaps() {
        return allCaps;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getHeight() {
        return height;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getWidth() {
        return width;
    }

    public boolean getHasShadowColor() {
        // True once shadowColor(...) was called on the Builder, whatever the argument was.
        return hasShadowColor;
    }

    public int getWeight() {
        return weight;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getTickCount() {
        return tickCount;
    }

    public Drawable getNavBackIcon() {
        // Null unless navBackIcon(...) was given a Drawable. getNavBackIconResId() and
        // getNavBackIconResName() are stored separately.
        return navBackIcon;
    }

    public String getAccessibilityHint() {
        return accessibilityHint;
    }

    public boolean isCancelable() {
        // Alias of getCancelable(), reading the same final field.
        return cancelable;
    }

    public Drawable getCheckboxImage() {
        return checkboxImage;
    }

    public boolean getOutlined() {
        return outlined;
    }

    public int getTranslationX() {
        return translationX;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public Drawable getLoginBtnBackground() {
        return loginBtnBackground;
    }

    public int getDuration() {
        return duration;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public String getCmccAgreementText() {
        return cmccAgreementText;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public boolean getHasAccentColor() {
        // True once accentColor(...) ran. While it is false, getAccentColor() returns the -99762
        // default.
        return hasAccentColor;
    }

    public int getHighlightColor() {
        // Returns -99762 by default. There is no flag recording whether highlightColor(...) was
        // called.
        return highlightColor;
    }

    public boolean getFullScreen() {
        return fullScreen;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getFilled() {
        return filled;
    }

    public String getCusPrivacyPrefix3() {
        return cusPrivacyPrefix3;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public boolean getCenterTitle() {
        return centerTitle;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public String getAgreementToastText() {
        return agreementToastText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public Drawable getBackground() {
        return background;
    }

    public boolean getAnimated() {
        // True by default, so it returns false only after animated(false).
        return animated;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public float getScaleY() {
        // Returns 1.0f unless scaleY(...) was called.
        return scaleY;
    }

    public String getCusPrivacyPrefix1() {
        return cusPrivacyPrefix1;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public String getHint() {
        return hint;
    }

    public boolean getHasTint() {
        // Set only by tintColor(...); no setter takes this flag directly.
        return hasTint;
    }

    public String getServiceAndPrivacyText() {
        return serviceAndPrivacyText;
    }

    public String getSwitchAccText() {
        return switchAccText;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public boolean getMessageBold() {
        return messageBold;
    }

    public boolean getRtl() {
        return rtl;
    }

    public boolean getBold() {
        return bold;
    }

    public boolean getHapticFeedback() {
        return hapticFeedback;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getAlpha() {
        return alpha;
    }

    public boolean getBlurBackground() {
        return blurBackground;
    }

    public boolean getSingleLine() {
        return singleLine;
    }

    public String getCusAgreement2Text() {
        return cusAgreement2Text;
    }

    public int getCloseIconSize() {
        return closeIconSize;
    }

    public float getScaleX() {
        return scaleX;
    }

    public int getRadius() {
        return radius;
    }

    public int getFontWeight() {
        return fontWeight;
    }

    public int getLeftIconColor() {
        return leftIconColor;
    }

    public boolean getVisible() {
        // False by default. Only visible(true) on the Builder makes it true.
        return visible;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getTrackColor() {
        return trackColor;
    }

    public boolean getShadowEnabled() {
        return shadowEnabled;
    }

    public Drawable getLogo() {
        return logo;
    }

    public String getCusAgreement1Text() {
        return cusAgreement1Text;
    }

    public boolean getDismissible() {
        return dismissible;
    }

    public int getMessageColor() {
        return messageColor;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public boolean getHasShadow() {
        // True only after shadow(radius, dy). In that case getShadowRadius() and getShadowDy()
        // hold those two arguments.
        return hasShadow;
    }

    public boolean getHasFont() {
        // True only after font(size, weight). In that case getFontSize() and getFontWeight() hold
        // its arguments.
        return hasFont;
    }

    public int getProgressMax() {
        // Returns 50 by default, and getProgressValue() also starts at 50.
        return progressMax;
    }

    public int getHintColor() {
        return hintColor;
    }

    public boolean getItalic() {
        return italic;
    }

    public int getEndColor() {
        return endColor;
    }

    public boolean getStacked() {
        return stacked;
    }

    public int getElevation() {
        return elevation;
    }

    public boolean getRounded() {
        return rounded;
    }

    public int getDividerHeight() {
        // Returns 16 unless dividerHeight(...) was called.
        return dividerHeight;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getProgressValue() {
        // Returns 50 by default and is not bounded by getProgressMax(). For example,
        // progressValue(80) with the default max gives 80 here and 50 there.
        return progressValue;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public boolean getChecked() {
        return checked;
    }

    public String getCusPrivacyPrefix2() {
        return cusPrivacyPrefix2;
    }

    public String getNavText() {
        return navText;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public ImageView.ScaleType getScaleType() {
        // Returns CENTER_INSIDE by default, or null if scaleType(null) was passed.
        return scaleType;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    public String getCusAgreement3Text() {
        return cusAgreement3Text;
    }

    public int getTextAppearance() {
        // Returns 0, not -1, when textAppearance(...) was never called.
        return textAppearance;
    }

    public int getTranslationY() {
        return translationY;
    }

    public int getEllipsize() {
        return ellipsize;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public Drawable getDialogBackground() {
        return dialogBackground;
    }

    public Drawable getAgreementNavBackIcon() {
        return agreementNavBackIcon;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getTintColor() {
        return tintColor;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getPosition() {
        return position;
    }

    public int getContentInset() {
        return contentInset;
    }

    public Toast getAgreementToast() {
        // Returns null unless a Toast was passed to the Builder.
        return agreementToast;
    }

    public boolean getBorderEnabled() {
        return borderEnabled;
    }

    public String getPrivacyPart2Text() {
        return privacyPart2Text;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getAgreementBaseColor() {
        // Returns -1 unless agreementBaseColor(...) ran. Unlike the cusAgreementNColor values it
        // has no has* flag.
        return agreementBaseColor;
    }

    public int getAgreementColor() {
        return agreementColor;
    }

    public int getAgreementNavBackIconHeight() {
        return agreementNavBackIconHeight;
    }

    public int getAgreementNavBackIconResId() {
        return agreementNavBackIconResId;
    }

    public String getAgreementNavBackIconResName() {
        return agreementNavBackIconResName;
    }

    public ImageView.ScaleType getAgreementNavBackIconScaleType() {
        // Returns CENTER_INSIDE unless agreementNavBackIconScaleType(...) changed it.
        return agreementNavBackIconScaleType;
    }

    public int getAgreementNavBackIconWidth() {
        return agreementNavBackIconWidth;
    }

    public int getAgreementNavBackgroundResId() {
        return agreementNavBackgroundResId;
    }

    public String getAgreementNavBackgroundResName() {
        return agreementNavBackgroundResName;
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

    public int getAgreementPageBackgroundResId() {
        return agreementPageBackgroundResId;
    }

    public String getAgreementPageBackgroundResName() {
        return agreementPageBackgroundResName;
    }

    public int getAgreementTextResId() {
        return agreementTextResId;
    }

    public String getAgreementTextResName() {
        return agreementTextResName;
    }

    public int getAgreementTextSize() {
        return agreementTextSize;
    }

    public int getAgreementToastTextResId() {
        return agreementToastTextResId;
    }

    public String getAgreementToastTextResName() {
        return agreementToastTextResName;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public String getBackgroundResName() {
        return backgroundResName;
    }

    public int getCheckboxHeight() {
        return checkboxHeight;
    }

    public int getCheckboxImageResId() {
        return checkboxImageResId;
    }

    public String getCheckboxImageResName() {
        return checkboxImageResName;
    }

    public int getCheckboxOffsetX() {
        return checkboxOffsetX;
    }

    public int getCheckboxOffsetY() {
        return checkboxOffsetY;
    }

    public float getCheckboxScaleX() {
        // Returns 1.0f unless checkboxScaleX(...) was called.
        return checkboxScaleX;
    }

    public float getCheckboxScaleY() {
        return checkboxScaleY;
    }

    public int getCheckboxWidth() {
        return checkboxWidth;
    }

    public int getCmccAgreementTextResId() {
        return cmccAgreementTextResId;
    }

    public String getCmccAgreementTextResName() {
        return cmccAgreementTextResName;
    }

    public int getCusAgreement1Color() {
        // Returns -1 unless cusAgreement1Color(...) ran. hasCusAgreement1Color() tells an explicit
        // -1 from the default.
        return cusAgreement1Color;
    }

    public int getCusAgreement1TextResId() {
        return cusAgreement1TextResId;
    }

    public String getCusAgreement1TextResName() {
        return cusAgreement1TextResName;
    }

    public String getCusAgreement1Url() {
        // Returns "" unless cusAgreement1Url(...) was called, and null if null was passed.
        return cusAgreement1Url;
    }

    public int getCusAgreement2Color() {
        return cusAgreement2Color;
    }

    public int getCusAgreement2TextResId() {
        return cusAgreement2TextResId;
    }

    public String getCusAgreement2TextResName() {
        return cusAgreement2TextResName;
    }

    public String getCusAgreement2Url() {
        return cusAgreement2Url;
    }

    public int getCusAgreement3Color() {
        return cusAgreement3Color;
    }

    public int getCusAgreement3TextResId() {
        return cusAgreement3TextResId;
    }

    public String getCusAgreement3TextResName() {
        return cusAgreement3TextResName;
    }

    public String getCusAgreement3Url() {
        return cusAgreement3Url;
    }

    public int getCusPrivacyPrefix1ResId() {
        return cusPrivacyPrefix1ResId;
    }

    public String getCusPrivacyPrefix1ResName() {
        return cusPrivacyPrefix1ResName;
    }

    public int getCusPrivacyPrefix2ResId() {
        return cusPrivacyPrefix2ResId;
    }

    public String getCusPrivacyPrefix2ResName() {
        return cusPrivacyPrefix2ResName;
    }

    public int getCusPrivacyPrefix3ResId() {
        return cusPrivacyPrefix3ResId;
    }

    public String getCusPrivacyPrefix3ResName() {
        return cusPrivacyPrefix3ResName;
    }

    public ClickListener getCustomViewClickListener() {
        // Returns null unless customViewClickListener(...) was called.
        return customViewClickListener;
    }

    public List<View> getCustomViews() {
        // Returns the List exactly as passed to the Builder, or null. Changes made through it are
        // seen by each instance built while the Builder held that list, since they share it.
        return customViews;
    }

    public int getDialogBackgroundResId() {
        return dialogBackgroundResId;
    }

    public String getDialogBackgroundResName() {
        return dialogBackgroundResName;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogOffsetX() {
        return dialogOffsetX;
    }

    public int getDialogOffsetY() {
        return dialogOffsetY;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getFinishEnterAnim() {
        // Returns -1 unless finishTransition(...) was called; hasFinishTransition() reports
        // whether it was.
        return finishEnterAnim;
    }

    public int getFinishExitAnim() {
        return finishExitAnim;
    }

    public int getLoginBtnBackgroundResId() {
        return loginBtnBackgroundResId;
    }

    public String getLoginBtnBackgroundResName() {
        return loginBtnBackgroundResName;
    }

    public int getLoginBtnHeight() {
        return loginBtnHeight;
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

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public int getLoginBtnTextResId() {
        return loginBtnTextResId;
    }

    public String getLoginBtnTextResName() {
        return loginBtnTextResName;
    }

    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }

    public int getLoginBtnWidth() {
        return loginBtnWidth;
    }

    public int getLogoHeight() {
        return logoHeight;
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

    public int getLogoResId() {
        return logoResId;
    }

    public String getLogoResName() {
        return logoResName;
    }

    public int getLogoWidth() {
        return logoWidth;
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

    public int getNavBackIconResId() {
        return navBackIconResId;
    }

    public String getNavBackIconResName() {
        return navBackIconResName;
    }

    public int getNavBackIconWidth() {
        return navBackIconWidth;
    }

    public int getNavBackgroundImageResId() {
        return navBackgroundImageResId;
    }

    public String getNavBackgroundImageResName() {
        return navBackgroundImageResName;
    }

    public int getNavColor() {
        return navColor;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextResId() {
        return navTextResId;
    }

    public String getNavTextResName() {
        return navTextResName;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    public int getNumberColor() {
        return numberColor;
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

    public int getPageBackgroundResId() {
        return pageBackgroundResId;
    }

    public String getPageBackgroundResName() {
        return pageBackgroundResName;
    }

    public int getPrivacyPart1TextResId() {
        return privacyPart1TextResId;
    }

    public String getPrivacyPart1TextResName() {
        return privacyPart1TextResName;
    }

    public int getPrivacyPart2TextResId() {
        return privacyPart2TextResId;
    }

    public String getPrivacyPart2TextResName() {
        return privacyPart2TextResName;
    }

    public int getServiceAndPrivacyTextResId() {
        return serviceAndPrivacyTextResId;
    }

    public String getServiceAndPrivacyTextResName() {
        return serviceAndPrivacyTextResName;
    }

    public int getSloganColor() {
        return sloganColor;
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
        // Returns -1 unless startTransition(...) was called; hasStartTransition() reports whether
        // it was.
        return startEnterAnim;
    }

    public int getStartExitAnim() {
        return startExitAnim;
    }

    public int getStatusBarColor() {
        // Returns 0 by default, not -1.
        return statusBarColor;
    }

    public int getSwitchAccColor() {
        return switchAccColor;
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

    public int getSwitchAccTextResId() {
        return switchAccTextResId;
    }

    public String getSwitchAccTextResName() {
        return switchAccTextResName;
    }

    public int getSwitchAccTextSize() {
        return switchAccTextSize;
    }

    public int getToastBackgroundColor() {
        return toastBackgroundColor;
    }

    public int getToastDuration() {
        // Returns -1 unless toastDuration(...) was called on the Builder.
        return toastDuration;
    }

    public int getToastGravity() {
        return toastGravity;
    }

    public int getToastOffsetX() {
        return toastOffsetX;
    }

    public int getToastOffsetY() {
        return toastOffsetY;
    }

    public int getToastPaddingHorizontal() {
        return toastPaddingHorizontal;
    }

    public int getToastPaddingVertical() {
        return toastPaddingVertical;
    }

    public int getToastTextColor() {
        return toastTextColor;
    }

    public int getToastTextSize() {
        return toastTextSize;
    }

    public boolean hasCusAgreement1Color() {
        // False until cusAgreement1Color(...) runs. Unlike most getters it uses the has prefix
        // instead of get or is.
        return hasCusAgreement1Color;
    }

    public boolean hasCusAgreement2Color() {
        return hasCusAgreement2Color;
    }

    public boolean hasCusAgreement3Color() {
        return hasCusAgreement3Color;
    }

    public boolean hasFinishTransition() {
        // True once finishTransition(...) ran, even if both ints passed were -1.
        return hasFinishTransition;
    }

    public boolean hasStartTransition() {
        // True once startTransition(...) ran, even if both ints passed were -1.
        return hasStartTransition;
    }

    public boolean isAgreementAlignRight() {
        return agreementAlignRight;
    }

    public boolean isAgreementNavBackIconHidden() {
        return agreementNavBackIconHidden;
    }

    public boolean isAgreementNavHidden() {
        return agreementNavHidden;
    }

    public boolean isAgreementNavTextBold() {
        return agreementNavTextBold;
    }

    public boolean isAgreementTextBold() {
        return agreementTextBold;
    }

    public boolean isAgreementUnderline() {
        return agreementUnderline;
    }

    public boolean isBackgroundScaled() {
        return backgroundScaled;
    }

    public boolean isBottomTranslateAnim() {
        return bottomTranslateAnim;
    }

    public boolean isCheckboxDefaultChecked() {
        return checkboxDefaultChecked;
    }

    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }

    public boolean isDialogAlignBottom() {
        return dialogAlignBottom;
    }

    public boolean isDialogCloseOnOutsideClick() {
        return dialogCloseOnOutsideClick;
    }

    public boolean isDialogTheme() {
        return dialogTheme;
    }

    public boolean isFadeAnim() {
        return fadeAnim;
    }

    public boolean isImmersiveTheme() {
        return immersiveTheme;
    }

    public boolean isLoginBtnAlignRight() {
        return loginBtnAlignRight;
    }

    public boolean isLoginBtnHidden() {
        return loginBtnHidden;
    }

    public boolean isLogoAlignRight() {
        return logoAlignRight;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public boolean isNavBackEnabled() {
        // True by default; navBackEnabled(false) is the only way to get false.
        return navBackEnabled;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public boolean isNavTextBold() {
        return navTextBold;
    }

    public boolean isNavTransparent() {
        return navTransparent;
    }

    public boolean isNumberAlignRight() {
        return numberAlignRight;
    }

    public boolean isNumberHidden() {
        return numberHidden;
    }

    public boolean isRightTranslateAnim() {
        return rightTranslateAnim;
    }

    public boolean isSloganAlignRight() {
        return sloganAlignRight;
    }

    public boolean isSloganHidden() {
        return sloganHidden;
    }

    public boolean isSwitchAccAlignRight() {
        return switchAccAlignRight;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    public boolean isTranslateAnim() {
        // translateAnim, rightTranslateAnim, bottomTranslateAnim, fadeAnim and zoomAnim are
        // separate booleans. Nothing here stops several of them from being true at once.
        return translateAnim;
    }

    public boolean isZoomAnim() {
        return zoomAnim;
    }

    /**
     * Package-private, so instances come only from Builder.build() and ToastConfig. Each field is copied once, so
     * setters called on the Builder afterwards do not change an instance already built.
     * Object-valued fields still point at the same objects as the Builder.
     */
    NoticeOptions(Builder b) {
        // Each line copies one Builder field, and no line reads another field, so their order does
        // not matter. Because each target is final, adding a field without a matching assignment
        // here fails to compile.
        this.backgroundColor = b.backgroundColor;
        this.titleSize = b.titleSize;
        this.titleColor = b.titleColor;
        this.leftIconColor = b.leftIconColor;
        this.rightIconColor = b.rightIconColor;
        this.messageColor = b.messageColor;
        this.iconSize = b.iconSize;
        this.linkColor = b.linkColor;
        this.italic = b.italic;
        this.inputType = b.inputType;
        this.cancelable = b.cancelable;
        this.highlightColor = b.highlightColor;
        this.position = b.position;
        this.agreementToastText = b.agreementToastText;
        this.gravity = b.gravity;
        this.privacyPart1Text = b.privacyPart1Text;
        this.minWidth = b.minWidth;
        this.hint = b.hint;
        this.maxWidth = b.maxWidth;
        this.minHeight = b.minHeight;
        this.maxHeight = b.maxHeight;
        this.singleLine = b.singleLine;
        this.animated = b.animated;
        this.wrapContent = b.wrapContent;
        this.topMargin = b.topMargin;
        this.dismissible = b.dismissible;
        this.bottomMargin = b.bottomMargin;
        this.leftMargin = b.leftMargin;
        this.rightMargin = b.rightMargin;
        this.paddingStart = b.paddingStart;
        this.loading = b.loading;
        this.padding = b.padding;
        this.paddingTop = b.paddingTop;
        this.ellipsize = b.ellipsize;
        this.letterSpacing = b.letterSpacing;
        this.lineHeight = b.lineHeight;
        this.lineSpacing = b.lineSpacing;
        this.visible = b.visible;
        this.paddingLeft = b.paddingLeft;
        this.paddingRight = b.paddingRight;
        this.paddingBottom = b.paddingBottom;
        this.cornerRadius = b.cornerRadius;
        this.tintColor = b.tintColor;
        this.shadowColor = b.shadowColor;
        this.accentColor = b.accentColor;
        this.cornerSize = b.cornerSize;
        this.strokeWidth = b.strokeWidth;
        this.radius = b.radius;
        this.elevation = b.elevation;
        this.weight = b.weight;
        this.alpha = b.alpha;
        this.zIndex = b.zIndex;
        this.width = b.width;
        this.height = b.height;
        this.dividerColor = b.dividerColor;
        this.enabled = b.enabled;
        this.clickable = b.clickable;
        this.hintColor = b.hintColor;
        this.maxLines = b.maxLines;
        this.foreground = b.foreground;
        this.stacked = b.stacked;
        this.filled = b.filled;
        this.outlined = b.outlined;
        this.elevated = b.elevated;
        // hasShadow is copied along with shadowRadius and shadowDy, so the flag and the two values
        // come from the same Builder state.
        this.hasShadow = b.hasShadow;
        this.hasFont = b.hasFont;
        this.shadowRadius = b.shadowRadius;
        this.shadowDy = b.shadowDy;
        this.fontSize = b.fontSize;
        this.fontWeight = b.fontWeight;
        this.focusable = b.focusable;
        this.selected = b.selected;
        this.rtl = b.rtl;
        this.expanded = b.expanded;
        this.checked = b.checked;
        this.contentInset = b.contentInset;
        this.layoutGravity = b.layoutGravity;
        this.badgeCount = b.badgeCount;
        this.badgeColor = b.badgeColor;
        this.badgeIcon = b.badgeIcon;
        this.indicatorSize = b.indicatorSize;
        this.tickCount = b.tickCount;
        this.tickColor = b.tickColor;
        this.buttonColor = b.buttonColor;
        this.buttonTextColor = b.buttonTextColor;
        this.buttonTextSize = b.buttonTextSize;
        this.indicatorColor = b.indicatorColor;
        this.trackColor = b.trackColor;
        this.thumbColor = b.thumbColor;
        this.sticky = b.sticky;
        this.autoHide = b.autoHide;
        this.buttonHeight = b.buttonHeight;
        this.buttonWidth = b.buttonWidth;
        this.messageSize = b.messageSize;
        this.textSize = b.textSize;
        this.closeIconColor = b.closeIconColor;
        this.bold = b.bold;
        this.closeIconSize = b.closeIconSize;
        this.progressColor = b.progressColor;
        this.errorColor = b.errorColor;
        this.rotation = b.rotation;
        this.translationX = b.translationX;
        this.rounded = b.rounded;
        this.translationY = b.translationY;
        this.inverted = b.inverted;
        this.opacity = b.opacity;
        this.dimmed = b.dimmed;
        this.hapticFeedback = b.hapticFeedback;
        this.startColor = b.startColor;
        this.autoShrink = b.autoShrink;
        this.endColor = b.endColor;
        this.borderEnabled = b.borderEnabled;
        this.navText = b.navText;
        this.cusPrivacyPrefix2 = b.cusPrivacyPrefix2;
        this.cusPrivacyPrefix1 = b.cusPrivacyPrefix1;
        this.loginBtnText = b.loginBtnText;
        this.cusPrivacyPrefix3 = b.cusPrivacyPrefix3;
        this.privacyPart2Text = b.privacyPart2Text;
        this.tag = b.tag;
        this.cmccAgreementText = b.cmccAgreementText;
        this.linkUrl = b.linkUrl;
        this.imageUrl = b.imageUrl;
        this.serviceAndPrivacyText = b.serviceAndPrivacyText;
        this.switchAccText = b.switchAccText;
        this.agreementText = b.agreementText;
        this.actionUrl = b.actionUrl;
        this.background = b.background;
        this.checkboxImage = b.checkboxImage;
        this.navBackIcon = b.navBackIcon;
        this.dialogBackground = b.dialogBackground;
        this.logo = b.logo;
        this.loginBtnBackground = b.loginBtnBackground;
        // The has* flags are copied as plain booleans, not recomputed from the color values. The
        // Builder's setter calls alone decide them.
        this.hasTint = b.hasTint;
        this.hasShadowColor = b.hasShadowColor;
        this.hasAccentColor = b.hasAccentColor;
        this.privacyText = b.privacyText;
        this.textAppearance = b.textAppearance;
        this.contentDescription = b.contentDescription;
        this.style = b.style;
        this.shadowEnabled = b.shadowEnabled;
        this.showProgress = b.showProgress;
        this.titleBold = b.titleBold;
        this.messageBold = b.messageBold;
        this.showIcon = b.showIcon;
        this.showDivider = b.showDivider;
        this.showCloseIcon = b.showCloseIcon;
        this.fullScreen = b.fullScreen;
        this.agreementToast = b.agreementToast;
        this.centerTitle = b.centerTitle;
        this.accessibilityHint = b.accessibilityHint;
        this.cusAgreement1Text = b.cusAgreement1Text;
        this.cusAgreement2Text = b.cusAgreement2Text;
        this.cusAgreement3Text = b.cusAgreement3Text;
        this.timeout = b.timeout;
        this.duration = b.duration;
        this.imageWidth = b.imageWidth;
        this.imageHeight = b.imageHeight;
        this.imagePadding = b.imagePadding;
        this.agreementNavBackIcon = b.agreementNavBackIcon;
        this.scaleType = b.scaleType;
        this.animationDuration = b.animationDuration;
        this.dividerPadding = b.dividerPadding;
        this.number = b.number;
        this.priority = b.priority;
        this.allCaps = b.allCaps;
        this.progressMax = b.progressMax;
        this.progressValue = b.progressValue;
        this.imageScaleType = b.imageScaleType;
        this.dividerHeight = b.dividerHeight;
        this.borderColor = b.borderColor;
        this.blurBackground = b.blurBackground;
        this.showTitle = b.showTitle;
        this.scaleX = b.scaleX;
        this.scaleY = b.scaleY;
        this.agreementBaseColor = b.agreementBaseColor;
        this.agreementColor = b.agreementColor;
        this.agreementNavBackIconHeight = b.agreementNavBackIconHeight;
        this.agreementNavBackIconResId = b.agreementNavBackIconResId;
        this.agreementNavBackIconResName = b.agreementNavBackIconResName;
        this.agreementNavBackIconScaleType = b.agreementNavBackIconScaleType;
        this.agreementNavBackIconWidth = b.agreementNavBackIconWidth;
        this.agreementNavBackgroundResId = b.agreementNavBackgroundResId;
        this.agreementNavBackgroundResName = b.agreementNavBackgroundResName;
        this.agreementNavTextColor = b.agreementNavTextColor;
        this.agreementNavTextSize = b.agreementNavTextSize;
        this.agreementOffsetBottomY = b.agreementOffsetBottomY;
        this.agreementOffsetRightX = b.agreementOffsetRightX;
        this.agreementOffsetX = b.agreementOffsetX;
        this.agreementOffsetY = b.agreementOffsetY;
        this.agreementPageBackgroundResId = b.agreementPageBackgroundResId;
        this.agreementPageBackgroundResName = b.agreementPageBackgroundResName;
        this.agreementTextResId = b.agreementTextResId;
        this.agreementTextResName = b.agreementTextResName;
        this.agreementTextSize = b.agreementTextSize;
        this.agreementToastTextResId = b.agreementToastTextResId;
        this.agreementToastTextResName = b.agreementToastTextResName;
        this.backgroundResId = b.backgroundResId;
        this.backgroundResName = b.backgroundResName;
        this.checkboxHeight = b.checkboxHeight;
        this.checkboxImageResId = b.checkboxImageResId;
        this.checkboxImageResName = b.checkboxImageResName;
        this.checkboxOffsetX = b.checkboxOffsetX;
        this.checkboxOffsetY = b.checkboxOffsetY;
        this.checkboxScaleX = b.checkboxScaleX;
        this.checkboxScaleY = b.checkboxScaleY;
        this.checkboxWidth = b.checkboxWidth;
        this.cmccAgreementTextResId = b.cmccAgreementTextResId;
        this.cmccAgreementTextResName = b.cmccAgreementTextResName;
        this.cusAgreement1Color = b.cusAgreement1Color;
        this.cusAgreement1TextResId = b.cusAgreement1TextResId;
        this.cusAgreement1TextResName = b.cusAgreement1TextResName;
        this.cusAgreement1Url = b.cusAgreement1Url;
        this.cusAgreement2Color = b.cusAgreement2Color;
        this.cusAgreement2TextResId = b.cusAgreement2TextResId;
        this.cusAgreement2TextResName = b.cusAgreement2TextResName;
        this.cusAgreement2Url = b.cusAgreement2Url;
        this.cusAgreement3Color = b.cusAgreement3Color;
        this.cusAgreement3TextResId = b.cusAgreement3TextResId;
        this.cusAgreement3TextResName = b.cusAgreement3TextResName;
        this.cusAgreement3Url = b.cusAgreement3Url;
        this.cusPrivacyPrefix1ResId = b.cusPrivacyPrefix1ResId;
        this.cusPrivacyPrefix1ResName = b.cusPrivacyPrefix1ResName;
        this.cusPrivacyPrefix2ResId = b.cusPrivacyPrefix2ResId;
        this.cusPrivacyPrefix2ResName = b.cusPrivacyPrefix2ResName;
        this.cusPrivacyPrefix3ResId = b.cusPrivacyPrefix3ResId;
        this.cusPrivacyPrefix3ResName = b.cusPrivacyPrefix3ResName;
        this.customViewClickListener = b.customViewClickListener;
        // The list is assigned, not copied. A View added to the Builder's list after build() is
        // visible through getCustomViews().
        this.customViews = b.customViews;
        this.dialogBackgroundResId = b.dialogBackgroundResId;
        this.dialogBackgroundResName = b.dialogBackgroundResName;
        this.dialogHeight = b.dialogHeight;
        this.dialogOffsetX = b.dialogOffsetX;
        this.dialogOffsetY = b.dialogOffsetY;
        this.dialogWidth = b.dialogWidth;
        this.finishEnterAnim = b.finishEnterAnim;
        this.finishExitAnim = b.finishExitAnim;
        this.loginBtnBackgroundResId = b.loginBtnBackgroundResId;
        this.loginBtnBackgroundResName = b.loginBtnBackgroundResName;
        this.loginBtnHeight = b.loginBtnHeight;
        this.loginBtnOffsetBottomY = b.loginBtnOffsetBottomY;
        this.loginBtnOffsetRightX = b.loginBtnOffsetRightX;
        this.loginBtnOffsetX = b.loginBtnOffsetX;
        this.loginBtnOffsetY = b.loginBtnOffsetY;
        this.loginBtnTextColor = b.loginBtnTextColor;
        this.loginBtnTextResId = b.loginBtnTextResId;
        this.loginBtnTextResName = b.loginBtnTextResName;
        this.loginBtnTextSize = b.loginBtnTextSize;
        this.loginBtnWidth = b.loginBtnWidth;
        this.logoHeight = b.logoHeight;
        this.logoOffsetBottomY = b.logoOffsetBottomY;
        this.logoOffsetRightX = b.logoOffsetRightX;
        this.logoOffsetX = b.logoOffsetX;
        this.logoOffsetY = b.logoOffsetY;
        this.logoResId = b.logoResId;
        this.logoResName = b.logoResName;
        this.logoWidth = b.logoWidth;
        this.navBackIconHeight = b.navBackIconHeight;
        this.navBackIconOffsetRightX = b.navBackIconOffsetRightX;
        this.navBackIconOffsetX = b.navBackIconOffsetX;
        this.navBackIconOffsetY = b.navBackIconOffsetY;
        this.navBackIconResId = b.navBackIconResId;
        this.navBackIconResName = b.navBackIconResName;
        this.navBackIconWidth = b.navBackIconWidth;
        this.navBackgroundImageResId = b.navBackgroundImageResId;
        this.navBackgroundImageResName = b.navBackgroundImageResName;
        this.navColor = b.navColor;
        this.navTextColor = b.navTextColor;
        this.navTextResId = b.navTextResId;
        this.navTextResName = b.navTextResName;
        this.navTextSize = b.navTextSize;
        this.numberColor = b.numberColor;
        this.numberOffsetBottomY = b.numberOffsetBottomY;
        this.numberOffsetRightX = b.numberOffsetRightX;
        this.numberOffsetX = b.numberOffsetX;
        this.numberOffsetY = b.numberOffsetY;
        this.numberSize = b.numberSize;
        this.pageBackgroundResId = b.pageBackgroundResId;
        this.pageBackgroundResName = b.pageBackgroundResName;
        this.privacyPart1TextResId = b.privacyPart1TextResId;
        this.privacyPart1TextResName = b.privacyPart1TextResName;
        this.privacyPart2TextResId = b.privacyPart2TextResId;
        this.privacyPart2TextResName = b.privacyPart2TextResName;
        this.serviceAndPrivacyTextResId = b.serviceAndPrivacyTextResId;
        this.serviceAndPrivacyTextResName = b.serviceAndPrivacyTextResName;
        this.sloganColor = b.sloganColor;
        this.sloganOffsetBottomY = b.sloganOffsetBottomY;
        this.sloganOffsetRightX = b.sloganOffsetRightX;
        this.sloganOffsetX = b.sloganOffsetX;
        this.sloganOffsetY = b.sloganOffsetY;
        this.sloganTextSize = b.sloganTextSize;
        this.startEnterAnim = b.startEnterAnim;
        this.startExitAnim = b.startExitAnim;
        this.statusBarColor = b.statusBarColor;
        this.switchAccColor = b.switchAccColor;
        this.switchAccOffsetBottomY = b.switchAccOffsetBottomY;
        this.switchAccOffsetRightX = b.switchAccOffsetRightX;
        this.switchAccOffsetX = b.switchAccOffsetX;
        this.switchAccOffsetY = b.switchAccOffsetY;
        this.switchAccTextResId = b.switchAccTextResId;
        this.switchAccTextResName = b.switchAccTextResName;
        this.switchAccTextSize = b.switchAccTextSize;
        this.toastBackgroundColor = b.toastBackgroundColor;
        this.toastDuration = b.toastDuration;
        this.toastGravity = b.toastGravity;
        this.toastOffsetX = b.toastOffsetX;
        this.toastOffsetY = b.toastOffsetY;
        this.toastPaddingHorizontal = b.toastPaddingHorizontal;
        this.toastPaddingVertical = b.toastPaddingVertical;
        this.toastTextColor = b.toastTextColor;
        this.toastTextSize = b.toastTextSize;
        // These flags arrive exactly as the paired setters left them, false for any setter never
        // called.
        this.hasCusAgreement1Color = b.hasCusAgreement1Color;
        this.hasCusAgreement2Color = b.hasCusAgreement2Color;
        this.hasCusAgreement3Color = b.hasCusAgreement3Color;
        this.hasFinishTransition = b.hasFinishTransition;
        this.hasStartTransition = b.hasStartTransition;
        this.agreementAlignRight = b.agreementAlignRight;
        this.agreementNavBackIconHidden = b.agreementNavBackIconHidden;
        this.agreementNavHidden = b.agreementNavHidden;
        this.agreementNavTextBold = b.agreementNavTextBold;
        this.agreementTextBold = b.agreementTextBold;
        this.agreementUnderline = b.agreementUnderline;
        this.backgroundScaled = b.backgroundScaled;
        this.bottomTranslateAnim = b.bottomTranslateAnim;
        this.checkboxDefaultChecked = b.checkboxDefaultChecked;
        this.checkboxHidden = b.checkboxHidden;
        this.dialogAlignBottom = b.dialogAlignBottom;
        this.dialogCloseOnOutsideClick = b.dialogCloseOnOutsideClick;
        this.dialogTheme = b.dialogTheme;
        this.fadeAnim = b.fadeAnim;
        this.immersiveTheme = b.immersiveTheme;
        this.loginBtnAlignRight = b.loginBtnAlignRight;
        this.loginBtnHidden = b.loginBtnHidden;
        this.logoAlignRight = b.logoAlignRight;
        this.logoHidden = b.logoHidden;
        // Copies the Builder's value, which is true unless navBackEnabled(false) was called.
        this.navBackEnabled = b.navBackEnabled;
        this.navHidden = b.navHidden;
        this.navTextBold = b.navTextBold;
        this.navTransparent = b.navTransparent;
        this.numberAlignRight = b.numberAlignRight;
        this.numberHidden = b.numberHidden;
        this.rightTranslateAnim = b.rightTranslateAnim;
        this.sloganAlignRight = b.sloganAlignRight;
        this.sloganHidden = b.sloganHidden;
        this.switchAccAlignRight = b.switchAccAlignRight;
        this.switchAccHidden = b.switchAccHidden;
        this.translateAnim = b.translateAnim;
        this.zoomAnim = b.zoomAnim;
    }

    // === BUILDER CLASS ===
    public static class Builder extends BaseConfig {
        /**
         * A Builder is mutable and can be reused. For example, b.width(10).build() followed by
         * b.width(20).build() gives two instances reporting 10 and 20, since each build() takes
         * its own snapshot of the primitive values.
         */
        private int agreementBaseColor = -1;
        private int agreementColor = -1;
        private int agreementNavBackIconHeight = -1;
        private int agreementNavBackIconResId = -1;
        private String agreementNavBackIconResName = "";
        /**
         * CENTER_INSIDE is the starting value here and in scaleType and imageScaleType, and all
         * three are set separately.
         */
        private ImageView.ScaleType agreementNavBackIconScaleType = ImageView.ScaleType.CENTER_INSIDE;
        private int agreementNavBackIconWidth = -1;
        private int agreementNavBackgroundResId = -1;
        private String agreementNavBackgroundResName = "";
        private int agreementNavTextColor = -1;
        private int agreementNavTextSize = -1;
        private int agreementOffsetBottomY = -1;
        private int agreementOffsetRightX = -1;
        private int agreementOffsetX = -1;
        private int agreementOffsetY = -1;
        private int agreementPageBackgroundResId = -1;
        private String agreementPageBackgroundResName = "";
        private int agreementTextResId = -1;
        private String agreementTextResName = "";
        private int agreementTextSize = -1;
        private int agreementToastTextResId = -1;
        private String agreementToastTextResName = "";
        private int backgroundResId = -1;
        private String backgroundResName = "";
        private int checkboxHeight = -1;
        private int checkboxImageResId = -1;
        private String checkboxImageResName = "";
        private int checkboxOffsetX = -1;
        private int checkboxOffsetY = -1;
        /**
         * Starts at 1.0f, not -1, like scaleX and scaleY.
         */
        private float checkboxScaleX = 1.0f;
        private float checkboxScaleY = 1.0f;
        private int checkboxWidth = -1;
        private int cmccAgreementTextResId = -1;
        private String cmccAgreementTextResName = "";
        /**
         * Stays -1, with hasCusAgreement1Color false, until cusAgreement1Color(...) runs.
         */
        private int cusAgreement1Color = -1;
        private int cusAgreement1TextResId = -1;
        private String cusAgreement1TextResName = "";
        private String cusAgreement1Url = "";
        private int cusAgreement2Color = -1;
        private int cusAgreement2TextResId = -1;
        private String cusAgreement2TextResName = "";
        private String cusAgreement2Url = "";
        private int cusAgreement3Color = -1;
        private int cusAgreement3TextResId = -1;
        private String cusAgreement3TextResName = "";
        private String cusAgreement3Url = "";
        private int cusPrivacyPrefix1ResId = -1;
        private String cusPrivacyPrefix1ResName = "";
        private int cusPrivacyPrefix2ResId = -1;
        private String cusPrivacyPrefix2ResName = "";
        private int cusPrivacyPrefix3ResId = -1;
        private String cusPrivacyPrefix3ResName = "";
        /**
         * Null until customViewClickListener(...) is called.
         */
        private ClickListener customViewClickListener = null;
        /**
         * Null, not an empty list. build() passes this reference on as it is.
         */
        private List<View> customViews = null;
        private int dialogBackgroundResId = -1;
        private String dialogBackgroundResName = "";
        private int dialogHeight = -1;
        private int dialogOffsetX = -1;
        private int dialogOffsetY = -1;
        private int dialogWidth = -1;
        private int finishEnterAnim = -1;
        private int finishExitAnim = -1;
        private int loginBtnBackgroundResId = -1;
        private String loginBtnBackgroundResName = "";
        private int loginBtnHeight = -1;
        private int loginBtnOffsetBottomY = -1;
        private int loginBtnOffsetRightX = -1;
        private int loginBtnOffsetX = -1;
        private int loginBtnOffsetY = -1;
        private int loginBtnTextColor = -1;
        private int loginBtnTextResId = -1;
        private String loginBtnTextResName = "";
        private int loginBtnTextSize = -1;
        private int loginBtnWidth = -1;
        private int logoHeight = -1;
        private int logoOffsetBottomY = -1;
        private int logoOffsetRightX = -1;
        private int logoOffsetX = -1;
        private int logoOffsetY = -1;
        private int logoResId = -1;
        private String logoResName = "";
        private int logoWidth = -1;
        private int navBackIconHeight = -1;
        private int navBackIconOffsetRightX = -1;
        private int navBackIconOffsetX = -1;
        private int navBackIconOffsetY = -1;
        private int navBackIconResId = -1;
        private String navBackIconResName = "";
        private int navBackIconWidth = -1;
        private int navBackgroundImageResId = -1;
        private String navBackgroundImageResName = "";
        private int navColor = -1;
        private int navTextColor = -1;
        private int navTextResId = -1;
        private String navTextResName = "";
        private int navTextSize = -1;
        private int numberColor = -1;
        private int numberOffsetBottomY = -1;
        private int numberOffsetRightX = -1;
        private int numberOffsetX = -1;
        private int numberOffsetY = -1;
        private int numberSize = -1;
        private int pageBackgroundResId = -1;
        private String pageBackgroundResName = "";
        private int privacyPart1TextResId = -1;
        private String privacyPart1TextResName = "";
        private int privacyPart2TextResId = -1;
        private String privacyPart2TextResName = "";
        private int serviceAndPrivacyTextResId = -1;
        private String serviceAndPrivacyTextResName = "";
        private int sloganColor = -1;
        private int sloganOffsetBottomY = -1;
        private int sloganOffsetRightX = -1;
        private int sloganOffsetX = -1;
        private int sloganOffsetY = -1;
        private int sloganTextSize = -1;
        private int startEnterAnim = -1;
        private int startExitAnim = -1;
        /**
         * Starts at 0, not -1, unlike the other ints in this block.
         */
        private int statusBarColor = 0;
        private int switchAccColor = -1;
        private int switchAccOffsetBottomY = -1;
        private int switchAccOffsetRightX = -1;
        private int switchAccOffsetX = -1;
        private int switchAccOffsetY = -1;
        private int switchAccTextResId = -1;
        private String switchAccTextResName = "";
        private int switchAccTextSize = -1;
        private int toastBackgroundColor = -1;
        private int toastDuration = -1;
        private int toastGravity = -1;
        private int toastOffsetX = -1;
        private int toastOffsetY = -1;
        private int toastPaddingHorizontal = -1;
        private int toastPaddingVertical = -1;
        private int toastTextColor = -1;
        private int toastTextSize = -1;
        /**
         * These flags start false and are raised only inside their paired setters further down.
         */
        private boolean hasCusAgreement1Color = false;
        private boolean hasCusAgreement2Color = false;
        private boolean hasCusAgreement3Color = false;
        private boolean hasFinishTransition = false;
        private boolean hasStartTransition = false;
        private boolean agreementAlignRight = false;
        private boolean agreementNavBackIconHidden = false;
        private boolean agreementNavHidden = false;
        private boolean agreementNavTextBold = false;
        private boolean agreementTextBold = false;
        private boolean agreementUnderline = false;
        private boolean backgroundScaled = false;
        private boolean bottomTranslateAnim = false;
        private boolean checkboxDefaultChecked = false;
        private boolean checkboxHidden = false;
        private boolean dialogAlignBottom = false;
        private boolean dialogCloseOnOutsideClick = false;
        private boolean dialogTheme = false;
        private boolean fadeAnim = false;
        private boolean immersiveTheme = false;
        private boolean loginBtnAlignRight = false;
        private boolean loginBtnHidden = false;
        private boolean logoAlignRight = false;
        private boolean logoHidden = false;
        /**
         * Starts true; every other boolean in this block starts false.
         */
        private boolean navBackEnabled = true;
        private boolean navHidden = false;
        private boolean navTextBold = false;
        private boolean navTransparent = false;
        private boolean numberAlignRight = false;
        private boolean numberHidden = false;
        private boolean rightTranslateAnim = false;
        private boolean sloganAlignRight = false;
        private boolean sloganHidden = false;
        private boolean switchAccAlignRight = false;
        private boolean switchAccHidden = false;
        private boolean translateAnim = false;
        private boolean zoomAnim = false;
        /**
         * Has no initializer, so Java's default false applies.
         */
        private boolean bold;
        private int backgroundColor = -1;
        private int titleSize = -1;
        private String navText = "";
        /**
         * Starts at -13430989, shared with messageColor, hintColor and borderColor.
         */
        private int titleColor = -13430989;
        private int leftIconColor = -1;
        private Drawable background = null;
        private int rightIconColor = -1;
        private Drawable checkboxImage = null;
        /**
         * Starts at the same -13430989 as titleColor; the two are set independently.
         */
        private int messageColor = -13430989;
        private int iconSize = -1;
        /**
         * Starts at -11626753 rather than -1.
         */
        private int linkColor = -11626753;
        private boolean italic = false;
        private int inputType = -1;
        private Drawable navBackIcon = null;
        private boolean cancelable = false;
        /**
         * Starts at -99762, the same value used for tintColor, shadowColor and accentColor.
         */
        private int highlightColor = -99762;
        private int position = -1;
        private String cusPrivacyPrefix2 = "";
        private String agreementToastText = "";
        private int gravity = -1;
        private String cusPrivacyPrefix1 = "";
        private String privacyPart1Text = "";
        private int minWidth = -1;
        private String loginBtnText = "";
        private String hint = "";
        private int maxWidth = -1;
        private Drawable dialogBackground = null;
        private int minHeight = -1;
        private String cusPrivacyPrefix3 = "";
        private int maxHeight = -1;
        private boolean singleLine = false;
        /**
         * Starts true, unlike its neighbours.
         */
        private boolean animated = true;
        private boolean wrapContent = false;
        private int topMargin = -1;
        private Drawable logo = null;
        private boolean dismissible = false;
        private int bottomMargin = -1;
        private int leftMargin = -1;
        private int rightMargin = -1;
        private int paddingStart = -1;
        private boolean loading = false;
        private int padding = -1;
        private int paddingTop = -1;
        /**
         * Starts false, so the built instance reports not visible unless visible(true) is called.
         */
        private boolean visible = false;
        private int paddingLeft = -1;
        private int paddingRight = -1;
        private int paddingBottom = -1;
        private int cornerRadius = -1;
        /**
         * hasTint and tintColor start as a pair, false and -99762, and tintColor(...) changes
         * both.
         */
        private boolean hasTint = false;
        private int tintColor = -99762;
        /**
         * hasShadowColor starts false beside the -99762 default, and shadowColor(...) changes
         * both.
         */
        private boolean hasShadowColor = false;
        private int shadowColor = -99762;
        /**
         * hasAccentColor starts false beside the -99762 default, and accentColor(...) changes
         * both.
         */
        private boolean hasAccentColor = false;
        private int accentColor = -99762;
        private int cornerSize = -1;
        private int strokeWidth = -1;
        private int radius = -1;
        private int elevation = -1;
        private int weight = -1;
        private int alpha = -1;
        private int zIndex = -1;
        private int width = -1;
        private int height = -1;
        /**
         * Starts at -6710887 rather than -1.
         */
        private int dividerColor = -6710887;
        private boolean enabled = false;
        private int ellipsize = -1;
        private int letterSpacing = -1;
        private int lineHeight = -1;
        private int lineSpacing = -1;
        private String privacyPart2Text = "";
        private boolean clickable = false;
        /**
         * Starts at -13430989, the same as titleColor and messageColor.
         */
        private int hintColor = -13430989;
        private int maxLines = -1;
        /**
         * hasShadow and hasFont start false; shadow(...) and font(...) are their only setters.
         */
        private boolean hasShadow = false;
        private boolean hasFont = false;
        private int shadowRadius = -1;
        private int shadowDy = -1;
        private int fontSize = -1;
        private int fontWeight = -1;
        private boolean focusable = false;
        private boolean selected = false;
        private boolean rtl = false;
        private boolean expanded = false;
        private boolean checked = false;
        private int contentInset = -1;
        private int layoutGravity = -1;
        private int badgeCount = -1;
        private int badgeColor = -1;
        private int badgeIcon = -1;
        private int indicatorSize = -1;
        private int indicatorColor = -1;
        private int trackColor = -1;
        private int thumbColor = -1;
        private int tickCount = -1;
        private int tickColor = -1;
        private int buttonColor = -1;
        private int buttonTextColor = -1;
        private int buttonTextSize = -1;
        private String tag = "";
        private String cmccAgreementText = "";
        private String linkUrl = "";
        private String imageUrl = "";
        private String serviceAndPrivacyText = "";
        private String switchAccText = "";
        private String agreementText = "";
        private String actionUrl = "";
        private boolean sticky = false;
        private boolean autoHide = false;
        private int buttonHeight = -1;
        private int buttonWidth = -1;
        private int messageSize = -1;
        private int textSize = -1;
        private int closeIconColor = -1;
        private Drawable loginBtnBackground = null;
        private boolean foreground = false;
        private boolean stacked = false;
        private boolean filled = false;
        private boolean outlined = false;
        private boolean elevated = false;
        private int closeIconSize = -1;
        private int progressColor = -1;
        private int errorColor = -1;
        private int rotation = -1;
        private int translationX = -1;
        private boolean rounded = false;
        private int translationY = -1;
        private boolean inverted = false;
        private int opacity = -1;
        private boolean dimmed = false;
        private boolean hapticFeedback = false;
        private int startColor = -1;
        private boolean autoShrink = false;
        private int endColor = -1;
        private boolean borderEnabled = false;
        private SpannableString privacyText = null;
        /**
         * Starts at 0, not -1.
         */
        private int textAppearance = 0;
        private String contentDescription = "";
        private int style = -1;
        private boolean shadowEnabled = false;
        private boolean showProgress = false;
        private boolean titleBold = false;
        private boolean messageBold = false;
        private boolean showIcon = false;
        private boolean showDivider = false;
        private boolean showCloseIcon = false;
        private boolean fullScreen = false;
        private Toast agreementToast = null;
        private boolean centerTitle = false;
        private String accessibilityHint = "";
        private String cusAgreement1Text = "";
        private String cusAgreement2Text = "";
        private String cusAgreement3Text = "";
        private int timeout = -1;
        private int duration = -1;
        private int imageWidth = -1;
        private int imageHeight = -1;
        private int imagePadding = -1;
        private Drawable agreementNavBackIcon = null;
        /**
         * Starts at 10, not -1.
         */
        private int animationDuration = 10;
        private int dividerPadding = -1;
        private int number = -1;
        private int priority = -1;
        /**
         * Starts at CENTER_INSIDE; scaleType(...) may replace it with any value, null included.
         */
        private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        private boolean allCaps = false;
        /**
         * progressMax and progressValue both start at 50, and their setters do not consult each
         * other.
         */
        private int progressMax = 50;
        private int progressValue = 50;
        private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_INSIDE;
        /**
         * Starts at 16, not -1.
         */
        private int dividerHeight = 16;
        /**
         * Starts at -13430989, matching titleColor.
         */
        private int borderColor = -13430989;
        private boolean blurBackground = false;
        private boolean showTitle = false;
        /**
         * scaleX and scaleY start at 1.0f.
         */
        private float scaleX = 1.0f;
        private float scaleY = 1.0f;

        /**
         * Takes no arguments, and all defaults come from the field initializers above. A fresh
         * Builder passed straight to build() yields an instance holding exactly those defaults.
         */
        public Builder() {
        }

        /**
         * Stores the String as given, including null or "". Every String setter in this Builder
         * does the same.
         */
        public Builder agreementToastText(String agreementToastText) {
            this.agreementToastText = agreementToastText;
            return this;
        }

        /**
         * Int setters store their argument unchanged. radius(-1) leaves the field equal to its
         * default, so a reader cannot tell the call happened.
         */
        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder italic(boolean italic) {
            this.italic = italic;
            return this;
        }

        public Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        // Also marks the shadow color as explicitly set.
        public Builder shadowColor(int shadowColor) {
            // The flag is raised on each call, even for shadowColor(-99762), which matches the
            // default. Nothing lowers it again.
            hasShadowColor = true;
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder zIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        /**
         * Keeps the Drawable reference as given. logoResId(...) and logoResName(...) are stored
         * separately and are not cleared.
         */
        public Builder logo(Drawable logo) {
            this.logo = logo;
            return this;
        }

        public Builder topMargin(int topMargin) {
            this.topMargin = topMargin;
            return this;
        }

        public Builder minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder lineHeight(int lineHeight) {
            this.lineHeight = lineHeight;
            return this;
        }

        public Builder rightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder translationY(int translationY) {
            this.translationY = translationY;
            return this;
        }

        public Builder rotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder closeIconSize(int closeIconSize) {
            this.closeIconSize = closeIconSize;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder dimmed(boolean dimmed) {
            this.dimmed = dimmed;
            return this;
        }

        public Builder cornerSize(int cornerSize) {
            this.cornerSize = cornerSize;
            return this;
        }

        // Also marks the tint as explicitly set.
        public Builder tintColor(int tintColor) {
            // Raises hasTint even when the argument equals the -99762 default, so getHasTint()
            // records that the call happened.
            hasTint = true;
            this.tintColor = tintColor;
            return this;
        }

        public Builder padding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder messageColor(int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder progressColor(int progressColor) {
            this.progressColor = progressColor;
            return this;
        }

        public Builder cusPrivacyPrefix3(String cusPrivacyPrefix3) {
            this.cusPrivacyPrefix3 = cusPrivacyPrefix3;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder buttonWidth(int buttonWidth) {
            this.buttonWidth = buttonWidth;
            return this;
        }

        public Builder elevation(int elevation) {
            this.elevation = elevation;
            return this;
        }

        /**
         * Feeds both getCancelable() and isCancelable().
         */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Sets only shadowEnabled. hasShadow is raised by shadow(radius, dy), and hasShadowColor
         * by shadowColor(...).
         */
        public Builder shadowEnabled(boolean shadowEnabled) {
            this.shadowEnabled = shadowEnabled;
            return this;
        }

        /**
         * Stores the Drawable reference. navBackIconResId(...) and navBackIconResName(...) remain
         * as they were.
         */
        public Builder navBackIcon(Drawable navBackIcon) {
            this.navBackIcon = navBackIcon;
            return this;
        }

        public Builder contentInset(int contentInset) {
            this.contentInset = contentInset;
            return this;
        }

        public Builder leftIconColor(int leftIconColor) {
            this.leftIconColor = leftIconColor;
            return this;
        }

        public Builder letterSpacing(int letterSpacing) {
            this.letterSpacing = letterSpacing;
            return this;
        }

        public Builder linkColor(int linkColor) {
            this.linkColor = linkColor;
            return this;
        }

        public Builder paddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder dividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder messageSize(int messageSize) {
            this.messageSize = messageSize;
            return this;
        }

        public Builder navText(String navText) {
            this.navText = navText;
            return this;
        }

        /**
         * Overrides the field, which otherwise stays at Java's default false.
         */
        public Builder bold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder titleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder bottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public Builder buttonHeight(int buttonHeight) {
            this.buttonHeight = buttonHeight;
            return this;
        }

        public Builder stacked(boolean stacked) {
            this.stacked = stacked;
            return this;
        }

        /**
         * opacity and alpha are separate ints, both -1 by default. Setting one leaves the other
         * unchanged.
         */
        public Builder opacity(int opacity) {
            this.opacity = opacity;
            return this;
        }

        public Builder singleLine(boolean singleLine) {
            this.singleLine = singleLine;
            return this;
        }

        public Builder thumbColor(int thumbColor) {
            this.thumbColor = thumbColor;
            return this;
        }

        public Builder dialogBackground(Drawable dialogBackground) {
            this.dialogBackground = dialogBackground;
            return this;
        }

        public Builder errorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public Builder background(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder ellipsize(int ellipsize) {
            this.ellipsize = ellipsize;
            return this;
        }

        public Builder layoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
            return this;
        }

        public Builder paddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Builder startColor(int startColor) {
            this.startColor = startColor;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        /**
         * Sets the text form only. loginBtnTextResId(...) and loginBtnTextResName(...) are stored
         * separately.
         */
        public Builder loginBtnText(String loginBtnText) {
            this.loginBtnText = loginBtnText;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder rightIconColor(int rightIconColor) {
            this.rightIconColor = rightIconColor;
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Passing false is the only way to turn this off, since it starts true.
         */
        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder inverted(boolean inverted) {
            this.inverted = inverted;
            return this;
        }

        public Builder indicatorSize(int indicatorSize) {
            this.indicatorSize = indicatorSize;
            return this;
        }

        public Builder weight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder iconSize(int iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        public Builder badgeColor(int badgeColor) {
            this.badgeColor = badgeColor;
            return this;
        }

        public Builder dismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public Builder closeIconColor(int closeIconColor) {
            this.closeIconColor = closeIconColor;
            return this;
        }

        public Builder badgeCount(int badgeCount) {
            this.badgeCount = badgeCount;
            return this;
        }

        public Builder privacyPart1Text(String privacyPart1Text) {
            this.privacyPart1Text = privacyPart1Text;
            return this;
        }

        /**
         * Sets the Drawable form of the checkbox image. The ResId and ResName forms are untouched.
         */
        public Builder checkboxImage(Drawable checkboxImage) {
            this.checkboxImage = checkboxImage;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * May be called more than once. Each call returns a new NoticeOptions reflecting the
         * Builder's current values and leaves the Builder as it is.
         */
        public NoticeOptions build() {
            return new NoticeOptions(this);
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder rounded(boolean rounded) {
            this.rounded = rounded;
            return this;
        }

        public Builder tickColor(int tickColor) {
            this.tickColor = tickColor;
            return this;
        }

        public Builder leftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        public Builder privacyPart2Text(String privacyPart2Text) {
            this.privacyPart2Text = privacyPart2Text;
            return this;
        }

        public Builder badgeIcon(int badgeIcon) {
            this.badgeIcon = badgeIcon;
            return this;
        }

        public Builder messageBold(boolean messageBold) {
            this.messageBold = messageBold;
            return this;
        }

        // Also marks the accent color as explicitly set.
        public Builder accentColor(int accentColor) {
            // Raises hasAccentColor on every call, including accentColor(-99762).
            hasAccentColor = true;
            this.accentColor = accentColor;
            return this;
        }

        public Builder cusPrivacyPrefix1(String cusPrivacyPrefix1) {
            this.cusPrivacyPrefix1 = cusPrivacyPrefix1;
            return this;
        }

        public Builder endColor(int endColor) {
            this.endColor = endColor;
            return this;
        }

        public Builder sticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        /**
         * Stores the value with no range check. alpha(300) and alpha(-5) are kept as given.
         */
        public Builder alpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder translationX(int translationX) {
            this.translationX = translationX;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder lineSpacing(int lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }

        public Builder buttonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public Builder imageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /**
         * Sets loading only; showProgress is a separate flag with its own setter.
         */
        public Builder loading(boolean loading) {
            this.loading = loading;
            return this;
        }

        public Builder showCloseIcon(boolean showCloseIcon) {
            this.showCloseIcon = showCloseIcon;
            return this;
        }

        public Builder wrapContent(boolean wrapContent) {
            this.wrapContent = wrapContent;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder maxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder cusPrivacyPrefix2(String cusPrivacyPrefix2) {
            this.cusPrivacyPrefix2 = cusPrivacyPrefix2;
            return this;
        }

        public Builder dividerPadding(int dividerPadding) {
            this.dividerPadding = dividerPadding;
            return this;
        }

        public Builder highlightColor(int highlightColor) {
            this.highlightColor = highlightColor;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder checked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder cusAgreement1Text(String cusAgreement1Text) {
            this.cusAgreement1Text = cusAgreement1Text;
            return this;
        }

        public Builder outlined(boolean outlined) {
            this.outlined = outlined;
            return this;
        }

        public Builder contentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder loginBtnBackground(Drawable loginBtnBackground) {
            this.loginBtnBackground = loginBtnBackground;
            return this;
        }

        public Builder trackColor(int trackColor) {
            this.trackColor = trackColor;
            return this;
        }

        public Builder paddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder borderEnabled(boolean borderEnabled) {
            this.borderEnabled = borderEnabled;
            return this;
        }

        public Builder autoHide(boolean autoHide) {
            this.autoHide = autoHide;
            return this;
        }

        /**
         * Replaces the default of 10 with any int, zero or negative included.
         */
        public Builder animationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public Builder number(int number) {
            this.number = number;
            return this;
        }

        public Builder paddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder centerTitle(boolean centerTitle) {
            this.centerTitle = centerTitle;
            return this;
        }

        public Builder selected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder hintColor(int hintColor) {
            this.hintColor = hintColor;
            return this;
        }

        public Builder textAppearance(int textAppearance) {
            this.textAppearance = textAppearance;
            return this;
        }

        public Builder elevated(boolean elevated) {
            this.elevated = elevated;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder imageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        /**
         * Needed for a true value, since the Builder starts with visible false.
         */
        public Builder visible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder cusAgreement3Text(String cusAgreement3Text) {
            this.cusAgreement3Text = cusAgreement3Text;
            return this;
        }

        public Builder foreground(boolean foreground) {
            this.foreground = foreground;
            return this;
        }

        public Builder showProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        public Builder rtl(boolean rtl) {
            this.rtl = rtl;
            return this;
        }

        // Enables the shadow and sets its radius and vertical offset.
        public Builder shadow(int shadowRadius, int shadowDy) {
            // For example, shadow(4, 2) gives getHasShadow() true, getShadowRadius() 4 and
            // getShadowDy() 2. A later shadow(0, 0) keeps the flag true.
            hasShadow = true;
            this.shadowRadius = shadowRadius;
            this.shadowDy = shadowDy;
            return this;
        }

        public Builder titleBold(boolean titleBold) {
            this.titleBold = titleBold;
            return this;
        }

        public Builder autoShrink(boolean autoShrink) {
            this.autoShrink = autoShrink;
            return this;
        }

        /**
         * Not checked against progressMax. progressValue(80) stays 80 with the default max of 50.
         */
        public Builder progressValue(int progressValue) {
            this.progressValue = progressValue;
            return this;
        }

        public Builder expanded(boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        public Builder tickCount(int tickCount) {
            this.tickCount = tickCount;
            return this;
        }

        public Builder borderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public Builder imagePadding(int imagePadding) {
            this.imagePadding = imagePadding;
            return this;
        }

        public Builder accessibilityHint(String accessibilityHint) {
            this.accessibilityHint = accessibilityHint;
            return this;
        }

        public Builder serviceAndPrivacyText(String serviceAndPrivacyText) {
            this.serviceAndPrivacyText = serviceAndPrivacyText;
            return this;
        }

        public Builder agreementText(String agreementText) {
            this.agreementText = agreementText;
            return this;
        }

        public Builder fullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder buttonTextColor(int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        public Builder switchAccText(String switchAccText) {
            this.switchAccText = switchAccText;
            return this;
        }

        public Builder buttonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        // Enables the custom font and sets its size and weight.
        public Builder font(int fontSize, int fontWeight) {
            // For example, font(14, 700) gives getHasFont() true, getFontSize() 14 and
            // getFontWeight() 700. No setter lowers the flag.
            hasFont = true;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            return this;
        }

        public Builder cusAgreement2Text(String cusAgreement2Text) {
            this.cusAgreement2Text = cusAgreement2Text;
            return this;
        }

        public Builder showDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public Builder filled(boolean filled) {
            this.filled = filled;
            return this;
        }

        /**
         * Not checked against progressValue: progressMax(30) alone leaves progressValue at its
         * default 50.
         */
        public Builder progressMax(int progressMax) {
            this.progressMax = progressMax;
            return this;
        }

        public Builder dividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder cmccAgreementText(String cmccAgreementText) {
            this.cmccAgreementText = cmccAgreementText;
            return this;
        }

        public Builder allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Builder showTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder showIcon(boolean showIcon) {
            this.showIcon = showIcon;
            return this;
        }

        public Builder blurBackground(boolean blurBackground) {
            this.blurBackground = blurBackground;
            return this;
        }

        public Builder indicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder hapticFeedback(boolean hapticFeedback) {
            this.hapticFeedback = hapticFeedback;
            return this;
        }

        /**
         * Accepts null, which replaces the CENTER_INSIDE default.
         */
        public Builder scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * Keeps the SpannableString reference, so spans changed on it later also show through
         * getPrivacyText().
         */
        public Builder privacyText(SpannableString privacyText) {
            this.privacyText = privacyText;
            return this;
        }

        public Builder scaleY(float scaleY) {
            this.scaleY = scaleY;
            return this;
        }

        /**
         * Stores the Toast reference only; the Toast is not shown or changed here.
         */
        public Builder agreementToast(Toast agreementToast) {
            this.agreementToast = agreementToast;
            return this;
        }

        public Builder agreementNavBackIcon(Drawable agreementNavBackIcon) {
            this.agreementNavBackIcon = agreementNavBackIcon;
            return this;
        }

        /**
         * Affects imageScaleType only; scaleType and agreementNavBackIconScaleType keep their own
         * values.
         */
        public Builder imageScaleType(ImageView.ScaleType imageScaleType) {
            this.imageScaleType = imageScaleType;
            return this;
        }

        public Builder scaleX(float scaleX) {
            this.scaleX = scaleX;
            return this;
        }

        /**
         * Has no has* flag, so agreementBaseColor(-1) is indistinguishable from leaving it unset.
         */
        public Builder agreementBaseColor(int agreementBaseColor) {
            this.agreementBaseColor = agreementBaseColor;
            return this;
        }

        public Builder agreementColor(int agreementColor) {
            this.agreementColor = agreementColor;
            return this;
        }

        public Builder agreementNavBackIconHeight(int agreementNavBackIconHeight) {
            this.agreementNavBackIconHeight = agreementNavBackIconHeight;
            return this;
        }

        /**
         * One of three sources for this icon, alongside the agreementNavBackIcon Drawable and
         * agreementNavBackIconResName. It clears neither of the others.
         */
        public Builder agreementNavBackIconResId(int agreementNavBackIconResId) {
            this.agreementNavBackIconResId = agreementNavBackIconResId;
            return this;
        }

        public Builder agreementNavBackIconResName(String agreementNavBackIconResName) {
            this.agreementNavBackIconResName = agreementNavBackIconResName;
            return this;
        }

        public Builder agreementNavBackIconScaleType(ImageView.ScaleType agreementNavBackIconScaleType) {
            this.agreementNavBackIconScaleType = agreementNavBackIconScaleType;
            return this;
        }

        public Builder agreementNavBackIconWidth(int agreementNavBackIconWidth) {
            this.agreementNavBackIconWidth = agreementNavBackIconWidth;
            return this;
        }

        public Builder agreementNavBackgroundResId(int agreementNavBackgroundResId) {
            this.agreementNavBackgroundResId = agreementNavBackgroundResId;
            return this;
        }

        public Builder agreementNavBackgroundResName(String agreementNavBackgroundResName) {
            this.agreementNavBackgroundResName = agreementNavBackgroundResName;
            return this;
        }

        public Builder agreementNavTextColor(int agreementNavTextColor) {
            this.agreementNavTextColor = agreementNavTextColor;
            return this;
        }

        public Builder agreementNavTextSize(int agreementNavTextSize) {
            this.agreementNavTextSize = agreementNavTextSize;
            return this;
        }

        public Builder agreementOffsetBottomY(int agreementOffsetBottomY) {
            this.agreementOffsetBottomY = agreementOffsetBottomY;
            return this;
        }

        public Builder agreementOffsetRightX(int agreementOffsetRightX) {
            this.agreementOffsetRightX = agreementOffsetRightX;
            return this;
        }

        public Builder agreementOffsetX(int agreementOffsetX) {
            this.agreementOffsetX = agreementOffsetX;
            return this;
        }

        public Builder agreementOffsetY(int agreementOffsetY) {
            this.agreementOffsetY = agreementOffsetY;
            return this;
        }

        public Builder agreementPageBackgroundResId(int agreementPageBackgroundResId) {
            this.agreementPageBackgroundResId = agreementPageBackgroundResId;
            return this;
        }

        public Builder agreementPageBackgroundResName(String agreementPageBackgroundResName) {
            this.agreementPageBackgroundResName = agreementPageBackgroundResName;
            return this;
        }

        public Builder agreementTextResId(int agreementTextResId) {
            this.agreementTextResId = agreementTextResId;
            return this;
        }

        public Builder agreementTextResName(String agreementTextResName) {
            this.agreementTextResName = agreementTextResName;
            return this;
        }

        public Builder agreementTextSize(int agreementTextSize) {
            this.agreementTextSize = agreementTextSize;
            return this;
        }

        public Builder agreementToastTextResId(int agreementToastTextResId) {
            this.agreementToastTextResId = agreementToastTextResId;
            return this;
        }

        public Builder agreementToastTextResName(String agreementToastTextResName) {
            this.agreementToastTextResName = agreementToastTextResName;
            return this;
        }

        /**
         * Independent of background(Drawable), backgroundResName(...) and
         * pageBackgroundResId(...). Each keeps its own value.
         */
        public Builder backgroundResId(int backgroundResId) {
            this.backgroundResId = backgroundResId;
            return this;
        }

        public Builder backgroundResName(String backgroundResName) {
            this.backgroundResName = backgroundResName;
            return this;
        }

        public Builder checkboxHeight(int checkboxHeight) {
            this.checkboxHeight = checkboxHeight;
            return this;
        }

        /**
         * Leaves checkboxImage and checkboxImageResName as they were.
         */
        public Builder checkboxImageResId(int checkboxImageResId) {
            this.checkboxImageResId = checkboxImageResId;
            return this;
        }

        public Builder checkboxImageResName(String checkboxImageResName) {
            this.checkboxImageResName = checkboxImageResName;
            return this;
        }

        public Builder checkboxOffsetX(int checkboxOffsetX) {
            this.checkboxOffsetX = checkboxOffsetX;
            return this;
        }

        public Builder checkboxOffsetY(int checkboxOffsetY) {
            this.checkboxOffsetY = checkboxOffsetY;
            return this;
        }

        /**
         * Replaces the 1.0f default. checkboxScaleY is set separately.
         */
        public Builder checkboxScaleX(float checkboxScaleX) {
            this.checkboxScaleX = checkboxScaleX;
            return this;
        }

        public Builder checkboxScaleY(float checkboxScaleY) {
            this.checkboxScaleY = checkboxScaleY;
            return this;
        }

        public Builder checkboxWidth(int checkboxWidth) {
            this.checkboxWidth = checkboxWidth;
            return this;
        }

        public Builder cmccAgreementTextResId(int cmccAgreementTextResId) {
            this.cmccAgreementTextResId = cmccAgreementTextResId;
            return this;
        }

        public Builder cmccAgreementTextResName(String cmccAgreementTextResName) {
            this.cmccAgreementTextResName = cmccAgreementTextResName;
            return this;
        }

        public Builder cusAgreement1Color(int cusAgreement1Color) {
            // Raises hasCusAgreement1Color, unlike the ResId, ResName and Url setters for the same
            // agreement.
            hasCusAgreement1Color = true;
            this.cusAgreement1Color = cusAgreement1Color;
            return this;
        }

        public Builder cusAgreement1TextResId(int cusAgreement1TextResId) {
            this.cusAgreement1TextResId = cusAgreement1TextResId;
            return this;
        }

        public Builder cusAgreement1TextResName(String cusAgreement1TextResName) {
            this.cusAgreement1TextResName = cusAgreement1TextResName;
            return this;
        }

        public Builder cusAgreement1Url(String cusAgreement1Url) {
            this.cusAgreement1Url = cusAgreement1Url;
            return this;
        }

        /**
         * Raises hasCusAgreement2Color on each call, whatever the argument.
         */
        public Builder cusAgreement2Color(int cusAgreement2Color) {
            hasCusAgreement2Color = true;
            this.cusAgreement2Color = cusAgreement2Color;
            return this;
        }

        public Builder cusAgreement2TextResId(int cusAgreement2TextResId) {
            this.cusAgreement2TextResId = cusAgreement2TextResId;
            return this;
        }

        public Builder cusAgreement2TextResName(String cusAgreement2TextResName) {
            this.cusAgreement2TextResName = cusAgreement2TextResName;
            return this;
        }

        public Builder cusAgreement2Url(String cusAgreement2Url) {
            this.cusAgreement2Url = cusAgreement2Url;
            return this;
        }

        /**
         * Raises hasCusAgreement3Color on each call, whatever the argument.
         */
        public Builder cusAgreement3Color(int cusAgreement3Color) {
            hasCusAgreement3Color = true;
            this.cusAgreement3Color = cusAgreement3Color;
            return this;
        }

        public Builder cusAgreement3TextResId(int cusAgreement3TextResId) {
            this.cusAgreement3TextResId = cusAgreement3TextResId;
            return this;
        }

        public Builder cusAgreement3TextResName(String cusAgreement3TextResName) {
            this.cusAgreement3TextResName = cusAgreement3TextResName;
            return this;
        }

        public Builder cusAgreement3Url(String cusAgreement3Url) {
            this.cusAgreement3Url = cusAgreement3Url;
            return this;
        }

        public Builder cusPrivacyPrefix1ResId(int cusPrivacyPrefix1ResId) {
            this.cusPrivacyPrefix1ResId = cusPrivacyPrefix1ResId;
            return this;
        }

        public Builder cusPrivacyPrefix1ResName(String cusPrivacyPrefix1ResName) {
            this.cusPrivacyPrefix1ResName = cusPrivacyPrefix1ResName;
            return this;
        }

        public Builder cusPrivacyPrefix2ResId(int cusPrivacyPrefix2ResId) {
            this.cusPrivacyPrefix2ResId = cusPrivacyPrefix2ResId;
            return this;
        }

        public Builder cusPrivacyPrefix2ResName(String cusPrivacyPrefix2ResName) {
            this.cusPrivacyPrefix2ResName = cusPrivacyPrefix2ResName;
            return this;
        }

        public Builder cusPrivacyPrefix3ResId(int cusPrivacyPrefix3ResId) {
            this.cusPrivacyPrefix3ResId = cusPrivacyPrefix3ResId;
            return this;
        }

        public Builder cusPrivacyPrefix3ResName(String cusPrivacyPrefix3ResName) {
            this.cusPrivacyPrefix3ResName = cusPrivacyPrefix3ResName;
            return this;
        }

        /**
         * Stores the listener as given; null puts the default back.
         */
        public Builder customViewClickListener(ClickListener customViewClickListener) {
            this.customViewClickListener = customViewClickListener;
            return this;
        }

        /**
         * Keeps the List reference rather than a copy, so later edits to it reach instances
         * already built.
         */
        public Builder customViews(List<View> customViews) {
            this.customViews = customViews;
            return this;
        }

        /**
         * Independent of dialogBackground(Drawable) and dialogBackgroundResName(...).
         */
        public Builder dialogBackgroundResId(int dialogBackgroundResId) {
            this.dialogBackgroundResId = dialogBackgroundResId;
            return this;
        }

        public Builder dialogBackgroundResName(String dialogBackgroundResName) {
            this.dialogBackgroundResName = dialogBackgroundResName;
            return this;
        }

        public Builder dialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public Builder dialogOffsetX(int dialogOffsetX) {
            this.dialogOffsetX = dialogOffsetX;
            return this;
        }

        public Builder dialogOffsetY(int dialogOffsetY) {
            this.dialogOffsetY = dialogOffsetY;
            return this;
        }

        public Builder dialogWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
            return this;
        }

        public Builder loginBtnBackgroundResId(int loginBtnBackgroundResId) {
            this.loginBtnBackgroundResId = loginBtnBackgroundResId;
            return this;
        }

        public Builder loginBtnBackgroundResName(String loginBtnBackgroundResName) {
            this.loginBtnBackgroundResName = loginBtnBackgroundResName;
            return this;
        }

        public Builder loginBtnHeight(int loginBtnHeight) {
            this.loginBtnHeight = loginBtnHeight;
            return this;
        }

        public Builder loginBtnOffsetBottomY(int loginBtnOffsetBottomY) {
            this.loginBtnOffsetBottomY = loginBtnOffsetBottomY;
            return this;
        }

        public Builder loginBtnOffsetRightX(int loginBtnOffsetRightX) {
            this.loginBtnOffsetRightX = loginBtnOffsetRightX;
            return this;
        }

        /**
         * X and RightX are stored independently. loginBtnOffsetX(20) leaves loginBtnOffsetRightX
         * at -1, and no code here makes the two exclusive.
         */
        public Builder loginBtnOffsetX(int loginBtnOffsetX) {
            this.loginBtnOffsetX = loginBtnOffsetX;
            return this;
        }

        public Builder loginBtnOffsetY(int loginBtnOffsetY) {
            this.loginBtnOffsetY = loginBtnOffsetY;
            return this;
        }

        public Builder loginBtnTextColor(int loginBtnTextColor) {
            this.loginBtnTextColor = loginBtnTextColor;
            return this;
        }

        public Builder loginBtnTextResId(int loginBtnTextResId) {
            this.loginBtnTextResId = loginBtnTextResId;
            return this;
        }

        public Builder loginBtnTextResName(String loginBtnTextResName) {
            this.loginBtnTextResName = loginBtnTextResName;
            return this;
        }

        public Builder loginBtnTextSize(int loginBtnTextSize) {
            this.loginBtnTextSize = loginBtnTextSize;
            return this;
        }

        public Builder loginBtnWidth(int loginBtnWidth) {
            this.loginBtnWidth = loginBtnWidth;
            return this;
        }

        public Builder logoHeight(int logoHeight) {
            this.logoHeight = logoHeight;
            return this;
        }

        public Builder logoOffsetBottomY(int logoOffsetBottomY) {
            this.logoOffsetBottomY = logoOffsetBottomY;
            return this;
        }

        public Builder logoOffsetRightX(int logoOffsetRightX) {
            this.logoOffsetRightX = logoOffsetRightX;
            return this;
        }

        public Builder logoOffsetX(int logoOffsetX) {
            this.logoOffsetX = logoOffsetX;
            return this;
        }

        public Builder logoOffsetY(int logoOffsetY) {
            this.logoOffsetY = logoOffsetY;
            return this;
        }

        /**
         * Leaves logo and logoResName unchanged.
         */
        public Builder logoResId(int logoResId) {
            this.logoResId = logoResId;
            return this;
        }

        public Builder logoResName(String logoResName) {
            this.logoResName = logoResName;
            return this;
        }

        public Builder logoWidth(int logoWidth) {
            this.logoWidth = logoWidth;
            return this;
        }

        public Builder navBackIconHeight(int navBackIconHeight) {
            this.navBackIconHeight = navBackIconHeight;
            return this;
        }

        public Builder navBackIconOffsetRightX(int navBackIconOffsetRightX) {
            this.navBackIconOffsetRightX = navBackIconOffsetRightX;
            return this;
        }

        public Builder navBackIconOffsetX(int navBackIconOffsetX) {
            this.navBackIconOffsetX = navBackIconOffsetX;
            return this;
        }

        public Builder navBackIconOffsetY(int navBackIconOffsetY) {
            this.navBackIconOffsetY = navBackIconOffsetY;
            return this;
        }

        /**
         * Leaves navBackIcon and navBackIconResName unchanged.
         */
        public Builder navBackIconResId(int navBackIconResId) {
            this.navBackIconResId = navBackIconResId;
            return this;
        }

        public Builder navBackIconResName(String navBackIconResName) {
            this.navBackIconResName = navBackIconResName;
            return this;
        }

        public Builder navBackIconWidth(int navBackIconWidth) {
            this.navBackIconWidth = navBackIconWidth;
            return this;
        }

        public Builder navBackgroundImageResId(int navBackgroundImageResId) {
            this.navBackgroundImageResId = navBackgroundImageResId;
            return this;
        }

        public Builder navBackgroundImageResName(String navBackgroundImageResName) {
            this.navBackgroundImageResName = navBackgroundImageResName;
            return this;
        }

        public Builder navColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public Builder navTextColor(int navTextColor) {
            this.navTextColor = navTextColor;
            return this;
        }

        public Builder navTextResId(int navTextResId) {
            this.navTextResId = navTextResId;
            return this;
        }

        public Builder navTextResName(String navTextResName) {
            this.navTextResName = navTextResName;
            return this;
        }

        public Builder navTextSize(int navTextSize) {
            this.navTextSize = navTextSize;
            return this;
        }

        public Builder numberColor(int numberColor) {
            this.numberColor = numberColor;
            return this;
        }

        public Builder numberOffsetBottomY(int numberOffsetBottomY) {
            this.numberOffsetBottomY = numberOffsetBottomY;
            return this;
        }

        public Builder numberOffsetRightX(int numberOffsetRightX) {
            this.numberOffsetRightX = numberOffsetRightX;
            return this;
        }

        public Builder numberOffsetX(int numberOffsetX) {
            this.numberOffsetX = numberOffsetX;
            return this;
        }

        public Builder numberOffsetY(int numberOffsetY) {
            this.numberOffsetY = numberOffsetY;
            return this;
        }

        public Builder numberSize(int numberSize) {
            this.numberSize = numberSize;
            return this;
        }

        public Builder pageBackgroundResId(int pageBackgroundResId) {
            this.pageBackgroundResId = pageBackgroundResId;
            return this;
        }

        public Builder pageBackgroundResName(String pageBackgroundResName) {
            this.pageBackgroundResName = pageBackgroundResName;
            return this;
        }

        public Builder privacyPart1TextResId(int privacyPart1TextResId) {
            this.privacyPart1TextResId = privacyPart1TextResId;
            return this;
        }

        public Builder privacyPart1TextResName(String privacyPart1TextResName) {
            this.privacyPart1TextResName = privacyPart1TextResName;
            return this;
        }

        public Builder privacyPart2TextResId(int privacyPart2TextResId) {
            this.privacyPart2TextResId = privacyPart2TextResId;
            return this;
        }

        public Builder privacyPart2TextResName(String privacyPart2TextResName) {
            this.privacyPart2TextResName = privacyPart2TextResName;
            return this;
        }

        public Builder serviceAndPrivacyTextResId(int serviceAndPrivacyTextResId) {
            this.serviceAndPrivacyTextResId = serviceAndPrivacyTextResId;
            return this;
        }

        public Builder serviceAndPrivacyTextResName(String serviceAndPrivacyTextResName) {
            this.serviceAndPrivacyTextResName = serviceAndPrivacyTextResName;
            return this;
        }

        public Builder sloganColor(int sloganColor) {
            this.sloganColor = sloganColor;
            return this;
        }

        public Builder sloganOffsetBottomY(int sloganOffsetBottomY) {
            this.sloganOffsetBottomY = sloganOffsetBottomY;
            return this;
        }

        public Builder sloganOffsetRightX(int sloganOffsetRightX) {
            this.sloganOffsetRightX = sloganOffsetRightX;
            return this;
        }

        public Builder sloganOffsetX(int sloganOffsetX) {
            this.sloganOffsetX = sloganOffsetX;
            return this;
        }

        public Builder sloganOffsetY(int sloganOffsetY) {
            this.sloganOffsetY = sloganOffsetY;
            return this;
        }

        public Builder sloganTextSize(int sloganTextSize) {
            this.sloganTextSize = sloganTextSize;
            return this;
        }

        /**
         * Replaces the 0 default, so statusBarColor(0) cannot be told apart from leaving it unset.
         */
        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder switchAccColor(int switchAccColor) {
            this.switchAccColor = switchAccColor;
            return this;
        }

        public Builder switchAccOffsetBottomY(int switchAccOffsetBottomY) {
            this.switchAccOffsetBottomY = switchAccOffsetBottomY;
            return this;
        }

        public Builder switchAccOffsetRightX(int switchAccOffsetRightX) {
            this.switchAccOffsetRightX = switchAccOffsetRightX;
            return this;
        }

        public Builder switchAccOffsetX(int switchAccOffsetX) {
            this.switchAccOffsetX = switchAccOffsetX;
            return this;
        }

        public Builder switchAccOffsetY(int switchAccOffsetY) {
            this.switchAccOffsetY = switchAccOffsetY;
            return this;
        }

        public Builder switchAccTextResId(int switchAccTextResId) {
            this.switchAccTextResId = switchAccTextResId;
            return this;
        }

        public Builder switchAccTextResName(String switchAccTextResName) {
            this.switchAccTextResName = switchAccTextResName;
            return this;
        }

        public Builder switchAccTextSize(int switchAccTextSize) {
            this.switchAccTextSize = switchAccTextSize;
            return this;
        }

        public Builder toastBackgroundColor(int toastBackgroundColor) {
            this.toastBackgroundColor = toastBackgroundColor;
            return this;
        }

        /**
         * Stored as a plain int with no range check.
         */
        public Builder toastDuration(int toastDuration) {
            this.toastDuration = toastDuration;
            return this;
        }

        public Builder toastGravity(int toastGravity) {
            this.toastGravity = toastGravity;
            return this;
        }

        public Builder toastOffsetX(int toastOffsetX) {
            this.toastOffsetX = toastOffsetX;
            return this;
        }

        public Builder toastOffsetY(int toastOffsetY) {
            this.toastOffsetY = toastOffsetY;
            return this;
        }

        public Builder toastPaddingHorizontal(int toastPaddingHorizontal) {
            this.toastPaddingHorizontal = toastPaddingHorizontal;
            return this;
        }

        public Builder toastPaddingVertical(int toastPaddingVertical) {
            this.toastPaddingVertical = toastPaddingVertical;
            return this;
        }

        public Builder toastTextColor(int toastTextColor) {
            this.toastTextColor = toastTextColor;
            return this;
        }

        public Builder toastTextSize(int toastTextSize) {
            this.toastTextSize = toastTextSize;
            return this;
        }

        public Builder agreementAlignRight(boolean agreementAlignRight) {
            this.agreementAlignRight = agreementAlignRight;
            return this;
        }

        public Builder agreementNavBackIconHidden(boolean agreementNavBackIconHidden) {
            this.agreementNavBackIconHidden = agreementNavBackIconHidden;
            return this;
        }

        public Builder agreementNavHidden(boolean agreementNavHidden) {
            this.agreementNavHidden = agreementNavHidden;
            return this;
        }

        public Builder agreementNavTextBold(boolean agreementNavTextBold) {
            this.agreementNavTextBold = agreementNavTextBold;
            return this;
        }

        public Builder agreementTextBold(boolean agreementTextBold) {
            this.agreementTextBold = agreementTextBold;
            return this;
        }

        public Builder agreementUnderline(boolean agreementUnderline) {
            this.agreementUnderline = agreementUnderline;
            return this;
        }

        public Builder backgroundScaled(boolean backgroundScaled) {
            this.backgroundScaled = backgroundScaled;
            return this;
        }

        public Builder bottomTranslateAnim(boolean bottomTranslateAnim) {
            this.bottomTranslateAnim = bottomTranslateAnim;
            return this;
        }

        /**
         * Sets the starting state only; checkboxHidden is a separate flag.
         */
        public Builder checkboxDefaultChecked(boolean checkboxDefaultChecked) {
            this.checkboxDefaultChecked = checkboxDefaultChecked;
            return this;
        }

        public Builder checkboxHidden(boolean checkboxHidden) {
            this.checkboxHidden = checkboxHidden;
            return this;
        }

        public Builder dialogAlignBottom(boolean dialogAlignBottom) {
            this.dialogAlignBottom = dialogAlignBottom;
            return this;
        }

        public Builder dialogCloseOnOutsideClick(boolean dialogCloseOnOutsideClick) {
            this.dialogCloseOnOutsideClick = dialogCloseOnOutsideClick;
            return this;
        }

        public Builder dialogTheme(boolean dialogTheme) {
            this.dialogTheme = dialogTheme;
            return this;
        }

        public Builder fadeAnim(boolean fadeAnim) {
            this.fadeAnim = fadeAnim;
            return this;
        }

        public Builder immersiveTheme(boolean immersiveTheme) {
            this.immersiveTheme = immersiveTheme;
            return this;
        }

        public Builder loginBtnAlignRight(boolean loginBtnAlignRight) {
            this.loginBtnAlignRight = loginBtnAlignRight;
            return this;
        }

        public Builder loginBtnHidden(boolean loginBtnHidden) {
            this.loginBtnHidden = loginBtnHidden;
            return this;
        }

        public Builder logoAlignRight(boolean logoAlignRight) {
            this.logoAlignRight = logoAlignRight;
            return this;
        }

        public Builder logoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
            return this;
        }

        /**
         * Needed only to turn this off, since it starts true.
         */
        public Builder navBackEnabled(boolean navBackEnabled) {
            this.navBackEnabled = navBackEnabled;
            return this;
        }

        public Builder navHidden(boolean navHidden) {
            this.navHidden = navHidden;
            return this;
        }

        public Builder navTextBold(boolean navTextBold) {
            this.navTextBold = navTextBold;
            return this;
        }

        public Builder navTransparent(boolean navTransparent) {
            this.navTransparent = navTransparent;
            return this;
        }

        public Builder numberAlignRight(boolean numberAlignRight) {
            this.numberAlignRight = numberAlignRight;
            return this;
        }

        public Builder numberHidden(boolean numberHidden) {
            this.numberHidden = numberHidden;
            return this;
        }

        public Builder rightTranslateAnim(boolean rightTranslateAnim) {
            this.rightTranslateAnim = rightTranslateAnim;
            return this;
        }

        public Builder sloganAlignRight(boolean sloganAlignRight) {
            this.sloganAlignRight = sloganAlignRight;
            return this;
        }

        public Builder sloganHidden(boolean sloganHidden) {
            this.sloganHidden = sloganHidden;
            return this;
        }

        public Builder switchAccAlignRight(boolean switchAccAlignRight) {
            this.switchAccAlignRight = switchAccAlignRight;
            return this;
        }

        public Builder switchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
            return this;
        }

        /**
         * Does not clear the other animation flags; several may be true at once.
         */
        public Builder translateAnim(boolean translateAnim) {
            this.translateAnim = translateAnim;
            return this;
        }

        public Builder zoomAnim(boolean zoomAnim) {
            this.zoomAnim = zoomAnim;
            return this;
        }

        /**
         * Raises hasStartTransition and stores both ints. For example, startTransition(3, 4) gives
         * getStartEnterAnim() 3, getStartExitAnim() 4 and hasStartTransition() true. These two
         * fields have no other setter.
         */
        public Builder startTransition(int startEnterAnim, int startExitAnim) {
            hasStartTransition = true;
            this.startEnterAnim = startEnterAnim;
            this.startExitAnim = startExitAnim;
            return this;
        }

        /**
         * Raises hasFinishTransition and stores both ints. For example, finishTransition(5, 6)
         * gives getFinishEnterAnim() 5 and getFinishExitAnim() 6. These two fields have no other
         * setter.
         */
        public Builder finishTransition(int finishEnterAnim, int finishExitAnim) {
            hasFinishTransition = true;
            this.finishEnterAnim = finishEnterAnim;
            this.finishExitAnim = finishExitAnim;
            return this;
        }
    }
}
