/*
 * Adapter that exposes an HttpURLConnection through HttpResponse, passing each call straight to
 * the connection.
 */
package app.http.body;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class UrlConnectionResponse implements HttpResponse {

    private HttpURLConnection connection;

    public UrlConnectionResponse(HttpURLConnection value) {
        connection = value;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getStatusCode() throws IOException {
        // Reading the code sends the request if it has not been sent yet; a response that is not
        // valid HTTP gives -1.
        return connection.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getHeaders() throws IOException {
        return connection.getHeaderFields();
    }

    @Override
    public InputStream getErrorStream() throws IOException {
        // Null when the server sent no error data.
        return connection.getErrorStream();
    }
}
