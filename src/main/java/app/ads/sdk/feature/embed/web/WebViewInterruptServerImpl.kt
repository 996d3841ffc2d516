/*
 * Picks a WebView event listener for an offer string: one matching value gets a non-scoped
 * EmbedPageListener, and every other value gets a listener that does nothing.
 */
package app.ads.sdk.feature.embed.web

import android.content.Context
import android.webkit.WebView
import app.web.client.WebEventListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import app.crypto.base64.StringDecoder

/**
 * Registered as a routed service so callers can look it up by this path.
 */
@Route(path = "/pipeext/web/interrupt")
class WebViewInterruptServerImpl : WebViewInterruptServer {
    override fun init(context: Context?) {
    }

    override fun loadResource(offer: String): WebEventListener {
        return when (offer) {
            StringDecoder.decode(byteArrayOf(), 168) -> EmbedPageListener()
            else -> InterruptListener()
        }
    }

    class InterruptListener : WebEventListener {

        override fun onPageFinished(view: WebView, url: String) {

        }

        override fun addJsInterface(context: Context, host: LifecycleOwner, view: WebView) {

        }

    }

    companion object {
        /**
         * Runs once when the class is loaded, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }
}
