package sdk.core.service.request;

/**
 * The requests the library sends its server, each to its own path.
 */
public enum RequestType {
    LOG(1, "/log"),
    /**
     * Each path is appended to the server's base URL by RequestSender.post.
     */
    CACHE(2, "/cache");

    private final int code;
    private final String path;

    RequestType(int code, String path) {
        this.code = code;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
