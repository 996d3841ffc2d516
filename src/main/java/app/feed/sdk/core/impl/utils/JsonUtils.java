package app.feed.sdk.core.impl.utils;

import org.json.JSONObject;

/** JSON helpers of the content API's response callbacks. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The text as a JSON object; null for null, empty or malformed text. */
    public static JSONObject toJsonObject(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The object under the key; null for a null object or a key that holds no object. */
    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
