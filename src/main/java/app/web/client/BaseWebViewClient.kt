/*
 * Tracks whether the current main-frame load failed, and reports finished pages to a subclass hook
 * and an optional listener. Both shouldOverrideUrlLoading overloads reset the error flag when a
 * navigation starts. Both onReceivedError overloads set it, and onPageFinished reads it. The flag
 * therefore describes the load that just finished.
 */
package app.web.client

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: WebEventListener?) : WebViewClient() {
    /**
     * 0 means no error was seen for the current load and 1 means one was. Code only compares it
     * against 0.
     */
    var pageError = 0
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view or URL skips both the subclass hook and the listener.
        if (view != null && url != null) {
            onPageLoaded(view, url, pageError != 0)
            listener?.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        pageError = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        pageError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors for requests that are not for the main frame leave the flag unchanged.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view,
                error.errorCode, error.description.toString(), request.url.toString()
            )
            pageError = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        pageError = 0
        // Returning true tells WebView the URL was handled, so a null view or URL stops the load.
        return if (view != null && url != null) {
            super.shouldOverrideUrlLoading(view, url)
        } else true
    }

    /**
     * Subclass hook. pageError is true when an error was recorded since the last navigation reset
     * the flag.
     */
    open fun onPageLoaded(view: WebView, url: String, pageError: Boolean) {}
}
