package app.adconfig;

import java.util.HashMap;

/** The platform settings that the core manager holds (report addresses and the like), by key. */
public class PlatformInfo {
    public final HashMap<String, String> values = new HashMap<>();

    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value != null ? value : defValue;
    }

    public String getString2(String key, String defValue) {
        return getString(key, defValue);
    }
}
