/*
 * Configures a WebView for a screen and exposes its load state as LiveData events. setupWebView
 * turns on JavaScript and DOM storage, disables caching, picks one of two BaseWebViewClient
 * subclasses and installs a chrome client. The chrome client reports progress, evaluates the url
 * as a script once loading reaches 100, and opens a system file chooser. The chooser's
 * ValueCallback is kept in filePathCallback so the result for fileChooserRequestCode can be
 * delivered later. pushScript stores a value in pendingScript, and reloadPendingUrl later loads
 * that value as a url after clearing the client's pageError.
 */
package app.web.client

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.AppComponentHolder
import app.base.core.common.arch.event.Event
import feed.response.WebNavigator
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.router.UriRouter
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

class WebPageController : ViewModel() {

    val allowedSchemes = listOf<String>()

    /**
     * The request code passed to startActivityForResult; the activity result must be matched
     * against this same value.
     */
    val fileChooserRequestCode = 36865
    /**
     * Set by onShowFileChooser and held until the chooser result is handled; it is null until a
     * chooser has been shown.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    val loadFinished = MutableLiveData<Event<Boolean>>(Event.Value(true))
    val progress = MutableLiveData<Event<Int?>>(Event.Keyed(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 59), null))
    val pendingScript = MutableLiveData<Event<String?>>(Event.Keyed(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 218), null))

    fun setupWebView(webView: WebView, url: String?, adBase: AdBase?, useFilter: Boolean) {
        webView.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // With useFilter, every navigation goes through UriRouter; otherwise PageLoadClient
        // filters by scheme and reports finished loads to loadFinished.
        webView.webViewClient = if (useFilter) FilteredClient(adBase) else PageLoadClient(adBase)
        webView.setDownloadListener(DownloadHandler())
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                when (newProgress) {
                    // A progress of 100 publishes a Value event, and any other number becomes a
                    // Progress event. For example, 40 posts Progress(40).
                    100 -> {
                        progress.value = Event.Value(100)

                        // Once loading completes, the given url is evaluated as a script
                        var script = url
                        if (!script.isNullOrEmpty()) {
                            // A url that lacks the expected prefix is rewritten through
                            // decodeAndAppend before evaluation; a null or empty url skips
                            // evaluation entirely.
                            if (!script.startsWith(EncodedStringResolver.decode(byteArrayOf(), 129))) {
                                script = ByteDecoderUtil.decodeAndAppend(byteArrayOf(), 228, StringBuilder(), script)
                            }
                            webView.evaluateJavascript(script, EvalResultCallback<String>(this@WebPageController))
                        }
                    }

                    else -> progress.value = Event.Progress(newProgress)
                }

                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {

                // Stored before the chooser opens, so the callback is already in place when the
                // result arrives.
                this@WebPageController.filePathCallback = filePathCallback

                // Each !! throws if the view, its context or the activity found from that context
                // is null.
                val activity = WebNavigator.findActivity(webView!!.context!!)!!
                val intent = Intent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 9))
                intent.addCategory(EncodedStringResolver.decode(byteArrayOf(), 198))
                intent.type = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 218)

                // If starting the chooser throws, a short toast is shown instead. The method still
                // returns true, which tells WebView that the app has taken over the chooser.
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 67)),
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.context, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 164), Toast.LENGTH_SHORT).show()
                }

                return true
            }
        }
    }

    fun pushScript(script: String) {
        pendingScript.value = Event.Value(script)
    }

    fun reloadPendingUrl(view: WebView) {

        // pageError is reset only on API 26 and later, and only when the client is a
        // BaseWebViewClient; for any other client the safe cast yields null and the reset is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (view.webViewClient as? BaseWebViewClient)?.pageError = 0
        }

        // Loads the most recently pushed value as a url; nothing is loaded while the event's value
        // is null.
        pendingScript.value?.value?.let {
            view.loadUrl(it)
        }
    }

    inner class FilteredClient(adBase: AdBase?) : BaseWebViewClient(adBase) {

        val urlCallback = UrlCallback()
        val urlFilter = UriRouter(urlCallback)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            if (view != null && url != null) {

                // The router reports back through urlCallback while opening the url
                urlCallback.accepted = false
                // Returning true stops the WebView from loading. That happens when openUri returns
                // 0 or the callback did not mark the uri as accepted; otherwise the base class
                // decides.
                if (urlFilter.openUri(url) == 0 || !urlCallback.accepted) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

            // A null view or url is consumed without loading.
            return true
        }

        inner class UrlCallback : Consumer<Uri> {

            var accepted = false

            override fun accept(uri: Uri) {
                // Records whether the router classes the uri as http, which
                // shouldOverrideUrlLoading then reads.
                accepted = urlFilter.isHttpUri(uri)
            }
        }
    }

    inner class PageLoadClient(adBase: AdBase?) : BaseWebViewClient(adBase) {

        override fun onPageLoaded(view: WebView, url: String, hasError: Boolean) {
            if (!hasError) {
                loadFinished.value = Event.Value(true)
            } else {
                // A failed load publishes a Keyed event rather than a Value event, so observers
                // can tell the two outcomes apart.
                loadFinished.value = Event.Keyed(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 1), true)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            if (view != null && url != null) {

                // Only urls with an allowed scheme stay in the WebView
                val uri = Uri.parse(url)
                val scheme = uri.scheme?.lowercase(Locale.getDefault())
                // A scheme missing from allowedSchemes returns true, which keeps the WebView from
                // loading it. A url with no scheme returns false and loads normally.
                return scheme?.let { !allowedSchemes.contains(it) } ?: false
            } else {
                return true
            }
        }
    }
}
