/*
 * Checks that the loading dialog shows a content view whose first child is a ProgressBar, and that
 * of an outside touch, onBackPressed, a volume key and the back key, only the back key closes it.
 */
package com.zenrotor.flutter_phonelogin_plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YjyzLoadViewTest {

    @Test
    public void showsItsLayoutAndOnlyBackDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YjyzLoadView view = new YjyzLoadView(activity);
        view.show();
        assertTrue(view.isShowing());
        assertNotNull(view.findViewById(android.R.id.content));
        assertTrue(((android.view.ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);

        // An outside touch and onBackPressed both leave the dialog showing, even after the main
        // looper is drained.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -50, -50, 0));
        view.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShowing());
        // The volume key is consumed, with onKeyDown returning true, and the dialog stays up.
        assertTrue(view.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(view.isShowing());
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The looper is drained before each isShowing check, so any queued dismissal has already
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isShowing());
    }
}
