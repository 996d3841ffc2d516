package app.webview.bridge;

import org.json.JSONObject;

/**
 * One message that a content page sends through its {@link JsBridge}: its kind ("call" asks for an answer,
 * "event" only tells), the function it names, its parameters and the callback id an answer echoes.
 */
public class JsMessage {
    public String type;
    public String func;
    public JSONObject params;
    public String callbackId;

    /** Reads a message in the shape the bridge's answers use ({@code __msg_type}, {@code func}, {@code __params},
     * {@code __callback_id}); null for text that is no JSON object. */
    public static JsMessage parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            JsMessage message = new JsMessage();
            message.type = object.optString("__msg_type", "call");
            message.func = object.optString("func", null);
            message.params = object.optJSONObject("__params");
            message.callbackId = object.optString("__callback_id", null);
            return message;
        } catch (Throwable e) {
            return null;
        }
    }
}
