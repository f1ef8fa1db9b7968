package sdk.core.service.config;

import java.util.HashMap;

/**
 * Settings kept for the auth dialog while it is open; cleared when it closes.
 */
public class ConfigStore {
    private static final ConfigStore instance = new ConfigStore();

    private final HashMap<String, Object> values = new HashMap<>();

    private ConfigStore() {}

    public static ConfigStore getInstance() {
        return instance;
    }

    /**
     * Every method locks the single instance; HashMap accepts null keys and values, and a repeat
     * key replaces the old value.
     */
    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void clear() {
        values.clear();
    }
}
