/*
 * Callback that receives the running count of bytes read so far.
 */
package app.http.body;

import app.logging.spi.Attachable;
import java.io.IOException;

public interface ProgressListener extends Attachable {
    void onProgress(long total) throws IOException;
}
