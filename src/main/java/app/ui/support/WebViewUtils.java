package app.ui.support;

import android.webkit.WebView;

/** Web view helpers of the content screens. */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** An id that tells this web view apart from the others while it lives; 0 for none. */
    public static int getWebViewId(WebView webView) {
        return webView == null ? 0 : System.identityHashCode(webView);
    }
}
