/*
 * Callback that reads from a given input stream and may throw anything.
 */
package app.http.body;

import app.logging.spi.Attachable;
import java.io.InputStream;

public interface StreamConsumer extends Attachable {
    void consume(InputStream source) throws Throwable;
}
