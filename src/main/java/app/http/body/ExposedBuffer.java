package app.http.body;

import java.io.ByteArrayOutputStream;

/**
 * A byte buffer whose backing array can be read without a copy; only the first size() bytes hold
 * written content.
 */
public class ExposedBuffer extends ByteArrayOutputStream {

    public ExposedBuffer(int capacity) {
        super(capacity);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
