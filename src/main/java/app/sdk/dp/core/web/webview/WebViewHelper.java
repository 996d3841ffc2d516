package app.sdk.dp.core.web.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Takes a content web view off its screen and frees it. */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    /** Stops the page and takes the web view out of the layout it sits in. */
    public static void bind(Context context, WebView webView) {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    /** Frees the web view; it can't be used afterwards. */
    public static void release(WebView webView) {
        webView.removeAllViews();
        webView.destroy();
    }
}
