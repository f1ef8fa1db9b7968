/*
 * List view with no cache color hint, no visible selector and no dividers, which tracks whether it
 * is scrolled to the top. Each time the framework asks for the vertical scroll offset, the value
 * is passed to an internal listener that updates atTop.
 */
package pager.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollListView extends ListView implements Scrollable {
	
	private Scrollable.OnScrollListener scrollListener;
	
	/**
	 * Starts true before any offset has been reported.
	 */
	private boolean atTop;
	
	public ScrollListView(Context context) {
		super(context);
		init(context);
	}

	@Override
	protected int computeVerticalScrollOffset() {
        final int offset = super.computeVerticalScrollOffset();
        if (scrollListener != null) {
        	// Reports the offset as top and 0 as oldTop, so atTop is true only while the offset is
        	// 0 or less.
        	scrollListener.onScrollChanged(this, 0, offset, 0, 0);
        }
		return offset;
	}
	
	private void init(Context context) {
		setCacheColorHint(0);
		// A ColorDrawable with no color is transparent, so pressed items show no highlight.
		setSelector(new ColorDrawable());	
		setDividerHeight(0);
		
		atTop = true;
		
		scrollListener = new Scrollable.OnScrollListener() {
			
			@Override
			public void onScrollChanged(Scrollable view, int left, int top, int oldLeft, int oldTop) {
				atTop = top <= 0 && oldTop <= 0;
			}
		};
	}
	
	public ScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public boolean isAtTop() {
		return atTop;
	}
	
}
