/*
 * Loads bitmaps by URL on a pool of two worker threads. Each request checks the shared memory
 * cache, then the disk cache directory set by init, then the network. A downloaded image is
 * decoded with the request's size and flags; the raw bytes go to disk only if decoding succeeds,
 * and the bitmap goes into memory when asked. Without init, disk caching is skipped and every miss
 * in memory goes to the network.
 */
package pager.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.logging.Logger;
import app.network.CryptoUtil;

/**
 * Loads images over HTTP on a background thread, decoded down to a requested size, with a memory
 * cache and a disk cache whose files expire after a cache time.
 */
public class ImageLoader {
    /**
     * The bound is one eighth of the VM's heap limit, capped to int range; entries are put with
     * their bitmap's byte count as their size.
     */
    private static final LruCache<String, Bitmap> memory =
            new LruCache<>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE));
    /**
     * Two workers, so at most two loads run at once and later ones queue.
     */
    private static final ExecutorService workers = Executors.newFixedThreadPool(2);
    /**
     * Volatile so workers see the directory set by init; null until init is called.
     */
    private static volatile File diskDir;

    public interface ImageLoadCallback {
        /** The bitmap, or null when it could not be loaded. */
        void onBitmapLoaded(String url, Bitmap bitmap);
    }

    /** How to decode: down to the requested size, from files of at most fileSizeLimit bytes. */
    public static class LoadOptions {
        /**
         * A width and height both above 1 turn on subsampled decoding; otherwise the image is
         * decoded at full size.
         */
        public int requestWidth;
        public int requestHeight;
        /**
         * A limit of 0 or less means no limit on the download size.
         */
        public long fileSizeLimit;
        /** Bit 1: decode without alpha, in RGB_565. */
        public int decodeFlags;
    }

    private ImageLoader() {}

    /**
     * Only the first call sets the directory; later calls with another context change nothing.
     */
    public static void init(Context context) {
        if (diskDir == null) {
            diskDir = new File(context.getCacheDir(), "images");
        }
    }

    private static String key(String url, LoadOptions options) {
        // The size and flags are part of the key, so one URL decoded two ways gets two memory
        // entries; fileSizeLimit is not part of the key.
        return options == null ? url : url + "#" + options.requestWidth + "x" + options.requestHeight + "/" + options.decodeFlags;
    }

    public static Bitmap getCached(String url, LoadOptions options) {
        return memory.get(key(url, options));
    }

    public static void load(String url, LoadOptions options) {
        // Uses memory and disk with no disk expiry and no callback, so it only warms the caches.
        fetch(url, options, true, true, 0, null);
    }

    public static void preload(String url, LoadOptions options) {
        // Same as load.
        load(url, options);
    }

    /**
     * Calls back, on a worker thread, with the bitmap or null; a cache time of 0 keeps disk files
     * for good.
     */
    public static void fetch(String url, LoadOptions options, boolean useMemory, boolean useDisk, long cacheTime,
                             ImageLoadCallback callback) {
        // All work, including the callback, runs on a worker thread, so the callback must switch
        // threads itself to touch views.
        workers.execute(() -> {
            Bitmap bitmap = null;
            try {
                // With useMemory false, the memory cache is neither read nor written.
                bitmap = useMemory ? getCached(url, options) : null;
                if (bitmap == null) {
                    bitmap = read(url, options, useDisk, cacheTime);
                    if (useMemory && bitmap != null) {
                        memory.put(key(url, options), bitmap, bitmap.getByteCount());
                    }
                }
            } catch (Throwable t) {
                // Any failure, network or decode, is only logged, and the callback still gets
                // null.
                Logger.getInstance().warn(t);
                bitmap = null;
            }
            if (callback != null) {
                callback.onBitmapLoaded(url, bitmap);
            }
        });
    }

    /** The decoded image, from the disk cache or the server; only an answer that decodes is kept on disk. */
    private static Bitmap read(String url, LoadOptions options, boolean useDisk, long cacheTime) throws Throwable {
        // The disk file name is CryptoUtil.encrypt of the URL; without init there is no file, and
        // both the disk read and the disk write are skipped.
        File file = diskDir == null ? null : new File(diskDir, CryptoUtil.encrypt(url));
        // A cacheTime of 60000 uses a file modified 30 s ago but refetches one modified 90 s ago;
        // a cacheTime of 0 or less never expires files.
        if (useDisk && file != null && file.exists()
                && (cacheTime <= 0 || System.currentTimeMillis() - file.lastModified() < cacheTime)) {
            // A disk hit is decoded with the current options, so a file saved for one size can
            // serve another.
            return decode(Files.readAllBytes(file.toPath()), options);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // Any status other than 200, redirects included, fails the load.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        // The limit is checked as bytes arrive, because the server may not send a length.
        long limit = options == null || options.fileSizeLimit <= 0 ? Long.MAX_VALUE : options.fileSizeLimit;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                // The check runs after each chunk, so up to one 8192-byte buffer past the limit is
                // read: with a limit of 10000, the second full chunk brings 16384 bytes and
                // throws.
                if (out.size() > limit) {
                    throw new IOException(url + " is larger than " + limit + " bytes");
                }
            }
        }
        byte[] data = out.toByteArray();
        Bitmap bitmap = decode(data, options);
        // The cache directory is created on first write; if it cannot be made, the bitmap is still
        // returned but not stored.
        if (bitmap != null && useDisk && file != null && (file.getParentFile().exists() || file.getParentFile().mkdirs())) {
            try (FileOutputStream disk = new FileOutputStream(file)) {
                disk.write(data);
            }
        }
        return bitmap;
    }

    private static Bitmap decode(byte[] data, LoadOptions options) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        // The first pass reads only the image bounds; the second pass decodes with the sample size
        // found.
        if (options != null && options.requestWidth > 1 && options.requestHeight > 1) {
            decode.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decode);
            int sample = 1;
            // Doubles the sample size while both halved dimensions still reach the request:
            // 4000x3000 asked at 500x500 gives sample 4, because at 8 the height of 375 is too
            // small, so the result is about 1000x750.
            while (decode.outWidth / (sample * 2) >= options.requestWidth && decode.outHeight / (sample * 2) >= options.requestHeight) {
                sample *= 2;
            }
            decode.inSampleSize = sample;
            decode.inJustDecodeBounds = false;
        }
        // Bit 1 of decodeFlags selects RGB_565, which uses half the memory of the default but has
        // no alpha.
        if (options != null && (options.decodeFlags & 1) != 0) {
            decode.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, decode);
    }
}
