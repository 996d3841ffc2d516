/*
 * Routes WebView navigation and reports the page lifecycle into a BrowserState. URLs that match
 * either of two decoded prefixes stay in the WebView and are stored as currentUrl. Any other URL
 * is opened through an Intent started from the application context, and the WebView is told the
 * URL was handled. Page start and finish switch the loading flag, finish also copies the page
 * title, and a main-frame error updates pageError.
 */
package app.browser.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ads.display.ConfigKey
import app.media.files.ApplicationHolder
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

class PageWebViewClient(
    val browser: BrowserState
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        ConfigKey.instance.log(
            Base64KeyDecoder.decode(byteArrayOf(), 145),
            Base64KeyDecoder.decode(byteArrayOf(), 88) + url
        )
        // Without a view or URL nothing can be routed, so the default handling decides.
        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        // The prefix match is case-sensitive. A matching URL is recorded before the default
        // handling lets the WebView load it.
        if (url.startsWith(Strings.decode(byteArrayOf(), 81)) || url.startsWith(Base64KeyDecoder.decode(byteArrayOf(), 48))) {
            browser.currentUrl = url
            return super.shouldOverrideUrlLoading(view, url)
        }
        // Any other link is handed to an external app
        try {
            val intent = Intent(Base64KeyDecoder.decode(byteArrayOf(), 238), Uri.parse(url))
            // This flag is needed because the application context is not an Activity, so there is
            // no task to join.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ApplicationHolder.instance.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning true even when the launch failed means the WebView never loads that URL
        // itself.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        ConfigKey.instance.log(Base64KeyDecoder.decode(byteArrayOf(), 108), Base64KeyDecoder.decode(byteArrayOf(), 179))
        browser.loading.setValue(true)
        browser.pageError.setValue(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        ConfigKey.instance.log(Strings.decode(byteArrayOf(), 73), Base64KeyDecoder.decode(byteArrayOf(), 247))
        browser.loading.setValue(false)
        // getTitle needs the view. Without one, the previous title stays.
        if (view != null) {
            browser.title.setValue(view.getTitle())
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // getErrorCode and getDescription exist only from API 23, so older devices skip this log
        // line.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ConfigKey.instance.log(
                Base64KeyDecoder.decode(byteArrayOf(), 165),
                Base64KeyDecoder.decode(byteArrayOf(), 128) + error?.getErrorCode() + ' ' + error?.getDescription()
            )
        }
        // Failures of subresources such as images are ignored. Only the main document changes the
        // error flag.
        if (request != null && request.isForMainFrame()) {
            browser.pageError.setValue(false)
        }
    }
}
