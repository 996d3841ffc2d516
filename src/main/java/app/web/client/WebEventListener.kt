/*
 * Lets a WebView client report finished pages and install JavaScript interfaces tied to a
 * lifecycle owner.
 */
package app.web.client

import android.content.Context
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner

interface WebEventListener {
    fun onPageFinished(view: WebView, url: String)
    fun addJsInterface(context: Context, controller: LifecycleOwner, webView: WebView)
}
