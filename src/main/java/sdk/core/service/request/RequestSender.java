/*
 * Sends a JSON POST to the server named in the host app's meta-data and parses the reply back into
 * a map. send builds a body from the access token, the app id and the library key, then hands it
 * to post. post resolves the URL from the meta-data and the request type's path, writes the body,
 * accepts only HTTP 200 and reads the whole reply through read. A missing server, a non-200 status
 * or any I/O failure surfaces to the caller as an IOException.
 */
package sdk.core.service.request;

import android.text.TextUtils;

import com.veldevia.proxy.device.SystemInfoHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.http.body.HttpResponse;
import app.http.body.UrlConnectionResponse;
import app.network.LegacyJsonCodec;
import sdk.core.AppContext;

/**
 * Posts JSON to the library's server and reads its JSON answer. The server's base URL is the
 * host app's "YJYZ-Server" meta-data; without it no request is sent.
 */
public class RequestSender {
    public static final String SERVER_META_DATA = "YJYZ-Server";

    private RequestSender() {}

    /** Asks the server for the token cached for an operator's access token. */
    public static HashMap<String, Object> send(RequestType type, String accessToken, String appId) throws IOException {
        HashMap<String, Object> body = new HashMap<>();
        body.put("accessToken", accessToken);
        body.put("appId", appId);
        body.put("appKey", AppContext.getKey());
        return post(type, body);
    }

    public static HashMap<String, Object> post(RequestType type, HashMap<String, Object> body) throws IOException {
        String server = SystemInfoHolder.getInstance(AppContext.getContext()).getImpl().getMetaDataString(SERVER_META_DATA);
        if (TextUtils.isEmpty(server)) {
            throw new IOException("no server is set in the " + SERVER_META_DATA + " meta-data");
        }
        // The meta-data value and the type's path are joined as plain text: a server value S with
        // CACHE gives S/cache.
        HttpURLConnection connection = (HttpURLConnection) new URL(server + type.getPath()).openConnection();
        // Connecting and reading may each wait up to 4 seconds before the call throws.
        connection.setConnectTimeout(4000);
        connection.setReadTimeout(4000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        // try-with-resources closes the output stream, which finishes the body before the status
        // is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new LegacyJsonCodec().encodeMap(body).getBytes(StandardCharsets.UTF_8));
        }
        HttpResponse response = new UrlConnectionResponse(connection);
        int status = response.getStatusCode();
        // Any other status, including other 2xx codes, counts as a failure.
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("server answered " + status + " to " + type);
        }
        return new LegacyJsonCodec().parseMap(read(response.getInputStream()));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            // The reply is gathered whole and decoded as UTF-8 only at the end, so a multibyte
            // character split across two buffers stays intact.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
