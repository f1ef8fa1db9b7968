/*
 * Exercises AsyncImageView and ZoomImageView under native graphics. One test serves PNG bytes from
 * a local HttpServer, counting requests and swapping a response body partway through. It checks
 * loading, caching, cropping, rounding, stale answers and error images. The other test feeds
 * multi-pointer touch events to the zoom view and reads each matrix the view reports. Views are
 * sized and drawn through PagerWidgetsTest helpers, and pixels of the drawn bitmaps are compared.
 */
package pager.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.zenrotor.flutter_phonelogin_plugin.R;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewsTest {

    private static Bitmap image(int width, int height, int color) {
        // A solid-colour ARGB_8888 bitmap of the given size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Waits for the loader's answer to reach the view. */
    private static Drawable loaded(AsyncImageView view, Drawable before) throws Exception {
        // Each round sleeps 10 ms of real time so the loader thread can work, then advances the
        // main looper 300 ms to deliver its result. After 200 rounds, about 2 s, it returns the
        // drawable anyway, so a caller gets `before` back if nothing arrived.
        for (int i = 0; i < 200 && view.getDrawable() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        return view.getDrawable();
    }

    @Test
    public void asyncImageLoadsCachesCropsAndRounds() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image(200, 100, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicInteger requests = new AtomicInteger();
        AtomicReference<byte[]> mended = new AtomicReference<>("<html>server error</html>".getBytes());
        // Port 0 binds a free port, read back below. /blue.png serves the PNG and /mended.png
        // serves whatever `mended` holds. Any other path gets 404 with length -1, meaning no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/blue.png") ? png.toByteArray() : path.equals("/mended.png") ? mended.get() : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            exchange.getResponseBody().write(body != null ? body : new byte[0]);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AsyncImageView view = new AsyncImageView(activity);
            PagerWidgetsTest.layout(view, 100, 100);
            view.setCropToView(true);
            view.setCornerRadius(30);
            // A 200x100 image cropped into a 100x100 view becomes square. The radius of 30 leaves
            // the corner pixel (1, 1) not blue, while the centre is blue.
            view.loadImageWithResources(base + "/blue.png", R.drawable.yjyz_demo_login_logo_small, R.drawable.yjyz_background);
            // The placeholder is already set before the load finishes.
            Drawable placeholder = view.getDrawable();
            assertNotNull(placeholder);
            Bitmap shown = ((BitmapDrawable) loaded(view, placeholder)).getBitmap();
            assertEquals(shown.getWidth(), shown.getHeight());
            Bitmap drawn = PagerWidgetsTest.draw(view);
            assertEquals(Color.BLUE, drawn.getPixel(50, 50));
            assertNotEquals(Color.BLUE, drawn.getPixel(1, 1));

            AsyncImageView again = new AsyncImageView(activity);
            PagerWidgetsTest.layout(again, 100, 100);
            again.loadImageWithResources(base + "/blue.png", R.drawable.yjyz_demo_login_logo_small, 0);
            // The count stays at 1 and the image is there without waiting, so a second view with
            // the same URL gets the cached bitmap at once.
            assertEquals(1, requests.get());
            assertEquals(Color.BLUE, ((BitmapDrawable) again.getDrawable()).getBitmap().getPixel(10, 10));

            // the answer of an earlier url leaves the newer url's image in place
            AsyncImageView reused = new AsyncImageView(activity);
            reused.loadImageWithResources(base + "/missing.png", R.drawable.yjyz_demo_login_logo_small, R.drawable.yjyz_background);
            reused.loadImageWithResources(base + "/blue.png", R.drawable.yjyz_demo_login_logo_small, R.drawable.yjyz_background);
            // A fixed 50 rounds give both answers time to arrive. The 404 for missing.png must not
            // replace the blue image.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            assertEquals(Color.BLUE, ((BitmapDrawable) reused.getDrawable()).getBitmap().getPixel(10, 10));

            // a loaded image fills the view under a fit-to-bounds scale type
            AsyncImageView fitted = new AsyncImageView(activity);
            PagerWidgetsTest.layout(fitted, 100, 100);
            fitted.setScaleType(ImageView.ScaleType.FIT_XY);
            // A 10x10 bitmap stretched under FIT_XY covers the centre pixel of the 100x100 view.
            fitted.setBitmap(image(10, 10, Color.RED));
            assertEquals(Color.RED, PagerWidgetsTest.draw(fitted).getPixel(50, 50));

            AsyncImageView missing = new AsyncImageView(activity);
            missing.loadImageWithResources(base + "/missing.png", R.drawable.yjyz_demo_login_logo_small, R.drawable.yjyz_background);
            Drawable before = missing.getDrawable();
            // The error drawable is a new drawable made from the error resource, not the
            // placeholder.
            Drawable error = loaded(missing, before);
            assertNotSame(before, error);
            assertEquals(R.drawable.yjyz_background, shadowOf(error).getCreatedFromResId());

            // an answer that is no image is not kept: once the server is mended, the image shows
            AsyncImageView broken = new AsyncImageView(activity);
            broken.loadImageWithResources(base + "/mended.png", R.drawable.yjyz_demo_login_logo_small, R.drawable.yjyz_background);
            // The HTML body fails to decode, so the view shows the error resource. Once the body
            // is the PNG, a fresh view for the same URL shows blue, so the failed answer was not
            // cached.
            assertEquals(R.drawable.yjyz_background, shadowOf(loaded(broken, broken.getDrawable())).getCreatedFromResId());
            mended.set(png.toByteArray());
            AsyncImageView reloaded = new AsyncImageView(activity);
            reloaded.loadImageWithResources(base + "/mended.png", R.drawable.yjyz_demo_login_logo_small, R.drawable.yjyz_background);
            assertEquals(Color.BLUE, ((BitmapDrawable) loaded(reloaded, reloaded.getDrawable())).getBitmap().getPixel(10, 10));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Builds one MotionEvent with one pointer per point, given ids 0, 1 and so on in order. Both
     * precisions are 1 and the other fields are 0.
     */
    private static MotionEvent event(int action, float[]... points) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        return MotionEvent.obtain(0, 0, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Copies the 3x3 matrix into nine row-major values, which are read with indexes such as
     * Matrix.MSCALE_X.
     */
    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void zoomImageFitsPansZoomsRotatesAndCrops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomImageView view = new ZoomImageView(activity);
        List<float[]> changes = new ArrayList<>();
        view.setMatrixChangeListener(matrix -> changes.add(values(matrix)));
        PagerWidgetsTest.layout(view, 200, 200);
        Bitmap bitmap = image(400, 200, Color.GREEN);
        // A 400x200 bitmap in a 200x200 view fits at scale 0.5 as 200x100, centred with translate
        // y (200 − 100) / 2 = 50. Row 60 is green and row 40 is transparent (0). The latest matrix
        // reported after the second setBitmap is read.
        view.setBitmap(bitmap);
        view.setBitmap(bitmap);
        float[] fit = changes.get(changes.size() - 1);
        assertEquals(0.5f, fit[Matrix.MSCALE_X], 0.001f);
        assertEquals(50f, fit[Matrix.MTRANS_Y], 0.001f);
        assertEquals(Color.GREEN, PagerWidgetsTest.draw(view).getPixel(100, 60));
        assertEquals(0, PagerWidgetsTest.draw(view).getPixel(100, 40));

        // Dragging 20 up moves translate y from 50 to 30, so row 35 is now green.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[] {100, 100}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[] {100, 80}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[] {100, 80}));
        assertEquals(30f, changes.get(changes.size() - 1)[Matrix.MTRANS_Y], 0.001f);
        assertEquals(Color.GREEN, PagerWidgetsTest.draw(view).getPixel(100, 35));

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[] {50, 100}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[] {50, 90}));
        // The fingers start 100 apart and spread to 200, doubling the scale from 0.5 to 1.0. About
        // midpoint y 90, translate y goes from 20 to 90 + (20 − 90) × 2 = −50.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_2_DOWN, new float[] {50, 90}, new float[] {150, 90}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[] {0, 90}, new float[] {200, 90}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_1_UP, new float[] {0, 90}, new float[] {200, 90}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[] {210, 100}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[] {210, 100}));
        float[] zoomed = changes.get(changes.size() - 1);
        assertEquals(1.0f, zoomed[Matrix.MSCALE_X], 0.001f);
        // panned to 20, zoomed twice about (100, 90) to -50, then moved 10 by the remaining finger
        assertEquals(-40f, zoomed[Matrix.MTRANS_Y], 0.001f);

        // Rotating the 400x200 bitmap gives width 200. cropToRect returns a bitmap the size of the
        // rect: 60 − 10 = 50 wide and 50 − 20 = 30 high.
        view.rotateClockwise();
        assertEquals(200, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        Bitmap crop = view.cropToRect(new Rect(10, 20, 60, 50));
        assertEquals(50, crop.getWidth());
        assertEquals(30, crop.getHeight());
    }
}
