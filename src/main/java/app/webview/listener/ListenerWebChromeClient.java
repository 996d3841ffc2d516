package app.webview.listener;

import android.webkit.WebChromeClient;

/**
 * The chrome client beside {@link ListenerWebViewClient}: it holds the same listener; a {@link WebViewListener}
 * follows no chrome event (progress, title), so the defaults stand.
 */
public class ListenerWebChromeClient extends WebChromeClient {
    public final WebViewListener listener;

    public ListenerWebChromeClient(WebViewListener listener) {
        this.listener = listener;
    }
}
