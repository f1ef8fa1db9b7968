/*
 * Body built by appending strings and sent as their UTF-8 bytes.
 */
package app.http.body;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class StringBody extends AbstractBody {

    private StringBuilder builder = new StringBuilder();

    @Override
    protected InputStream openRawStream() throws Throwable {
        byte[] data = builder.toString().getBytes("utf-8");
        return new ByteArrayInputStream(data);
    }

    @Override
    protected long getContentLength() throws Throwable {
        // The length is the UTF-8 byte count, not the character count, and is recomputed on each
        // call; appending é counts 2 bytes.
        return builder.toString().getBytes("utf-8").length;
    }

    public StringBody append(String text) {
        builder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
