package pager.widget;

import android.content.Context;

/**
 * What a page holder needs of the pager that hosts it.
 */
public interface PagerHost {
    Context getContext();

    /** A page asks to be drawn again. */
    void notifyUpdate();
}
