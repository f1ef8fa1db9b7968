/*
 * Supplies a page count and page views to a PagerView, and receives its scroll position and page
 * changes.
 */
package pager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
	
	private PagerView pager;
	
	public abstract int getCount();
	
	public abstract View getView(int position, View recycledView, ViewGroup parent);

	public void onPageScrolled (float position) {}
	
	public void onPageChanged (int oldItem, int newItem) {}
	
	/**
	 * Re-setting this adapter makes the pager read the count again and rebuild its views.
	 */
	public void notifyDataSetChanged() {
		if (pager != null) {
			pager.setAdapter(this);
		}
	}
	
	final void setPager(PagerView pager) {
		this.pager = pager;
	}
	
	
}
