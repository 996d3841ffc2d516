package sdk.core.base.config.remote;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's remote settings. The settings server can't be reached here (the config-server stand-in refuses every
 * request), so no settings are loaded and {@link #config} stays null: the callers keep their defaults.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    /** The loaded settings, or null when none were loaded. */
    public Config config;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** A set of loaded settings, read by name. */
    public static class Config {
        public final Map<String, String> values = new HashMap<>();

        public String getString(String key, String defValue) {
            String value = values.get(key);
            return value != null ? value : defValue;
        }
    }
}
