/*
 * Copies a parsed JSON answer into public fields. BaseEntity's own parse runs first, then each
 * value is read from its fields map: success is true only for a Boolean true, and the rest become
 * text.
 */
package sdk.core.service.model;

import ui.notice.options.BaseEntity;

/**
 * The server's answer to a token cache request.
 */
public class ResultPayload extends BaseEntity {
    public boolean success;
    public String token;
    public String key;
    public String code;
    public String mobile;

    @Override
    public ResultPayload parse(String json) {
        super.parse(json);
        success = Boolean.TRUE.equals(fields.get("success"));
        token = text("token");
        key = text("key");
        code = text("code");
        mobile = text("mobile");
        return this;
    }

    private String text(String name) {
        Object value = fields.get(name);
        // A missing or JSON-null entry stays null, and any other value, such as a number, becomes
        // its String.valueOf text.
        return value == null ? null : String.valueOf(value);
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getKey() {
        return key;
    }
}
