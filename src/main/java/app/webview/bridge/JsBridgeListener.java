package app.webview.bridge;

/** Receives the messages of a page's {@link JsBridge}: calls (the page waits for an answer) and events. */
public interface JsBridgeListener {
    void onCall(String name, JsMessage message);

    void onNotify(String name, JsMessage message);
}
