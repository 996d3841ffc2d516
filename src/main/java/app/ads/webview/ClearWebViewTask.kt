/*
 * Removes every child of the WebView, such as AdLayoutTask's frame.
 */
package app.ads.webview

import android.webkit.WebView

internal class ClearWebViewTask(val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }

}
