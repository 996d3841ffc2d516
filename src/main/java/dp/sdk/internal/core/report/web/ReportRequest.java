package dp.sdk.internal.core.report.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.binding.EventDispatcher;

/**
 * Lets a content page report to the app: attach adds a script interface to the web view, and each report the page
 * sends is handed to the app's event dispatcher while reporting is enabled.
 */
public class ReportRequest {
    public final Activity activity;
    public boolean reportEnabled;
    public boolean debugMode;

    public ReportRequest(Activity activity) {
        this.activity = activity;
    }

    public void attach(WebView webView) {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(this, "ToutiaoJSBridge");
        }
    }

    @JavascriptInterface
    public void report(String event, String params) {
        if (reportEnabled) {
            EventDispatcher.INSTANCE.dispatch(event, params);
        }
    }
}
