package app.network;

import android.content.Context;

import java.io.File;

/**
 * Look-ups of the app's records: resources by name (0 when there is none), the screen, and files
 * under its private storage.
 */
public class AppRecordStore {

    private AppRecordStore() {}

    private static int identifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The colour resource of that name. */
    public static int getColor(Context context, String name) {
        return identifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return identifier(context, name, "drawable");
    }

    public static int getDimenId(Context context, String name) {
        return identifier(context, name, "dimen");
    }

    /** The string resource of that name. */
    public static int getStringRes(Context context, String name) {
        return identifier(context, name, "string");
    }

    /** The string resource of that name, as {@link #getStringRes}. */
    public static int getId(Context context, String name) {
        return getStringRes(context, name);
    }

    /** The string resource of that name, as {@link #getStringRes}. */
    public static int getResId(Context context, String name) {
        return getStringRes(context, name);
    }

    public static int getViewId(Context context, String name) {
        return identifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return identifier(context, name, "layout");
    }

    public static int getAnimId(Context context, String name) {
        return identifier(context, name, "anim");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The height, in dp, of a 16:9 screen as wide as the given width in pixels; carrier pages
     * place their fields at fractions of it.
     */
    public static double getScale(Context context, int screenWidth) {
        return screenWidth / context.getResources().getDisplayMetrics().density * 16 / 9;
    }

    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
