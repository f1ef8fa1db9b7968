/*
 * Loads a bitmap for a url into the ImageView through ImageLoader, shows a placeholder while the
 * fetch runs, and applies the result only if the view's url still matches when the answer comes
 * back. The two load methods reset per-load state, try the memory cache first and otherwise call
 * ImageLoader.fetch with this view as the callback. onBitmapLoaded wraps the url and bitmap in a
 * Message for MessagePoster, and handleMessage shows the bitmap or a fallback. The cache, decode,
 * crop and corner setters are read when a load starts, so they belong before it. onDraw clips a
 * loaded bitmap to the rounded corners.
 */
package pager.widget;

import app.logging.Logger;
import app.network.BitmapUtils;
import app.network.MessagePoster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

public class AsyncImageView extends ImageView implements Handler.Callback,ImageLoader.ImageLoadCallback{

    private final static int MSG_SET_IMAGE =1;
    /**
     * Shared across instances; it supplies a number from 0 to 299 that goes to MessagePoster with
     * each result message.
     */
    private static final SecureRandom random = new SecureRandom();

    /**
     * Url of the latest load; results carrying any other url are dropped.
     */
    private String url;
    /**
     * Non-null only after a bitmap was applied, and that is what switches onDraw to the clipped
     * bitmap path.
     */
    private Bitmap cachedBitmap;
    public AsyncImageView(Context context) {
        super(context);
        initLoader(context);
    }
    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLoader(context);
    }
    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLoader(context);
    }
    private void initLoader(Context context) {
        // In the layout editor the view only paints black and skips ImageLoader.init.
        if (isInEditMode()) {
            setBackgroundColor(0xFF000000);
            return;
        }
        ImageLoader.init(context);
    }
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what==MSG_SET_IMAGE) {
            if(viewRef!=null &&viewRef.get()!=null) {
                try {
                    // msg.obj is the Object[]{url, bitmap} pair built in onBitmapLoaded.
                    Object req = ((Object[])(msg.obj))[0];
                    Object bmp = ((Object[])(msg.obj))[1];
                    // The url is checked again here because a newer load may have started while
                    // the message was waiting; the answer of an earlier url is dropped.
                    if(req==null || !req.equals(url)) {
                        return false;
                    }
                    if(bmp!=null) {
                        cachedBitmap = (Bitmap) bmp;
                        viewRef.get().setImageBitmap(cachedBitmap);
                        loaded = true;
                    } else {
                        // Load failed: fall back to error, then placeholder images
                        if(errorId>0) {
                            viewRef.get().setImageResource(errorId);
                        } else if(errorBmp!=null&&!errorBmp.isRecycled()){
                            viewRef.get().setImageBitmap(errorBmp);
                        } else if(placeholderBmp!=null&&!placeholderBmp.isRecycled()){
                            viewRef.get().setImageBitmap(placeholderBmp);
                        } else {
                            viewRef.get().setImageResource(placeholderId);
                        }
                    }
                } catch (Throwable e) {
                    Logger.getInstance().error(e);
                }
            }
        }
        // Returning false lets the Handler go on to its own handling, per Handler.Callback.
        return false;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;     // nothing to draw (empty bounds)
        }
        Matrix matrix = getImageMatrix();
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        // Restoring to this count undoes the save together with the clip, translation and matrix
        // applied below.
        int restoreCount = canvas.getSaveCount();
        canvas.save();


        // A loaded bitmap is drawn directly with the corner clip, inside the padding, through the
        // image matrix and into the drawable's bounds (the view's size for a fit-to-bounds scale
        // type); the drawable path below handles placeholders and error images.
        if(cachedBitmap!=null) {
            clipToRoundRect(canvas);
            canvas.translate(paddingLeft, paddingTop);
            canvas.concat(matrix);
            canvas.drawBitmap(cachedBitmap, null, drawable.getBounds(), new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        } else {
            // Follows ImageView's own drawing; getCropToPadding exists only from API 16, so older
            // versions skip the padding clip.
            if (matrix != null || paddingLeft != 0 || paddingTop != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && getCropToPadding()) {
                    final int scrollX = getScrollX();
                    final int scrollY = getScrollY();
                    canvas.clipRect(scrollX + paddingLeft, scrollY + paddingTop,
                            scrollX + getRight() - getLeft() - getPaddingRight(),
                            scrollY + getBottom() - getTop() - getPaddingBottom());
                }
                canvas.translate(paddingLeft, paddingTop);
                if (matrix != null) {
                    canvas.concat(matrix);
                }
            }
            drawable.draw(canvas);
        }

        canvas.restoreToCount(restoreCount);

    }
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        Logger.getInstance().warn(new RuntimeException("Not Support"));
    }
    public void preload(String url) {
        // With the memory cache off, nothing is preloaded.
        if(useMemoryCache) {
            ImageLoader.preload(url,buildLoadOptions());
        }
    }

    public void loadImageWithPlaceholder(String url,  Bitmap placeholder) {
        loadImageWithBitmaps(url, placeholder,null);
    }
    /**
     * Centre-crops to the view's aspect ratio. Example: a 300x400 bitmap in a 100x100 view gives
     * desiredHeight 300, so cropY is 50 at top and bottom; a 400x300 bitmap gives desiredHeight
     * 400, so desiredWidth is 300 and cropX is 50 at each side. A zero size or a failed crop
     * returns the input bitmap.
     */
    private Bitmap cropToViewAspect(Bitmap bitmap) {
        float width = bitmap.getWidth(), height = bitmap.getHeight();
        if((width!=0)&&(height!=0)) {
            int[] sizes = getViewSize();
            if(sizes[0]!=0 &&sizes[1]!=0) {
                // Height the bitmap would need to match the view's aspect ratio at its current width
                float desiredHeight = sizes[1]*width / sizes[0];
                if(desiredHeight==height) {
                    return bitmap;
                }
                // Crop amounts in left, top, right, bottom order, as passed to BitmapUtils.crop.
                int[] paddings  = new int[4];
                if(desiredHeight<height) {
                    float cropY = (height-desiredHeight)/2;
                    paddings[1] = (int)cropY;
                    paddings[3] = (int)cropY;
                } else {
                    float desiredWidth = sizes[0]*height/sizes[1];
                    float cropX = (width- desiredWidth)/2;
                    paddings[0] = (int)cropX;
                    paddings[2] = (int)cropX;
                }
                try {
                    bitmap = BitmapUtils.crop(bitmap,paddings[0],paddings[1] ,paddings[2] ,paddings[3]);
                } catch (Throwable e) {
                    Logger.getInstance().warn(e);
                }
            }
        }
        return bitmap;
    }
    private float[] cornerRadii;
    private Path clipPath;

    public void setCornerRadius(float radius) {
        setCornerRadii(radius,radius,radius,radius);
    }
    public void setCornerRadii(float leftTop,float rightTop,float rightBottom,float leftBottom) {
        // addRoundRect takes an x and y radius for each corner, clockwise from top-left, so each
        // value is repeated to give circular corners.
        cornerRadii = new float[]{leftTop,leftTop,rightTop,rightTop,rightBottom,rightBottom,leftBottom,leftBottom};
        clipPath = null;
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path depends on the view size, so a resize forces a rebuild.
        clipPath = null;
    }
    private void clipToRoundRect(Canvas canvas) {
        if(cornerRadii!=null) {
            // The rounded clip path is built at the first draw after the radii or the size
            // changed.
            if(clipPath==null) {
                final int width = getWidth();
                final int height = getHeight();
                clipPath = new Path();
                // The rect covers the whole view, not the padded area, since padding is never
                // applied.
                RectF rect = new RectF(0, 0, width, height);
                clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
            }
            canvas.clipPath(clipPath);
        }
    }

    private boolean cropToView;
    public void setCropToView(boolean v) {
        cropToView = v;
    }
    private int requestWidth = 0;
    private int requestHeight = 0;
    private long fileSizeLimit = 0;
    private int decodeFlags = 0;
    public void setDecodeOptions(int requestWidth, int requestHeight, int decodeFlags, long fileSizeLimit) {
        this.requestWidth = requestWidth;
        this.requestHeight = requestHeight;
        this.decodeFlags = decodeFlags;
        this.fileSizeLimit = fileSizeLimit;
    }
    /**
     * Both caches on by default; the load methods skip a repeat load of the same url only when at
     * least one is on.
     */
    private boolean useMemoryCache = true, useDiskCache = true;
    private long cacheTime = 0;
    public void setCacheEnabled(boolean memory, boolean disk) {
        setCacheOptions(memory,disk,0);
    }
    public void setCacheOptions(boolean memory, boolean disk, long cacheTime) {
        useMemoryCache = memory;
        useDiskCache = disk;
        // With the disk cache off, the earlier cacheTime is kept and still passed to fetch.
        if(disk) {
            this.cacheTime = cacheTime;
        }
    }
    /**
     * Passes no callback and leaves url, placeholders and viewRef untouched, so handleMessage
     * never sees this load.
     */
    public void loadImage(String url) {
        ImageLoader.load(url,buildLoadOptions());
    }

    public void loadImageWithResId(String url, int placeholderId) {
        loadImageWithResources(url, placeholderId, 0);
    }
    private int placeholderId;
    private boolean loaded;
    private int errorId = 0;
    private Bitmap errorBmp = null;
    public void loadImageWithResources(String url,  int placeholderId, int errorId) {
        // Skips a repeat request only after the same url has loaded; a load still in flight for
        // that url is restarted.
        if((useMemoryCache||useDiskCache) &&loaded && !TextUtils.isEmpty(url)) {
            if(url.equals(this.url)) {
                return;
            }
        }
        loaded = false;
        this.url = url;
        this.cachedBitmap = null;
        this.placeholderId = placeholderId;
        this.errorId = errorId;
        // The bitmaps of an earlier load are no fallback for this one
        this.placeholderBmp = null;
        this.errorBmp = null;
        if(TextUtils.isEmpty(url)) {
            // An empty url shows errorId if it is nonzero, otherwise placeholderId.
            setImageResource(this.errorId!=0?this.errorId:placeholderId);
            return;
        }
        ImageLoader.LoadOptions loadOptions = buildLoadOptions();
        if(useMemoryCache) {
            // A memory hit is shown at once through setBitmap, so no message or callback follows.
            Bitmap cached = ImageLoader.getCached(url,loadOptions);
            if(cached!=null && !cached.isRecycled()) {
                setBitmap(cached);
                loaded = true;
                return;
            }
        }
        if(placeholderId>0) {
            setImageResource(placeholderId);
        }
        // onBitmapLoaded and handleMessage do nothing while viewRef is null, so it must be set
        // before the fetch; the empty-url and cache-hit paths never set it.
        if(viewRef == null || viewRef.get() == null) {
            viewRef = new WeakReference<>(this);
        }
        // The result arrives later in onBitmapLoaded with this view as the callback.
        ImageLoader.fetch(url,loadOptions,useMemoryCache,useDiskCache,cacheTime,this);
    }
    private int[] getViewSize() {
        int width = getWidth();
        int height = getHeight();

        if((width==0||height==0)) {
            final ViewGroup.LayoutParams params = getLayoutParams();
            if(params!=null) {
                width = params.width;
                height = params.height;
            }
        }
        if((width==0||height==0)) {
            measure(0,0);
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }
        return new int[]{width,height};
    }

    private WeakReference<AsyncImageView> viewRef = null;
    /**
     * Same flow as loadImageWithResources, using bitmaps instead of resource ids.
     */
    public void loadImageWithBitmaps(String url,  Bitmap placeholder, Bitmap errorBmp) {
        if((useMemoryCache||useDiskCache) &&loaded && !TextUtils.isEmpty(url)) {
            if(url.equals(this.url)) {
                return;
            }
        }
        loaded = false;
        this.url = url;
        this.cachedBitmap = null;
        this.placeholderBmp = placeholder;
        this.errorBmp = errorBmp;
        // The resources of an earlier load are no fallback for this one
        this.placeholderId = 0;
        this.errorId = 0;
        if(TextUtils.isEmpty(url)) {
            // With both bitmaps null this clears the image.
            setImageBitmap(errorBmp!=null?errorBmp:placeholder);
            return;
        }
        ImageLoader.LoadOptions loadOptions = buildLoadOptions();
        if(useMemoryCache) {
            Bitmap cached = ImageLoader.getCached(url,loadOptions);
            if(cached!=null && !cached.isRecycled()) {
                setBitmap(cached);
                loaded = true;
                return;
            }
        }
        // A recycled placeholder cannot be drawn, so the current image stays until the result
        // arrives.
        if(placeholder!=null && !placeholder.isRecycled()) {
            setImageBitmap(placeholder);
        }
        if(viewRef == null || viewRef.get() == null) {
            viewRef = new WeakReference<>(this);
        }
        ImageLoader.fetch(url,loadOptions,useMemoryCache,useDiskCache,cacheTime,this);
    }
    private ImageLoader.LoadOptions buildLoadOptions() {
        ImageLoader.LoadOptions loadOptions = null;
        // Options are built only when something differs from the defaults: both sizes above 1, a
        // size limit of at least 10240 bytes, or any flag. For example setDecodeOptions(0, 0, 0,
        // 5000) leaves this null.
        if(( requestWidth>1&&requestHeight>1)|| fileSizeLimit>=1024*10||decodeFlags>0) {
            loadOptions = new ImageLoader.LoadOptions();
            loadOptions.requestWidth = requestWidth;
            loadOptions.requestHeight = requestHeight;
            loadOptions.fileSizeLimit = fileSizeLimit;
            loadOptions.decodeFlags = decodeFlags;
        }
        return loadOptions;
    }

    private Bitmap placeholderBmp;

    public void setBitmap(Bitmap bmp) {
        // Also used for memory-cache hits, so cached bitmaps are cropped on every show.
        if(cropToView) {
            bmp = cropToViewAspect(bmp);
        }
        setImageBitmap(bmp);
        // Set after setImageBitmap so onDraw draws this bitmap into the drawable's bounds.
        cachedBitmap = bmp;
    }

    @Override
    public void onBitmapLoaded(String url, Bitmap bitmap) {
        if(viewRef!=null &&viewRef.get()!=null) {
            // A load result for an empty url or one that no longer matches the current url is
            // turned into a null bitmap, and the handler drops the answer of an earlier url.
            if(!(url!=null&&url.trim().length()>0)||!url.equals(this.url)){
                bitmap  = null;
            }
            // Cropping happens here, before posting, so handleMessage only assigns the bitmap.
            if(bitmap!=null &&cropToView) {
                bitmap = cropToViewAspect(bitmap);
            }
            Message msg = new Message();
            msg.what = MSG_SET_IMAGE;
            msg.obj = new Object[]{url,bitmap};
            // This view is the Handler.Callback, so the message comes back in handleMessage.
            MessagePoster.post(msg, random.nextInt(300), this);
        }
    }
}
