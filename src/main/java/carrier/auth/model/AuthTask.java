/*
 * Subclasses write their payload with the shared PayloadEngine, which turns maps into JSON through
 * LegacyJsonCodec. createUiConfig supplies the operator's page settings, whose map encodeUi
 * writes.
 */
package carrier.auth.model;

import java.util.HashMap;

import app.network.LegacyJsonCodec;

/**
 * An auth request whose payload its engine writes.
 */
public abstract class AuthTask {
    protected final PayloadEngine engine = new PayloadEngine();

    protected UiConfig createUiConfig(String operator) {
        return new UiConfig(operator);
    }

    public abstract String buildPayload();

    /**
     * Writes payloads as JSON.
     */
    public static class PayloadEngine {
        private final LegacyJsonCodec codec = new LegacyJsonCodec();

        public String encodeUi(HashMap<String, Object> ui) {
            return codec.encodeMap(ui);
        }

        /**
         * Uses the same encoding as encodeUi; only the name differs.
         */
        public String execute(HashMap<String, Object> info) {
            return codec.encodeMap(info);
        }
    }
}
