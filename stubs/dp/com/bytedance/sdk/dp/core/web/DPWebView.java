// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The SDK's web view: a plain WebView.
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {
    public DPWebView(Context context) {
        super(context);
    }

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told about the page's scrolling; the app's handler carries its own members. */
    public interface oO0OOOO0 {
    }

    /** Told about the page's loading; the app's handler carries its own members. */
    public interface o000ooO0 {
    }

    private oO0OOOO0 scrollListener;

    public void setOnScrollListener(oO0OOOO0 listener) {
        scrollListener = listener;
    }
}
