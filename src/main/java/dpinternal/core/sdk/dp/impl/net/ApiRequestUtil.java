package dpinternal.core.sdk.dp.impl.net;

import java.util.LinkedHashMap;
import java.util.Map;

import app.feed.api.callback.RequestConfig;

/**
 * The content request's parameters as the API stream hands them to the host (the widget factory's getApiParams): the
 * card's category and scene, the request type, and the caller's extras.
 */
public final class ApiRequestUtil {
    private ApiRequestUtil() {
    }

    public static Map<String, String> buildParams(RequestConfig config, int type, Map<String, Object> extras) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("category", config.category);
        if (config.scene != null) {
            params.put("scene", config.scene);
        }
        params.put("type", String.valueOf(type));
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }
}
