/*
 * Callback reporting a page's scroll position as x and y.
 */
package pager.widget;

public interface OnPageScrollListener {
    void onPageScrolled(int x, int y);
}
