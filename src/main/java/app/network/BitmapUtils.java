package app.network;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap helpers: cropping, fitting one size inside another, and drawing a view.
 */
public class BitmapUtils {

    private BitmapUtils() {}

    /** The bitmap without the given number of pixels on each side. */
    public static Bitmap crop(Bitmap bitmap, int left, int top, int right, int bottom) {
        return Bitmap.createBitmap(bitmap, left, top, bitmap.getWidth() - left - right, bitmap.getHeight() - top - bottom);
    }

    /** The largest size with the first size's aspect ratio that fits inside the second. */
    public static int[] fitInside(int[] size, int[] bounds) {
        float scale = Math.min((float) bounds[0] / size[0], (float) bounds[1] / size[1]);
        return new int[] {Math.round(size[0] * scale), Math.round(size[1] * scale)};
    }

    /** The view as drawn, at the given size. */
    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
