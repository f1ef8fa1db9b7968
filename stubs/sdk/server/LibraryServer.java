/*
 * Serves HTTP on a loopback port the system picks, from construction until stop. /cache takes JSON
 * and, for a listed appId and a non-empty accessToken, returns "session-" plus the first 16 hex
 * digits of SHA-256 of "appId:accessToken", else 403, or 400 on bad JSON; /log keeps each JSON
 * body for getLogBatches to copy.
 */
package sdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Stand-in for the library's server, on 127.0.0.1: it answers token cache requests from the
 * request itself, for the app ids it knows, and takes log batches. Point the host app's
 * "YJYZ-Server" meta-data at {@link #getUrl()}.
 */
public class LibraryServer {
    private final HttpServer server;
    private final Set<String> appIds;
    private final List<JSONObject> logBatches = new ArrayList<>();

    public LibraryServer(String... knownAppIds) throws IOException {
        appIds = new HashSet<>(Arrays.asList(knownAppIds));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cache", this::cache);
        server.createContext("/log", this::log);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JSONObject> getLogBatches() {
        return new ArrayList<>(logBatches);
    }

    /** A session token for a known app and a non-empty operator access token; else 403. */
    private void cache(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(read(exchange.getRequestBody()));
            String accessToken = request.optString("accessToken");
            String appId = request.optString("appId");
            if (accessToken.isEmpty() || !appIds.contains(appId)) {
                answer(exchange, 403, new JSONObject().put("success", false));
                return;
            }
            answer(exchange, 200, new JSONObject()
                    .put("success", true)
                    .put("token", "session-" + digest(appId + ":" + accessToken))
                    .put("key", appId)
                    .put("code", accessToken));
        } catch (Exception e) {
            answer(exchange, 400, new JSONObject());
        }
    }

    private void log(HttpExchange exchange) throws IOException {
        try {
            JSONObject batch = new JSONObject(read(exchange.getRequestBody()));
            synchronized (this) {
                logBatches.add(batch);
            }
            answer(exchange, 200, new JSONObject().put("success", true));
        } catch (Exception e) {
            answer(exchange, 400, new JSONObject());
        }
    }

    private static String digest(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.substring(0, 16);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void answer(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
