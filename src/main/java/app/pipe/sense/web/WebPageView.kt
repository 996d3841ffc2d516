/*
 * Configures a WebView and exposes its loading state through LiveData. setupWebView applies
 * settings and picks one of two BaseWebViewClient subclasses by backTo. It also installs a
 * WebChromeClient that publishes progress, runs an optional script at 100 percent and opens a file
 * chooser whose callback waits in fileCallback. setPendingUrl stores a URL that loadPendingUrl
 * later loads after clearing the client's error flag. UrlLoadClient turns page-finish error state
 * into pageFinished, while FilteringWebViewClient sends each URL through DeepLinkHandler and a
 * scheme check before the WebView may load it.
 */
package app.pipe.sense.web

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.deeplink.DeepLinkHandler
import app.feed.api.callback.AdLogger
import app.resource.state.Resource
import app.util.bytes2.StringHelper
import androidx.lifecycle.MutableLiveData
import base.lifecycle.ViewModel
import app.crypto.base64.StringDecoder
import items.core.util.function.Consumer2
import java.util.Locale

class WebPageView : ViewModel() {
    /**
     * Kept until the activity result for requestCode arrives; the chosen file Uris are delivered
     * through it.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    val requestCode = 36865
    val pageFinished: MutableLiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>(Resource.Success(true))
    val progressState: MutableLiveData<Resource<Int>> =
        MutableLiveData<Resource<Int>>(Resource.Error(StringDecoder.decode(byteArrayOf(), 141), null))
    val pendingUrl: MutableLiveData<Resource<String>> =
        MutableLiveData<Resource<String>>(Resource.Error(StringDecoder.decode(byteArrayOf(), 50), null))

    /**
     * UrlLoadClient lets the WebView load a URL only when its lowercased scheme is in this list,
     * so entries must be lowercase to match.
     */
    val allowedSchemes: List<String> = listOf()

    fun setPendingUrl(str: String) {
        pendingUrl.value = Resource.Success(str)
    }

    /**
     * 初始化WebView
     */
    fun setupWebView(
        webView: WebView,
        script: String?,
        listener: WebInterruptHandler?,
        backTo: Boolean
    ) {
        val webSettings = webView.settings
        webView.settings.blockNetworkImage = false
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // With LOAD_NO_CACHE, each load goes to the network; compatibility mode lets a secure page
        // still load some insecure sub-resources.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // With backTo true, navigations go through DeepLinkHandler filtering; with false, the
        // scheme list applies and pageFinished is updated.
        webView.webViewClient =
            if (backTo) FilteringWebViewClient(listener) else UrlLoadClient(listener)
        webView.setDownloadListener(DownloadStartListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only the 100 percent callback publishes Success and runs the script; for
                // example, 40 publishes Loading(40).
                if (newProgress == 100) {
                    progressState.value = Resource.Success(100)
                    if (!script.isNullOrEmpty()) {
                        // A script that already starts with the expected prefix runs as is;
                        // otherwise StringHelper combines it with a decoded string first.
                        val execute =
                            if (script.startsWith(Base64KeyDecoder.decryptBase64(byteArrayOf(), 80))) script else StringHelper.appendDecoded(byteArrayOf(), 109, StringBuilder(), script)
                        webView.evaluateJavascript(execute, ScriptResultCallback<String>(this@WebPageView))
                    }
                } else {
                    progressState.value = Resource.Loading(newProgress)
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Stored before launching the chooser so the activity result can hand back the
                // picked files.
                fileCallback = valueCallback
                val activity = AdLogger.findActivity(webView!!.context!!)!!
                val intent = Intent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 25))
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 195))
                intent.type = Base64KeyDecoder.decryptBase64(byteArrayOf(), 1)
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            Base64KeyDecoder.decryptBase64(byteArrayOf(), 177)
                        ), requestCode
                    )
                } catch (e: Exception) {
                    // If the chooser cannot be started, only a short toast is shown and
                    // fileCallback stays set.
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.application,
                        StringDecoder.decode(byteArrayOf(), 148), Toast.LENGTH_SHORT
                    ).show()
                }
                // Returning true tells the WebView that this code handles the file request.
                return true
            }
        }
    }

    fun loadPendingUrl(webView: WebView) {
        // WebView.getWebViewClient exists only from API 26, so on older versions the error flag is
        // left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val client = webView.webViewClient
            if (client is BaseWebViewClient) {
                client.mHasError = 0
            }
        }
        // Only a stored value with non-null data is loaded, such as one set by setPendingUrl.
        pendingUrl.value?.data?.let { webView.loadUrl(it) }
    }

    inner class FilteringWebViewClient(handle: WebInterruptHandler?) : BaseWebViewClient(handle) {
        val schemeChecker = SchemeAcceptor()
        val urlFilter = DeepLinkHandler(schemeChecker)

        override fun shouldOverrideUrlLoading(view: WebView?, requestedURL: String?): Boolean {
            if (view == null || requestedURL == null) return true
            // urlFilter reports the parsed Uri back through schemeChecker
            schemeChecker.result = false
            val returnCode = urlFilter.openUrl(requestedURL)
            // A return code of 0 blocks the URL; a nonzero code loads it only if SchemeAcceptor
            // accepted the scheme, and otherwise blocks it.
            return if (returnCode == 0) {
                true
            } else if (schemeChecker.result) {
                super.shouldOverrideUrlLoading(view, requestedURL)
            } else {
                true
            }
        }

        /**
         * Receives the parsed Uri from DeepLinkHandler and records whether its scheme matches
         * either of two accepted schemes, ignoring case.
         */
        inner class SchemeAcceptor : Consumer2<Any?> {
            var result: Boolean = false

            override fun accept(intent: Any?) {
                val uri = intent as Uri?
                if (uri != null) {
                    result =
                        (uri.scheme.equals(Base64KeyDecoder.decryptBase64(byteArrayOf(), 173), ignoreCase = true)
                                || uri.scheme.equals(Base64KeyDecoder.decryptBase64(byteArrayOf(), 67), ignoreCase = true))
                } else {
                    // A null Uri means no scheme was accepted.
                    result = false
                }
            }
        }
    }

    inner class UrlLoadClient(handle: WebInterruptHandler?) : BaseWebViewClient(handle) {
        override fun notifyPageFinished(webView: WebView, requestedURL: String, state: Boolean) {
            // A clean load posts Success(true); a load with an error posts Error with true as its
            // data.
            if (!state) {
                pageFinished.value = Resource.Success(true)
            } else {
                pageFinished.value = Resource.Error(StringDecoder.decode(byteArrayOf(), 58), true)
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, requestedURL: String?): Boolean {
            if (webView == null || requestedURL == null) return true
            // A URL with no scheme returns false, so the WebView loads it itself.
            val scheme = Uri.parse(requestedURL).scheme ?: return false
            // The scheme is lowercased before the lookup, so "HTTPS" is checked as "https";
            // schemes not in the list are blocked by returning true.
            return !allowedSchemes.contains(scheme.lowercase(Locale.getDefault()))
        }
    }
}
