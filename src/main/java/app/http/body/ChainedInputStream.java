/*
 * Input stream that reads a list of streams one after another as a single sequence. Streams are
 * appended before reading. currentIndex marks the stream being read and only moves forward,
 * advancing whenever a read returns end of stream, so the chain ends once the last stream is
 * drained.
 */
package app.http.body;

import app.logging.spi.Attachable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ChainedInputStream extends InputStream implements Attachable {

    private ArrayList<InputStream> streams = new ArrayList<InputStream>();
    private int currentIndex;

    ChainedInputStream() {}

    // True also once every stream has been read to its end.
    private boolean isEmpty() {
        return streams == null || currentIndex >= streams.size();
    }

    @Override
    public int available() throws IOException {
        if (isEmpty()) {
            return 0;
        }
        // Reports only the current stream, not the bytes left in later ones.
        return streams.get(currentIndex).available();
    }

    @Override
    public void close() throws IOException {
        for (InputStream stream : streams) {
            stream.close();
        }
    }

    @Override
    public int read() throws IOException {
        if (isEmpty()) {
            return -1;
        }
        // move on to the next stream whenever the current one is exhausted
        int value = streams.get(currentIndex).read();
        while (value < 0) {
            currentIndex++;
            if (currentIndex >= streams.size()) {
                break;
            }
            value = streams.get(currentIndex).read();
        }
        return value;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Skipping is not supported: every call throws.
        throw new IOException();
    }

    public void append(InputStream stream) throws Throwable {
        streams.add(stream);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (isEmpty()) {
            return -1;
        }
        // Each call returns bytes from one stream at most; with streams holding 2 and 3 bytes and
        // a length of 10, calls return 2, then 3, then -1.
        int value = streams.get(currentIndex).read(buffer, offset, length);
        while (value < 0) {
            currentIndex++;
            if (currentIndex >= streams.size()) {
                break;
            }
            value = streams.get(currentIndex).read(buffer, offset, length);
        }
        return value;
    }
}
