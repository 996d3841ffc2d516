package app.webview.bridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Joins a content page and the app. The page posts its messages (see {@link JsMessage}) to the script object
 * {@code JsBridge.postMessage(json)}; each is handed to {@link #listener} on the main thread. Answers and events go
 * back to the page's {@code JsBridge._handleMessage(json)}. The two script names are ours: the first commit only
 * shows the app's side.
 */
@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
public class JsBridge {
    public WebView webView;
    public JsBridgeListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JsBridge(WebView webView) {
        this.webView = webView;
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(this, "JsBridge");
        }
    }

    @JavascriptInterface
    public void postMessage(String json) {
        final JsMessage message = JsMessage.parse(json);
        if (message == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                JsBridgeListener current = listener;
                if (current == null) {
                    return;
                }
                if ("event".equals(message.type)) {
                    current.onNotify(message.func, message);
                } else {
                    current.onCall(message.func, message);
                }
            }
        });
    }

    /** Hands an answer (a JSON text, or null) to the page. */
    public void sendResult(String result) {
        final WebView view = webView;
        if (view == null) {
            return;
        }
        final String script = "javascript:JsBridge._handleMessage(" + result + ")";
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.evaluateJavascript(script, null);
            }
        });
    }

    /** Tells the page of the event {@code name} with {@code params}. */
    public void sendEvent(String name, JSONObject params) {
        try {
            JSONObject message = new JSONObject();
            message.put("__msg_type", "event");
            message.put("__event_id", name);
            message.put("__params", params);
            sendResult(message.toString());
        } catch (Throwable ignored) {
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        webView = null;
    }
}
