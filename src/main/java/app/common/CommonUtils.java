package app.common;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads of JSON values that fall back to a default when the key is missing or of another type, and the small stream
 * helpers of the content caches.
 */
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

    /** The JSON array in the text, or null when it is none. */
    public static JSONArray toJsonArray(String content) {
        try {
            return new JSONArray(content);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Everything left in the stream, or null when reading fails (the stream is then closed). */
    public static byte[] readAllBytes(InputStream source) {
        if (source == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = source.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Throwable e) {
            closeQuietly(source);
            return null;
        }
    }

    public static void closeQuietly(Closeable... sources) {
        for (Closeable source : sources) {
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
