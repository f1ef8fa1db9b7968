/*
 * Abstract page adapter adding item, id, view-type and view-creation hooks to the PageHolder
 * lifecycle. It reports a single view type, 0, for every position unless overridden; subclasses
 * supply count, items, ids, views and per-position updates.
 */
package pager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter2 extends PageHolder {
    public PageAdapter2(PagerHost host) {
        super(host);
    }

    public abstract boolean isViewFromObject();

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public abstract void updateItem(Scrollable view, int position, int left, int top);

    public abstract View getView(int position, View recycledView, ViewGroup parent);

    public abstract int getCount();
}
