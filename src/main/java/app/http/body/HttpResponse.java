/*
 * Response abstraction that gives the body stream, status code, header map and error stream, each
 * of which may throw IOException.
 */
package app.http.body;

import app.logging.spi.Attachable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface HttpResponse extends Attachable {
    InputStream getInputStream() throws IOException;

    int getStatusCode() throws IOException;

    Map<String, List<String>> getHeaders() throws IOException;

    InputStream getErrorStream() throws IOException;
}
