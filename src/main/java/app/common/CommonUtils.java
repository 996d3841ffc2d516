package app.common;

import org.json.JSONObject;

/** Reads of JSON values that fall back to a default when the key is missing or of another type. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static long getLongOrDefault(JSONObject json, String key, long defaultValue) {
        return json == null ? defaultValue : json.optLong(key, defaultValue);
    }

    public static int getIntOrDefault(JSONObject json, String key, int defaultValue) {
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }
}
