package app.webview.bridge;

import org.json.JSONObject;

/** The parameters of one event that the app sends to a page through its {@link JsBridge}. */
public class JsPayload {
    public final JSONObject params = new JSONObject();

    public JsPayload put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (Throwable ignored) {
        }
        return this;
    }

    /** Sends these parameters to the page as the event {@code name}. */
    public void putCallback(String name, JsBridge bridge) {
        if (bridge != null) {
            bridge.sendEvent(name, params);
        }
    }
}
