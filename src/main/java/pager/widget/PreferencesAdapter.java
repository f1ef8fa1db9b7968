package pager.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Hands every list adapter call to a PageAdapter2 source. The source must not be null; any call
 * fails without it.
 */
public class PreferencesAdapter extends BaseAdapter {

	private PageAdapter2 source;
	
	public PreferencesAdapter (PageAdapter2 source) {
		this.source = source;
	}
	
	@Override
	public int getCount() {
		return source.getCount();
	}

	@Override
	public Object getItem(int position) {
		return source.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return source.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		return source.getItemViewType(position);
	}

	@Override
	public View getView(int position, View recycledView, ViewGroup parent) {
		return source.getView(position, recycledView, parent);
	}

	@Override
	public int getViewTypeCount() {
		return source.getViewTypeCount();
	}
	
}
