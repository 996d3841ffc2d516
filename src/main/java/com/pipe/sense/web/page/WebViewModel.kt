package com.pipe.sense.web.page

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.web.client.WebEventListener

/** The web page's state, shared with its activity: its address, loading and title; the page's back action. */
class WebViewModel : ViewModel() {
    val url = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    val title = MutableLiveData<String>()
    var sourceTag: String = ""
        private set

    /** Sets up the web view: scripts on, the page events handed to the interrupt pipe, history cleared unless kept. */
    fun bindWebView(webView: WebView, sourceTag: String, interruptPipe: WebEventListener?, keepHistory: Boolean) {
        this.sourceTag = sourceTag
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                loading.value = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                loading.value = false
                title.value = view.title
                if (!keepHistory) view.clearHistory()
                interruptPipe?.onPageFinished(view, url)
            }
        }
    }

    fun updateUrl(url: String) {
        this.url.value = url
    }

    /** Goes back in the page's history when it has one. */
    fun onBackClick(webView: WebView) {
        if (webView.canGoBack()) webView.goBack()
    }
}
