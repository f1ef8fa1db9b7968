/*
 * Base for request bodies: subclasses supply a raw stream and a byte length, and this class wraps
 * the stream so reads report progress and builds a length-tagged entity from them.
 */
package app.http.body;

import app.logging.spi.Attachable;
import app.network.Reflect;
import java.io.InputStream;

public abstract class AbstractBody implements Attachable {

    /**
     * Handed to each stream when it is opened, so changing it later does not affect streams
     * already opened.
     */
    private ProgressListener listener;
    private long offset;

    public void setOffset(long value) {
        offset = value;
    }

    // builds an Apache InputStreamEntity via reflection
    public Object toHttpEntity() throws Throwable {
        InputStream stream = openStream();
        // The declared length is the full size less the offset, which defaults to 0; a 100-byte
        // body with offset 40 declares 60.
        long length = getContentLength() - offset;
        Reflect.construct("org.apache.http.entity.InputStreamEntity");
        return Reflect.construct("InputStreamEntity", stream, Long.valueOf(length));
    }

    protected abstract InputStream openRawStream() throws Throwable;

    protected abstract long getContentLength() throws Throwable;

    public InputStream openStream() throws Throwable {
        CountingInputStream stream = new CountingInputStream(openRawStream());
        stream.setListener(listener);
        return stream;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
