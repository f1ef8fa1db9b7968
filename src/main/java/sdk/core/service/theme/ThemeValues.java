package sdk.core.service.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.network.AppRecordStore;
import sdk.core.AppContext;

/**
 * Resolves ThemeFactory's resource constants into what the page and the carriers' builders take.
 * The ...Or forms prefer the option when it is set (not -1, not 0, not empty) over the default.
 */
public class ThemeValues {

    private ThemeValues() {}

    private static Context context() {
        return AppContext.getContext();
    }

    private static boolean isResource(int value) {
        // Resource ids carry a nonzero package byte in their top eight bits, so a plain size such
        // as 48 (48 >>> 24 == 0) is not taken for one; zero and negatives never are.
        return value > 0 && (value >>> 24) != 0;
    }

    /** The dimen resource of that name. */
    public static int dimension(String name) {
        // This gives a resource id, not pixels; pass it to resolve for a size.
        return AppRecordStore.getDimenId(context(), name);
    }

    public static int color(int colorRes) {
        return context().getColor(colorRes);
    }

    /** A dimen resource in pixels. */
    public static int resolve(int dimenRes) {
        return context().getResources().getDimensionPixelSize(dimenRes);
    }

    public static Drawable drawable(int drawableRes) {
        return context().getDrawable(drawableRes);
    }

    public static Drawable image(int drawableRes) {
        return drawable(drawableRes);
    }

    public static Drawable imageDrawable(int drawableRes) {
        return drawable(drawableRes);
    }

    public static String resolveText(int stringRes) {
        return context().getString(stringRes);
    }

    /** The name of a drawable, which the carriers' pages take as its path. */
    public static String drawablePath(int drawableRes) {
        return context().getResources().getResourceEntryName(drawableRes);
    }

    public static int colorOr(int option, int defaultColorRes) {
        // Only -1 means unset here, so an option of 0 is used as the colour 0, not replaced by the
        // default.
        return option != -1 ? option : color(defaultColorRes);
    }

    /** The option in pixels, else the default: a dimen resource or a size in pixels. */
    public static int sizeOr(int option, int defaultSize) {
        // Only -1 means unset; an option of 0 is a size of zero pixels.
        if (option != -1) {
            return option;
        }
        // A default of 48 is used as 48 px, while a dimen resource id is resolved to its pixel
        // size.
        return isResource(defaultSize) ? resolve(defaultSize) : defaultSize;
    }

    public static String drawablePathOr(int option, int defaultRes) {
        // Zero and negative options fall back to the default resource.
        return drawablePath(option > 0 ? option : defaultRes);
    }

    public static String resolveTextOr(int option, int defaultRes) {
        return resolveText(option > 0 ? option : defaultRes);
    }

    public static int animOr(int option, int defaultAnim) {
        return option > 0 ? option : defaultAnim;
    }

    /**
     * The resource given by id, or by name (a drawable or a string), else the default as it is:
     * a resource id, a Drawable, or -1 for none.
     */
    public static Object resourceOr(int resId, String resName, Object defaultValue) {
        // An id wins over a name.
        if (resId > 0) {
            return resId;
        }
        // A name is tried as a drawable first, then as a string, so when both exist the drawable's
        // id is returned.
        if (!TextUtils.isEmpty(resName)) {
            int id = AppRecordStore.getDrawableId(context(), resName);
            // 0 means no resource of that name.
            if (id == 0) {
                id = AppRecordStore.getStringRes(context(), resName);
            }
            if (id != 0) {
                return id;
            }
        }
        return defaultValue;
    }

    /** A page config image: a Drawable, or a drawable resource id; null for none. */
    public static Drawable drawableOf(Object value) {
        if (value instanceof Drawable) {
            return (Drawable) value;
        }
        // Zero, negative ids and any other type give null.
        return value instanceof Integer && (Integer) value > 0 ? drawable((Integer) value) : null;
    }

    /** A page config text: a CharSequence, or a string resource id; "" for none. */
    public static CharSequence textOf(Object value) {
        if (value instanceof CharSequence) {
            return (CharSequence) value;
        }
        // Anything else gives empty text, never null.
        return value instanceof Integer && (Integer) value > 0 ? resolveText((Integer) value) : "";
    }
}
