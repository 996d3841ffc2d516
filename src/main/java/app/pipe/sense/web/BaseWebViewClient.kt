/*
 * Tracks whether the current main-frame navigation failed and reports that to subclasses when a
 * page finishes. Both onReceivedError overloads set mHasError to 1, and both
 * shouldOverrideUrlLoading overloads reset it to 0. As a result, onPageFinished passes on the
 * error state of the latest navigation through notifyPageFinished, then lets the listener run its
 * script.
 */
package app.pipe.sense.web

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

public abstract class BaseWebViewClient(var listener: WebInterruptHandler?) : WebViewClient() {
    // 1 after a main-frame load error, reset to 0 when a new navigation starts
    var mHasError: Int = 0

    public override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            // A nonzero mHasError becomes true, meaning an error was seen since the last
            // navigation reset.
            notifyPageFinished(view, url, mHasError != 0)
            if (null != listener) {
                listener!!.runScript(view, url)
            }
        }
    }

    public override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        mHasError = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    public override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        mHasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @Suppress("Deprecation")
    @TargetApi(Build.VERSION_CODES.M)
    public override fun onReceivedError(
        view: WebView, request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Sub-resource failures such as images or scripts are ignored, so only a failed main
        // document marks the page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(),
                request.url.toString()
            )
            mHasError = 1
        }
    }

    open fun notifyPageFinished(webView: WebView, requestedURL: String, state: Boolean) {}

    /**
     * A null view or url counts as handled (true), so the WebView does not try to load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        mHasError = 0
        return if (view != null && url != null) {
            super.shouldOverrideUrlLoading(view, url)
        } else {
            true
        }
    }
}
