/*
 * Declares a callback through which views report scroll position changes.
 */
package pager.widget;

public interface Scrollable {

    public interface OnScrollListener {

        void onScrollChanged(Scrollable view, int l, int t, int oldl, int oldt);

    }

}
