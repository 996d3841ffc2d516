package app.webview.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The chrome client beside {@link ListenerWebViewClient}: it hands the page's load progress to the same listener.
 */
public class ListenerWebChromeClient extends WebChromeClient {
    public final WebViewListener listener;

    public ListenerWebChromeClient(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.onProgressChanged(newProgress);
        }
    }
}
