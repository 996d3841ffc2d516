package app.web.client

import android.content.Context
import android.webkit.WebView

import support.lifecycle.LifecycleHost

interface WebEventListener {
    fun onPageFinished(view: WebView, url: String)
    fun addJsInterface(context: Context, controller: LifecycleHost, webView: WebView)
}
