package app.ui.support;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Web view helpers of the content screens. */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** An id that tells this web view apart from the others while it lives; 0 for none. */
    public static int getWebViewId(WebView webView) {
        return webView == null ? 0 : System.identityHashCode(webView);
    }

    /** Stops the web view and empties it. */
    public static void clear(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
    }

    /** Takes the web view off its parent and destroys it. */
    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
