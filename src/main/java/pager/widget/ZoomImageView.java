/*
 * Shows one bitmap in an ImageView driven by a Matrix, letting the user pan with one finger,
 * pinch-zoom with two and tap, with rotation and step zoom offered as methods. Each change builds
 * currentMatrix and applies it with setImageMatrix; public methods and the end of each touch
 * gesture also report it to the listener. During touch, savedMatrix and lastPoint hold the state
 * at the start of the current phase, and each move recomputes currentMatrix from them. setBitmap
 * fits and centers the image, the rotations replace the bitmap and recenter it at the current
 * scale, and cropToRect cuts a region from a capture of the view.
 */
package pager.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import app.network.BitmapUtils;
import app.logging.Logger;

public class ZoomImageView extends ImageView implements View.OnTouchListener {

    /**
     * The bitmap being shown; the rotate methods replace and recycle it.
     */
    private Bitmap bitmap;
    /**
     * SINGLE drags with the first finger, DRAG with the finger left after a pinch (no tap on
     * lifting it), and ZOOM scales while two fingers are down.
     */
    private static final int MODE_NONE = 0x0, MODE_SINGLE = 0x1, MODE_DRAG = 0x2, MODE_ZOOM = 0x3;
    /**
     * One of the MODE_ constants; reset to MODE_NONE when the last finger lifts.
     */
    private int mode;

    /**
     * currentMatrix is what is applied; savedMatrix is the matrix at the start of the current
     * touch phase, the base each move is computed from.
     */
    private Matrix currentMatrix, savedMatrix;
    /**
     * Pointer position paired with savedMatrix at the start of the current drag phase.
     */
    private float[] lastPoint; // x, y

    /**
     * Squared finger distance when the pinch began; the pinch scale is measured against it.
     */
    private float startDistanceSq;
    private OnMatrixChangeListener matrixChangeListener;
    /**
     * A lift within this squared distance of lastPoint counts as a tap.
     */
    private int touchSlopSquared;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Matrix scale type is needed for setImageMatrix to take effect.
     */
    private void init(Context context) {
        touchSlopSquared = ViewConfiguration.get(context).getScaledTouchSlop();
        touchSlopSquared *= touchSlopSquared; // Compared against squared distances in onTouch, so no square root is needed
        
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        int[] viewSize = new int[] { getWidth(), getHeight() };
        int[] photoSize = new int[] { this.bitmap.getWidth(), this.bitmap.getHeight() };
        int[] fitted = BitmapUtils.fitInside(photoSize, viewSize);
        // Per-axis scale from photo to fitted size, then integer-halved margins to center it.
        // Example: if a 2000x1000 photo in a 1080x1920 view is fitted to 1080x540, both scales are
        // 0.54 and the translation is (0, 690).
        float[] scales = new float[] { (float) fitted[0] / photoSize[0], (float) fitted[1] / photoSize[1] };
        int[] translations = new int[] { (viewSize[0] - fitted[0]) / 2, (viewSize[1] - fitted[1]) / 2 };
        currentMatrix = new Matrix();
        // Scaling before translating keeps the margins in unscaled view pixels.
        currentMatrix.postScale(scales[0], scales[1]);
        currentMatrix.postTranslate(translations[0], translations[1]);
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(currentMatrix);
        }
        setImageMatrix(currentMatrix);
    }

    /**
     * Captures the view at its width and height, so r is in view coordinates and reflects the
     * current zoom, pan and rotation. A rect reaching outside the capture makes createBitmap
     * throw, which is logged and returns null, as does a failed capture.
     */
    public Bitmap cropToRect(Rect r) {
    	try {
			Bitmap captured = BitmapUtils.captureView(this, getWidth(), getHeight());
			if (captured == null) {
				Logger.getInstance().logMessage("ivPhoto.getDrawingCache() returns null");
				return null;
			}
			Bitmap b = Bitmap.createBitmap(captured, r.left, r.top, r.width(), r.height());
			captured.recycle();
	
			return b;
    	} catch (Throwable tr) {
    		Logger.getInstance().logException(tr);
    		return null;
    	}
    }

    public void setMatrixChangeListener(OnMatrixChangeListener matrixChangeListener) {
        this.matrixChangeListener = matrixChangeListener;
        if (currentMatrix != null) {// The matrix may have changed before the listener was set - tell the new listener about it
            if (this.matrixChangeListener != null) {
                this.matrixChangeListener.onMatrixChanged(currentMatrix);
            }
            setImageMatrix(currentMatrix);
        }
    }

    /**
     * Scales about the view's top-left corner, since postScale gets no pivot. zoomIn then zoomOut
     * multiplies by 1.0720 × 0.933 ≈ 1.0002, so the two nearly cancel.
     */
    public void zoomIn() {
        currentMatrix = new Matrix();
        currentMatrix.set(getImageMatrix());
        currentMatrix.postScale(1.0720f, 1.0720f);
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(currentMatrix);
        }
        setImageMatrix(currentMatrix);
    }

    public void zoomOut() {
        currentMatrix = new Matrix();
        currentMatrix.set(getImageMatrix());
        currentMatrix.postScale(0.933f, 0.933f);
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(currentMatrix);
        }
        setImageMatrix(currentMatrix);
    }

    public void rotateClockwise() {
    	try {
			currentMatrix = new Matrix();
			
			// Quarter-turn rotation with no translation; createBitmap sizes the output to the
			// rotated bounds, so width and height swap.
			currentMatrix.setValues(new float[] { 0, -1, 0, 1, 0, 0, 0, 0, 1 });
	        
			Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), currentMatrix, true);
			// The old bitmap is recycled only when a usable replacement exists, so a failed
			// rotation leaves the current image in place.
			if (newBitmap != null && !newBitmap.isRecycled()) {
				bitmap.recycle();
				bitmap = newBitmap;
			}
			
	        setImageBitmap(bitmap);
			
	        currentMatrix = new Matrix();
			// Keeps the image matrix's scale values but replaces its translation to center the
			// rotated bitmap. Example: scale 0.5 and a 600x1000 bitmap in a 1000x800 view give a
			// 300x500 image offset by (350, 150).
			currentMatrix.set(getImageMatrix());
			float[] matrixValues = new float[9];
			currentMatrix.getValues(matrixValues);
			int[] viewSize = new int[] {getWidth(), getHeight()};
			float[] photoSize = new float[] {matrixValues[0] * bitmap.getWidth(), matrixValues[4] * bitmap.getHeight()};
			float[] translations = new float[] {viewSize[0] - photoSize[0], viewSize[1] - photoSize[1]};
			translations[0] /= 2f;
			translations[1] /= 2f;
			matrixValues[2] = translations[0];
			matrixValues[5] = translations[1];
			currentMatrix.setValues(matrixValues);
	
	        if (matrixChangeListener != null) {
	            matrixChangeListener.onMatrixChanged(currentMatrix);
	        }
	        setImageMatrix(currentMatrix);
    	} catch (Throwable tr) {
    		Logger.getInstance().logException(tr);
    	}
    }

    public void rotateCounterClockwise() {
    	try {
			currentMatrix = new Matrix();
			// Same steps as rotateClockwise with the opposite quarter turn.
			currentMatrix.setValues(new float[] { 0, 1, 0, -1, 0, 0, 0, 0, 1 });
			Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), currentMatrix, true);
			if (newBitmap != null && !newBitmap.isRecycled()) {
				bitmap.recycle();
				bitmap = newBitmap;
			}
	
			setImageBitmap(bitmap);
			currentMatrix = new Matrix();
			currentMatrix.set(getImageMatrix());
			float[] matrixValues = new float[9];
			currentMatrix.getValues(matrixValues);
			int[] viewSize = new int[] { getWidth(), getHeight() };
			float[] photoSize = new float[] { matrixValues[0] * bitmap.getWidth(), matrixValues[4] * bitmap.getHeight() };
			float[] translations = new float[] { viewSize[0] - photoSize[0], viewSize[1] - photoSize[1] };
			translations[0] /= 2f;
			translations[1] /= 2f;
			matrixValues[2] = translations[0];
			matrixValues[5] = translations[1];
			currentMatrix.setValues(matrixValues);

			if (matrixChangeListener != null) {
				matrixChangeListener.onMatrixChanged(currentMatrix);
			}
			setImageMatrix(currentMatrix);			    		
    	} catch (Throwable tr) {
    		Logger.getInstance().logException(tr);
    	}
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
			final int action = event.getAction();
			// The action is compared unmasked, so only the listed constants are handled; any other
			// event returns false without touching the matrix.
			switch (action) {
			    case MotionEvent.ACTION_DOWN:
			        // A gesture starts from the matrix currently on screen.
			        currentMatrix = new Matrix();
			        currentMatrix.set(getImageMatrix());
			        savedMatrix = new Matrix();
			        savedMatrix.set(currentMatrix);
			        lastPoint = new float[] { event.getX(0), event.getY(0) };
			        mode = MODE_SINGLE;
			        break;
			    case MotionEvent.ACTION_POINTER_DOWN:
			    case MotionEvent.ACTION_POINTER_2_DOWN: {
			        final float[] startingPoint1 = new float[] { event.getX(0), event.getY(0) };
			        final float[] startingPoint2 = new float[] { event.getX(1), event.getY(1) };
			        float x = (startingPoint1[0] - startingPoint2[0]);
			        float y = (startingPoint1[1] - startingPoint2[1]);
			        startDistanceSq = x * x + y * y;
			        // Freezes the pan so far as the base for scaling.
			        savedMatrix.set(currentMatrix);
			        mode = MODE_ZOOM;                
			        break;
			    }
			    case MotionEvent.ACTION_POINTER_UP:
			        // First finger lifted: keep dragging with the second one
			        lastPoint = new float[] { event.getX(1), event.getY(1) };
			        // Rebasing on the current matrix and the remaining finger's position keeps the
			        // image from jumping when panning resumes.
			        savedMatrix.set(currentMatrix);
			        mode = MODE_DRAG;
			        break;
			    case MotionEvent.ACTION_POINTER_2_UP:
			        // Second finger lifted: keep dragging with the first one
			        lastPoint = new float[] { event.getX(0), event.getY(0) };
			        savedMatrix.set(currentMatrix);
			        mode = MODE_DRAG;
			        break;
			    case MotionEvent.ACTION_MOVE:
			        if (mode == MODE_SINGLE) {
			            final float[] currentPoint = new float[] { event.getX(0), event.getY(0) };
			            currentMatrix.set(savedMatrix);
			            // Translating the saved matrix by the total offset from lastPoint, instead
			            // of adding each step, keeps moves from accumulating.
			            currentMatrix.postTranslate(currentPoint[0] - lastPoint[0], currentPoint[1] - lastPoint[1]);
			        } else if (mode == MODE_DRAG) {
			            // The lifted finger is gone from the event, so the remaining one is pointer 0.
			            final float[] currentPoint = new float[] { event.getX(0), event.getY(0) };
			            currentMatrix.set(savedMatrix);
			            currentMatrix.postTranslate(currentPoint[0] - lastPoint[0], currentPoint[1] - lastPoint[1]);
			        } else if (mode == MODE_ZOOM) {
			            float[] finishingPoint1 = new float[] { event.getX(0), event.getY(0) };
			            float[] finishingPoint2 = new float[] { event.getX(1), event.getY(1) };
			            float x = (finishingPoint1[0] - finishingPoint2[0]);
			            float y = (finishingPoint1[1] - finishingPoint2[1]);
			            currentMatrix.set(savedMatrix);
			            // Example: fingers 100 px apart at start (startDistanceSq 10000) and 150
			            // px now (22500) give sqrt(2.25) = 1.5, applied around the fingers'
			            // current midpoint.
			            float scale = (float) Math.sqrt((x * x + y * y) / startDistanceSq);
			            float[] midPoint = new float[] { (finishingPoint1[0] + finishingPoint2[0]) / 2, (finishingPoint1[1] + finishingPoint2[1]) / 2 };
			            currentMatrix.postScale(scale, scale, midPoint[0], midPoint[1]);
			        }
			        break;
			    case MotionEvent.ACTION_UP:
			        // Touch changes reach the listener only here, once per gesture, not on every
			        // move.
			        if (matrixChangeListener != null) {
			            matrixChangeListener.onMatrixChanged(currentMatrix);
			        }
			        float movedX = event.getX(0) - lastPoint[0], movedY = event.getY(0) - lastPoint[1];
			        // Only a single-finger gesture that ends within the touch slop of its start
			        // counts as a tap.
			        if (mode == MODE_SINGLE && movedX * movedX + movedY * movedY <= touchSlopSquared) {
			        	performClick();
			        }
			        mode = MODE_NONE;
			        break;
			    default:
			        return false;
			}
			setImageMatrix(currentMatrix);
		} catch (Throwable tr) {
			Logger.getInstance().logException(tr);
		}
        // Returning true claims the gesture so later move and up events keep arriving, even after
        // a logged exception.
        return true;
    }

    /**
     * Receives currentMatrix after setBitmap, zooms, rotations, a new listener, and at the end of
     * each touch gesture.
     */
    public interface OnMatrixChangeListener {
        public void onMatrixChanged(Matrix currentMatrix);
    }
}
