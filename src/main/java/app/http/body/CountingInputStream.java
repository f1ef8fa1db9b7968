/*
 * Pass-through input stream that keeps a running count of bytes read. After each read that returns
 * data, it reports the new total to an optional listener.
 */
package app.http.body;

import app.logging.spi.Attachable;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends InputStream implements Attachable {

    private InputStream wrapped;
    private long bytesRead;
    private ProgressListener listener;

    public CountingInputStream(InputStream in) {
        wrapped = in;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        int value = wrapped.read();
        if (value >= 0) {
            bytesRead++;
            // The listener is copied once, so the null check and the call use the same listener.
            ProgressListener current = listener;
            if (current != null) {
                current.onProgress(bytesRead);
            }
        }
        return value;
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
        // The count returns to 0 rather than to its value at mark time; reading 10 bytes past a
        // mark and then resetting makes the next byte report 1.
        bytesRead = 0;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipped bytes are not counted.
        return wrapped.skip(n);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int value = wrapped.read(b, off, len);
        // A return of 0 or -1 leaves the count and the listener untouched.
        if (value > 0) {
            bytesRead += value;
            ProgressListener current = listener;
            if (current != null) {
                current.onProgress(bytesRead);
            }
        }
        return value;
    }
}
