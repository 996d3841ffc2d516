/*
 * Forwards each load progress value, which the platform reports from 0 to 100, into the shared
 * BrowserState.
 */
package app.browser.ui

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val browser: BrowserState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        browser.progress.setValue(newProgress)
    }
}
