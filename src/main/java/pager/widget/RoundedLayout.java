/*
 * Relative layout that clips its children to a rounded rectangle once corner radii are set.
 * dispatchDraw builds the clip path lazily at the current size, and a size change or new radii
 * drop it so the next draw rebuilds it.
 */
package pager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundedLayout extends RelativeLayout {
	
	private Path clipPath;
	
	/**
	 * Eight values, an x and a y radius per corner, in the order top-left, top-right,
	 * bottom-right, bottom-left as Path.addRoundRect expects; null means no clipping.
	 */
	private float[] radii;
	
	public RoundedLayout (Context context) {
		super(context);
	}
	
	public RoundedLayout (Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RoundedLayout (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (radii != null) {
			// The path uses the size at the first draw after the radii or the size changed.
			if (clipPath == null) {
				int width = getWidth();
				int height = getHeight();
				
				clipPath = new Path();
				RectF rect = new RectF(0, 0, width, height);
				clipPath.addRoundRect(rect, radii, Path.Direction.CW);
			}
			
			// Clipping before super draws the children keeps them inside the rounded shape.
			canvas.clipPath(clipPath);
		}
		
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The old path has the previous size, so it is dropped.
		clipPath = null;
	}

	public void setRadius(float radius) {
		setCornerRadii(radius, radius, radius, radius);
	}
	
	public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
		// Each corner gets equal x and y radii, giving circular corners.
		radii = new float[8];
		radii[0] = topLeft;
		radii[1] = topLeft;
		
		radii[2] = topRight;
		radii[3] = topRight;
		
		radii[4] = bottomRight;
		radii[5] = bottomRight;
		
		radii[6] = bottomLeft;
		radii[7] = bottomLeft;
		
		// Rebuild the clip path with the new radii on the next draw
		clipPath = null;
	}
	
}
