/*
 * Body that collects written byte arrays in a buffer and serves the filled part of that buffer as
 * the request content.
 */
package app.http.body;

import app.network.CryptoUtil;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

@Deprecated
public class ByteArrayBody extends AbstractBody {

    private ExposedBuffer buffer;

    @Override
    protected InputStream openRawStream() throws Throwable {
        // Before the first write there is no buffer, so the body reads as empty and its length is
        // 0.
        if (buffer == null) {
            return new ByteArrayInputStream(new byte[0]);
        }
        byte[] data = buffer.getBuffer();
        if (data == null || buffer.size() <= 0) {
            return new ByteArrayInputStream(new byte[0]);
        }
        // The stream is bounded by size() rather than by the array length, so it matches
        // getContentLength.
        return new ByteArrayInputStream(data, 0, buffer.size());
    }

    @Override
    protected long getContentLength() throws Throwable {
        return buffer == null ? 0 : buffer.size();
    }

    public ByteArrayBody write(byte[] data) throws Throwable {
        if (buffer == null) {
            // The buffer is created on the first write, with that array's length as its size
            // argument; a null array fails here with NullPointerException.
            buffer = new ExposedBuffer(data.length);
        }
        buffer.write(data);
        buffer.flush();
        return this;
    }

    @Override
    public String toString() {
        if (buffer == null) {
            return null;
        }
        byte[] data = buffer.getBuffer();
        if (data == null) {
            return null;
        }
        return CryptoUtil.decode(data, 0, buffer.size());
    }
}
