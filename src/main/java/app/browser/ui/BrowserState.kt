/*
 * Observable page state shared with the WebView clients: they write the title, loading, progress
 * and error flags here and record the last URL kept inside the WebView.
 */
package app.browser.ui

import android.webkit.WebView
import app.base.ui.BaseViewModel
import support.lifecycle.LiveValue
import app.text.Strings

class BrowserState : BaseViewModel() {
    val title: LiveValue<String?> = LiveValue()
    val loading: LiveValue<Boolean?> = LiveValue()
    val progress: LiveValue<Int?> = LiveValue()
    val pageError: LiveValue<Boolean?> = LiveValue()
    var currentUrl: String? = null
        set(value) {
            field = value
        }

    /**
     * The shared state changes later, through client callbacks.
     */
    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        init {
            // The decoded value is not used
            Strings.decode(byteArrayOf(), 141)
        }
    }
}
