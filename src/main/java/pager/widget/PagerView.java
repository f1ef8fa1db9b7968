/*
 * A horizontal pager that keeps at most three child views from a PageAdapter: the previous,
 * current and next pages, laid out at multiples of the view width so that scrollX picks the page.
 * onInterceptTouchEvent starts a drag once horizontal movement passes the touch slop and exceeds
 * vertical movement, and handleDrag then scrolls with the finger. On release, a fling or the
 * nearest half page chooses the target for scrollToItem, which starts the Scroller. When the
 * animation ends, computeScroll rounds the scroll position to a page, and updatePages shifts the
 * three views and recycles the one that was dropped. Without an adapter nothing is laid out or
 * drawn, and onTouchEvent declines events.
 */
package pager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class PagerView extends ViewGroup {

    /**
     * In pixels per second, because onTouchEvent computes velocity over 1000 ms.
     */
    private static final int SNAP_VELOCITY_THRESHOLD = 500;
    /**
     * Divisor in the fling-based duration formula in scrollToItem.
     */
    private static final int DECELERATION = 10;

    /**
     * dragState holds only these two values.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    private PageAdapter adapter;

    private Scroller scroller;
    private VelocityTracker velocityTracker;

    /**
     * Index of the page shown by centerView, kept within 0 to itemCount-1 whenever it is assigned.
     */
    private int currentItem;
    /**
     * Horizontal velocity at the last drag release, in px/s; positive means the finger moved
     * right.
     */
    private int lastVelocityX;

    private int itemCount;
    private int dragState;

    private int touchSlop;
    private int maxFlingVelocity;
    
    private float lastMotionX;
    private float lastMotionY;

    /**
     * Set by scrollToItem and scrollToCurrentItem, and read by updatePages to choose between
     * rebuilding all views and shifting them.
     */
    private boolean instantScroll;
    
    /**
     * At the first or last page, leftView or rightView may still hold a view that is not attached
     * as a child.
     */
    private View leftView;
    private View centerView;
    private View rightView;
    
    /**
     * Width seen at the last layout with an adapter; it is 0 until then, so the first layout does
     * not scroll again.
     */
    private int previousWidth;
    
	public PagerView(Context context) {
		this(context, null);
	}
	
	public PagerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	private void init(Context context) {
		// Ease-out curve: f(0)=0, f(0.5)=0.75 and f(1)=1, so motion slows toward the target.
		scroller = new Scroller(context, new Interpolator() {

            @Override
            public float getInterpolation(float time) {
                return (2.0f - time) * time;
            }
        });
		
		dragState = STATE_IDLE;
		
	    final ViewConfiguration configuration = ViewConfiguration.get(context);
	    
	    touchSlop = configuration.getScaledTouchSlop();
	    maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
	}
	
	public PagerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@Override
	public void computeScroll() {
		if (adapter != null && itemCount > 0) {
			
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), scroller.getCurrY());
				postInvalidate();
			} else {	
				int oldCurrentItem = currentItem;
				// Integer division gives the page whose left edge is at or before currX.
				int newItem = scroller.getCurrX() / getWidth();
				
				// The pixel offset into the page; past half a width rounds up to the next page.
				// With width 400 and currX 1250, newItem is 3 and the offset 50 keeps it at 3.
				int pageOffset = scroller.getCurrX() % getWidth();
				
				int halfWidth = getWidth() / 2;
				
				if (pageOffset > halfWidth) {
					newItem++;
				}
				
				// Clamps so that an overscroll or a stale position cannot select a page outside
				// the adapter.
				currentItem = Math.max(0, Math.min(newItem, itemCount-1));
				
				if (oldCurrentItem != currentItem) {
					// The old index goes to updatePages, which shifts the views step by step from
					// it.
					updatePages(oldCurrentItem);
				}
			}
			
			if (adapter != null) {
				// Scroll position in pages; with width 400 and scrollX 600 the adapter gets 1.5.
				float scrollOffset = (float) getScrollX() / getWidth();
				adapter.onPageScrolled(scrollOffset);
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (adapter != null && itemCount > 0) {
			final long drawingTime = getDrawingTime();
		    
		    // At the first page there is no left child, and leftView may be stale, so it is
		    // skipped; the right side works the same way at the last page.
		    if (currentItem > 0) {
		    	drawChild(canvas, leftView, drawingTime);
		    }
		    
		    drawChild(canvas, centerView, drawingTime);
		    
		    if (currentItem < itemCount - 1) {
		    	drawChild(canvas, rightView, drawingTime);
		    }
		}
	    
	}

	@Override
	public boolean dispatchUnhandledMove(View focused, int direction) {
		if (adapter == null) {
			return super.dispatchUnhandledMove(focused, direction);
		}
		
		// Arrow focus that cannot move within the page turns to the neighbouring page with
		// animation.
		if (direction == View.FOCUS_LEFT && currentItem > 0) {
			scrollToItem(currentItem - 1, false);
			return true;
		}
		
		if (direction == View.FOCUS_RIGHT && currentItem < itemCount - 1) {
			scrollToItem(currentItem + 1, false);
			return true;
		}
		
		return super.dispatchUnhandledMove(focused, direction);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
	      int action = event.getAction();

	      // Once a drag is under way, each move is claimed at once, before it is fed to the
	      // tracker.
	      if (action == MotionEvent.ACTION_MOVE && dragState != STATE_IDLE) {
	          return true;
	      }

	      if (velocityTracker == null) {
	    	  velocityTracker = VelocityTracker.obtain();
	      }

	      velocityTracker.addMovement(event);

	      switch (action) {
	          case MotionEvent.ACTION_DOWN: {
	              float x = event.getX();
	              float y = event.getY();
	              
	              lastMotionX = x;
	              lastMotionY = y;
	              
	              // A touch that lands while the Scroller is still animating grabs the page at
	              // once, with no slop.
	              dragState = scroller.isFinished() ? STATE_IDLE : STATE_DRAGGING;
	              
	              break;
	          }

	          case MotionEvent.ACTION_MOVE: {
	        	  startDragIfNeeded(event);
	        	  
	        	  break;
	          }

	          case MotionEvent.ACTION_UP:
	          case MotionEvent.ACTION_CANCEL: {
	    	      if (velocityTracker != null) {
	    	    	  velocityTracker.recycle();
	    	    	  velocityTracker = null;
	    	      }
	    	      
	              dragState = STATE_IDLE;
	              
	              break;
	          }
	      }

	      // True steals the gesture from the children for onTouchEvent.
	      return dragState != STATE_IDLE;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (adapter != null && itemCount > 0) {
			int width = right - left;
			int height = bottom - top;
			
			// Pages sit at width * index; with width 400 and currentItem 2, left spans 400-800,
			// center 800-1200 and right 1200-1600.
			int pos = width * currentItem;
			
			if (currentItem > 0) {
				leftView.layout(pos - width, 0, pos, height);
			}
			
			centerView.layout(pos, 0, pos + width, height);
			
			if (currentItem < itemCount - 1) {
				rightView.layout(pos + width, 0, pos + width + width, height);
			}
			
			if (previousWidth != getWidth()) {
				int oldWidth = previousWidth;
				previousWidth = getWidth();
				// After a resize, scrollX still matches the old width, so it jumps to currentItem
				// * new width.
				if (oldWidth != 0) {
					// Resize
					scrollToCurrentItem();
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		if (adapter != null && itemCount > 0) {
			int width = getMeasuredWidth();
			int height = getMeasuredHeight();
			
			// Each page is measured to exactly the pager's own size, so it fills one screen.
			int ws = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			int hs = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
			
		    for (int i = 0; i < getChildCount(); i++) {
		    	getChildAt(i).measure(ws, hs);
		    }
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}

		velocityTracker.addMovement(event);

		int action = event.getAction();
		float x = event.getX();

		switch (action) {
		case MotionEvent.ACTION_DOWN: {
		  // Not idle here means onInterceptTouchEvent caught a running animation, so it is stopped
		  // where the finger landed.
		  if (dragState != STATE_IDLE) {
		      if (!scroller.isFinished()) {
		          scroller.abortAnimation();
		      }

		      lastMotionX = x;
		  }

		  break;
		}

		case MotionEvent.ACTION_MOVE: {
		  if (dragState != STATE_DRAGGING) {
			  // We allow another view to steal our touch events
			  // But if the user is dragging the paging wrapper
			  // we steal the touch event
			  if (onInterceptTouchEvent(event)) {
				  if (dragState == STATE_DRAGGING) {
					  handleDrag(event);
				  }
			  }
		  } else {
			  handleDrag(event);
		  }

		  break;
		}

		case MotionEvent.ACTION_UP: {	    	  		  
		  if (dragState == STATE_DRAGGING) {
		    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
		    
		    lastVelocityX = (int) velocityTracker.getXVelocity();
		    
		    // A rightward fling goes back one page and a leftward fling goes forward one page; at
		    // either end it falls through to the nearest-page rule.
		    if (lastVelocityX > SNAP_VELOCITY_THRESHOLD && currentItem > 0) {
		        scrollToItem(currentItem - 1, false);
		    } else if (lastVelocityX < -SNAP_VELOCITY_THRESHOLD && currentItem < itemCount - 1) {
		        scrollToItem(currentItem + 1, false);
		    } else {
		    	int pageSize = getWidth();
		    	int scrollX = getScrollX();
		        // Adding half a page rounds to the nearest page; with width 400 and scrollX 1150,
		        // (200 + 1150) / 400 gives 3.
		        int targetItem = (pageSize / 2 + scrollX) / pageSize;
		        scrollToItem(targetItem, false);
		    }

		    if (velocityTracker != null) {
		    	velocityTracker.recycle();
		    	velocityTracker = null;
		    }
		  }

		  dragState = STATE_IDLE;
		  
		  break;
		}

		case MotionEvent.ACTION_CANCEL: {
		  dragState = STATE_IDLE;
		  
		  break;
		}
		}

		// With an adapter set, every event is consumed so the gesture stays with the pager.
		return true;
	}

	public int getCurrentItem() {
		return currentItem;
	}
	
	public void nextItem (boolean animated) {
		// Does nothing at the last page; previousItem likewise does nothing at the first.
		if (currentItem < itemCount - 1) {
			setCurrentItem(currentItem + 1, animated);
		}
	}
	
	public void previousItem (boolean animated) {
		if (currentItem > 0) {
			setCurrentItem(currentItem - 1, animated);
		}
	}
	
	public void setCurrentItem(final int item, final boolean smoothScrolling) {
		// Deferred with post, so the scroll runs on the UI thread after the current call returns.
		post(new Runnable() {
			
			@Override
			public void run() {
				// true jumps to the page at once, false animates the scroll.
				scrollToItem(item, smoothScrolling);
			}
		});
	}

	@Deprecated
	public void setCurrentItemLegacy(int item, boolean smoothScrolling, boolean always) {
		setCurrentItem(item, smoothScrolling);
	}
	
	public void setAdapter(PageAdapter adapter) {
		// Detaches the old adapter so that its notifyDataSetChanged no longer reaches this pager.
		if (this.adapter != null) {
			this.adapter.setPager(null);
		}
		
		this.adapter = adapter;
		
		if (this.adapter != null) {
			this.adapter.setPager(this);
		}
		
		// A null or empty adapter leaves no children and resets to page 0.
		if (adapter == null) {
			currentItem = 0;			
			removeAllViews();
			return;
		} else {
			itemCount = adapter.getCount();
			
			if (itemCount <= 0) {
				currentItem = 0;
				removeAllViews();
				return;
			}

			// A current page that the new adapter lacks gives way to its last page; either way the
			// three views are taken from the new adapter.
			int oldItem = currentItem;
			if (itemCount <= currentItem) {
				currentItem = itemCount - 1;
				scrollToCurrentItem();
			}
			// Views are added again in left, center, right order, which the index-based removals
			// in updatePages depend on.
			removeAllViews();

			if (currentItem > 0) {
				// The previous view of each slot is offered to the adapter for reuse.
				leftView = adapter.getView(currentItem - 1, leftView, this);
				addView(leftView);
			}

			centerView = adapter.getView(currentItem, centerView, this);
			addView(centerView);

			if (currentItem < itemCount - 1) {
				rightView = adapter.getView(currentItem + 1, rightView, this);
				addView(rightView);
			}
			if (oldItem != currentItem) {
				// Reported only when the current page was clamped.
				adapter.onPageChanged(oldItem, currentItem);
			}
		}
	}

	/**
	 * item is the old current page; the views for currentItem and its neighbours are brought into
	 * place from it.
	 */
	private void updatePages(int item) {
		if (adapter != null) {

			// An instant jump of more than two pages keeps no useful view, so all three are
			// fetched again.
			if (instantScroll && Math.abs(item - currentItem) > 2) {
				// Create all views
				removeAllViews();
				
				if (currentItem > 0) {
					leftView = adapter.getView(currentItem - 1, leftView, this);
					addView(leftView);
				}
				
				centerView = adapter.getView(currentItem, centerView, this);
				addView(centerView);
				
				if (currentItem < itemCount - 1) {
					rightView = adapter.getView(currentItem + 1, rightView, this);
					addView(rightView);
				}
			} else {		
				if (currentItem > item) {
					// We are going to the right
					for (int i = 0; i < currentItem - item; i++) {
						// Page reached after this step; from old 2 to current 4 the loop reaches
						// 3, then 4, fetching each intermediate page.
						int reached = item + i + 1;
						
						View spare = leftView;
						leftView = centerView;
						centerView = rightView;
						
						// Fewer than three children means the left slot was not attached (first
						// page), so no child is dropped.
						if (getChildCount() >= 3) {
							removeViewAt(0);
						}
						
						// At the last page no right view is fetched, and the spare is kept
						// unattached in rightView.
						if (reached < itemCount - 1) {
							rightView = adapter.getView(reached + 1, spare, this);
							addView(rightView);
						} else {
							rightView = spare;
						}
					}
				} else {
					// We are going to the left
					for (int i = 0; i < item - currentItem; i++) {
						int reached = item - i - 1;
						
						View spare = rightView;
						rightView = centerView;
						centerView = leftView;
						
						if (getChildCount() >= 3) {
							// Child 2 is the right view; the new left view is inserted at index 0
							// to keep the order.
							removeViewAt(2);
						}
						
						if (reached > 0) {
							leftView = adapter.getView(reached - 1, spare, this);
							addView(leftView, 0);
						} else {
							leftView = spare;
						}
					}
				}
			}

			adapter.onPageChanged(item, currentItem);
		}
	}
	
	private void scrollToItem(int targetItem, boolean instant) {
		this.instantScroll = instant;
        
		if (centerView != null) {
			View child = getFocusedChild();
			if (child == centerView) {
				centerView.clearFocus();
			}
		}
		
        // dx is the pixel distance from the current scroll to the target page's left edge.
        int dx = targetItem * getWidth() - getScrollX();
        scroller.abortAnimation();
        
        if (dx != 0) {
        	int velocityDuration = 0;
        	int duration;
	         
	        if (!instant) {
	        	// Default duration is half the distance in ms; 400 px takes 200 ms.
	        	int halfDistance = Math.abs(dx) / 2;

		        if (lastVelocityX != 0) {
		        	int velocity = Math.abs(lastVelocityX);
		        	int distance = Math.abs(dx);
		        	// A negative value under the root gives NaN, which casts to 0 below, so the
		        	// half-distance duration is used.
		        	double root = Math.sqrt(velocity * velocity - distance * 20);
		        	// Time in milliseconds to cover the distance while decelerating from the fling velocity
		        	velocityDuration = (int) ((velocity - root) * 1000.0 / DECELERATION);
		        }

		        // With v 4000 and d 400, root is about 3999 and the fling duration about 100 ms,
		        // which is used because it is no more than 200.
		        duration = velocityDuration != 0 && velocityDuration <= halfDistance ? velocityDuration : halfDistance;
	        } else {
	        	duration = 0;
	        }
            
	        scroller.startScroll(getScrollX(), 0, dx, 0, duration);
        }
        
        // Invalidating even when dx is 0 makes computeScroll run and settle the current page.
        invalidate();
	}
	
	/**
	 * Jumps with zero duration to currentItem's page, after clamping or a resize.
	 */
	private void scrollToCurrentItem() {
        instantScroll = true;

        if (centerView != null) {
        	View child = getFocusedChild();
        	if (child == centerView) {
        		centerView.clearFocus();
        	}
        }
        
        int dx = currentItem * getWidth() - getScrollX();
        scroller.abortAnimation();
        
        if (dx != 0) {
	        scroller.startScroll(getScrollX(), 0, dx, 0, 0);
        }
        
        invalidate();
	}
	
	private void handleDrag(MotionEvent event) {
		if (adapter == null) {
			return;
		}
		
		float x = event.getX();

        // Positive deltaX means the finger moved left, so the content scrolls right.
        int deltaX = (int) (lastMotionX - x);
        lastMotionX = x;

        if (deltaX < 0) {
            if (getScrollX() > 0) {
            	// The move is capped so that scrollX never goes below 0.
            	scrollBy(Math.max(-getScrollX(), deltaX), 0);
            }
        } else if (deltaX > 0) {
            if (getChildCount() == 0) {
            	return;
            }
        	
            // Pixels left before the last child's right edge reaches the view's right edge; with
            // right 1600, scrollX 1150 and width 400 it is 50, so a delta of 80 scrolls only 50.
            int availableToScroll = getChildAt(getChildCount() - 1).getRight() - getScrollX() - getWidth();
            
            if (availableToScroll > 0) {
            	scrollBy(Math.min(availableToScroll, deltaX), 0);
            }
        }	
	}
	
	private void startDragIfNeeded(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
      
		int deltaX = (int) Math.abs(x - lastMotionX);
		int deltaY = (int) Math.abs(y - lastMotionY);
		
		if (deltaX <= deltaY || deltaX <= touchSlop) {
			return;
		}
		
		dragState = STATE_DRAGGING;
		// Resetting lastMotionX makes the first drag step start from here, not from the touch-down
		// point.
		lastMotionX = x;
	}
	
}
