package app.pipe.sense.web

import android.webkit.WebView

/** Runs a page's script once the page has finished loading. */
interface WebInterruptHandler {
    fun runScript(view: WebView, url: String)
}
