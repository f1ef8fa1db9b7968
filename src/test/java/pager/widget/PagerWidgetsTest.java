/*
 * Exercises four widgets under Robolectric: the pager's page changes by call and by swipe,
 * weighted and age-based eviction in LruCache, corner clipping in RoundedLayout, and
 * ScrollListView's top check beside a PageAdapter2 shown through PreferencesAdapter. The helpers
 * give a view a size, draw it to a bitmap and run the pager's scroll to rest. Tests lay a view out
 * before drawing or touching it, and settle the pager after each move.
 */
package pager.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Native graphics makes drawing yield real pixels, which the corner test reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagerWidgetsTest {

    /**
     * EXACTLY specs and a layout at the origin give the view its size without a window pass; draw
     * needs this, as Bitmap.createBitmap rejects a zero width or height.
     */
    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void settle(PagerView pager) {
        // Runs waiting main-looper work, then advances the clock 20 times by 50 ms, one simulated
        // second in all, calling computeScroll after each step so a scroll under way can reach its
        // end.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            pager.computeScroll();
        }
    }

    /**
     * Only x varies, with y fixed at 100, so each event is part of a horizontal drag.
     */
    private static MotionEvent touch(long downTime, long time, int action, float x) {
        return MotionEvent.obtain(downTime, time, action, x, 100, 0);
    }

    @Test
    public void pagerMovesBetweenPagesAndTellsTheChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> changes = new ArrayList<>();
        PagerView pager = new PagerView(activity);
        pager.setAdapter(new PageAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public View getView(int position, View copyView, ViewGroup parent) {
                TextView view = copyView == null ? new TextView(parent.getContext()) : (TextView) copyView;
                view.setText("page " + position);
                return view;
            }

            @Override
            public void onPageChanged(int oldItem, int newItem) {
                changes.add(oldItem + ">" + newItem);
            }
        });
        activity.setContentView(pager);
        layout(pager, 400, 300);
        // On the first of five pages two children are expected.
        assertEquals(2, pager.getChildCount());

        // Each move reports old>new, giving 0>2, 2>3 and 3>2, and the sequence ends on item 2.
        pager.setCurrentItem(2, true);
        settle(pager);
        pager.nextItem(true);
        settle(pager);
        pager.previousItem(false);
        settle(pager);
        assertEquals(2, pager.getCurrentItem());

        // A 200 px leftward drag over 60 ms, half the 400 px width, is expected to turn to item 3
        // and report 2>3.
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(touch(down, down, MotionEvent.ACTION_DOWN, 300));
        pager.dispatchTouchEvent(touch(down, down + 20, MotionEvent.ACTION_MOVE, 250));
        pager.dispatchTouchEvent(touch(down, down + 40, MotionEvent.ACTION_MOVE, 150));
        pager.dispatchTouchEvent(touch(down, down + 60, MotionEvent.ACTION_UP, 100));
        settle(pager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(List.of("0>2", "2>3", "3>2", "2>3"), changes);
        assertEquals(3, pager.getChildCount());

        // a shorter adapter shows its own last page, not the views of the one before
        pager.setAdapter(new PageAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public View getView(int position, View copyView, ViewGroup parent) {
                TextView view = copyView == null ? new TextView(parent.getContext()) : (TextView) copyView;
                view.setText("new " + position);
                return view;
            }

            @Override
            public void onPageChanged(int oldItem, int newItem) {
                changes.add("new " + oldItem + ">" + newItem);
            }
        });
        // The current item 3 is past the new count of 3, so the pager is expected to fall back to
        // the last page, 2, and report it through the new adapter.
        settle(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("new 3>2", changes.get(changes.size() - 1));
        // Only pages 1 and 2 are expected as children, both rebuilt by the new adapter, as no page
        // follows 2.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(((TextView) pager.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("new 1", "new 2"), shown);
    }

    @Test
    public void lruCacheEvictsByWeightAndByAge() throws Exception {
        List<String> evicted = new ArrayList<>();
        LruCache<String, String> cache = new LruCache<>(10);
        cache.setEvictionListener((key, value) -> evicted.add(key));
        // a and b weigh 8 together; reading a leaves b least recently used, so adding c brings the
        // total to 12, over 10, and b is evicted, leaving 8.
        cache.put("a", "A", 4);
        cache.put("b", "B", 4);
        assertEquals("A", cache.get("a"));
        cache.put("c", "C", 4);
        assertEquals(List.of("b"), evicted);
        assertNull(cache.get("b"));
        assertEquals(8, cache.getSize());

        // The sleeps put cut strictly between the last use of a and the read of c, as
        // currentTimeMillis counts whole milliseconds, so evictOlderThan drops a and keeps c.
        Thread.sleep(5);
        long cut = System.currentTimeMillis();
        Thread.sleep(5);
        cache.get("c");
        cache.evictOlderThan(cut);
        assertEquals(List.of("b", "a"), evicted);
        assertEquals("C", cache.get("c"));
        // Weight 11 exceeds the whole capacity of 10 and leaves the cache at size 0; a
        // zero-capacity cache answers false to the two-argument put.
        cache.put("huge", "H", 11);
        assertEquals(0, cache.getSize());
        assertFalse(new LruCache<String, String>(0).put("x", "X"));
    }

    @Test
    public void roundedLayoutClipsItsCorners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedLayout layout = new RoundedLayout(activity);
        View child = new View(activity);
        child.setBackgroundColor(Color.RED);
        layout.addView(child, new ViewGroup.LayoutParams(-1, -1));
        // For radius 30 on a 100 px square, (1, 1) lies about 41 px from the arc centre (30, 30)
        // and (98, 98) about 40 px from (70, 70), outside the curve, while (50, 50) shows the red
        // child.
        layout.setRadius(30);
        layout(layout, 100, 100);
        Bitmap drawn = draw(layout);
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        assertNotEquals(Color.RED, drawn.getPixel(1, 1));
        assertNotEquals(Color.RED, drawn.getPixel(98, 98));
    }

    @Test
    public void listsKnowTheirTopAndTakeAPageAdapter2() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollListView list = new ScrollListView(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            rows.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        layout(list, 200, 200);
        // The offset is computed before each isAtTop check, and the list is laid out again after
        // scrollListBy(300) so its rows take the new position.
        list.computeVerticalScrollOffset();
        assertTrue(list.isAtTop());
        list.scrollListBy(300);
        layout(list, 200, 200);
        list.computeVerticalScrollOffset();
        assertFalse(list.isAtTop());

        // A one-element array lets the anonymous host count calls, since a captured local must be
        // effectively final.
        int[] updates = {0};
        PagerHost host = new PagerHost() {
            @Override
            public android.content.Context getContext() {
                return activity;
            }

            @Override
            public void notifyUpdate() {
                updates[0]++;
            }
        };
        // getItemId is position times 10, so row 2 reports 20; getView ignores the recycled view
        // and builds a new TextView each time.
        PageAdapter2 source = new PageAdapter2(host) {
            public boolean isViewFromObject() { return true; }
            public Object getItem(int position) { return "item " + position; }
            public long getItemId(int position) { return position * 10L; }
            public void updateItem(Scrollable view, int position, int left, int top) { }
            public View getView(int position, View recycled, ViewGroup parent) {
                TextView view = new TextView(parent.getContext());
                view.setText((String) getItem(position));
                return view;
            }
            public int getCount() { return 3; }
            public boolean isReady() { return true; }
            public Scrollable getScrollable() { return list; }
            public View getContentView() { return null; }
            public View createView() { return null; }
            public boolean isVisible() { return true; }
        };
        // PreferencesAdapter lets the PageAdapter2 feed a plain ListView; 300 px of height is
        // expected to fit all three rows.
        ListView fed = new ListView(activity);
        fed.setAdapter(new PreferencesAdapter(source));
        layout(fed, 200, 300);
        assertEquals(3, fed.getChildCount());
        assertEquals("item 2", ((TextView) fed.getChildAt(2)).getText().toString());
        assertEquals(20L, fed.getAdapter().getItemId(2));
        // requestUpdate should reach the host's notifyUpdate once, and getContext should give the
        // host's activity.
        source.requestUpdate();
        assertEquals(1, updates[0]);
        assertSame(activity, source.getContext());
    }
}
