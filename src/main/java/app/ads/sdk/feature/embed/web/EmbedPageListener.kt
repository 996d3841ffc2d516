/*
 * Hooks an embed ad adapter into a WebView and, for scoped listeners, runs a script when a page
 * finishes loading. The script finds or inserts an ad placeholder above the first article element.
 * addJsInterface must run first: it builds the adapter with an EmbedDisplayHandler, registers the
 * available view groups and stores the JsBridge that onPageFinished later uses.
 */
package app.ads.sdk.feature.embed.web

import android.content.Context
import android.webkit.WebView
import app.web.client.WebEventListener
import app.common.diagnostics.logging.core.util.Logger
import app.webjs.bridge.core.JsBridge
import app.webjs.bridge.core.call.args.JsStringArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner

private const val TAG = "embed"

/**
 * A finished page triggers the script only when scoped is true; otherwise onPageFinished does
 * nothing.
 */
class EmbedPageListener(val scoped: Boolean = false) : WebEventListener {
    var bridge: JsBridge? = null

    override fun onPageFinished(view: WebView, url: String) {
        if (scoped) {
            val bridge = this.bridge
            if (bridge != null) {
                Logger.tag(TAG).debug("on embed page finished. wall call js")
                Logger.tag(TAG).debug("call js on: $url")
                // The container height is passed as a string and becomes the placeholder's pixel
                // height, so 250 yields height:250px.
                bridge.caller.call(bridge.jsCode, JsStringArg(bridge.containerHeight.toString()))
            }
        }
    }

    override fun addJsInterface(context: Context, host: LifecycleOwner, view: WebView) {
        val jsInterface = EmbedAdDisplayAdapter().apply {
            displayHandler = EmbedDisplayHandler()

            // Each view group is registered only if its reference still yields a view.
            innerEmbed?.get()?.let {
                setViewGroup(it, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
            }

            bottomBox?.get()?.let {
                setViewGroup(it, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
            }
        }

        val jsBridge = JsBridge(view, jsInterface).apply {
            // The script reuses an existing adph-ads element, or inserts a div of the given height
            // before the first article if one exists, and does nothing without an article. It
            // reports the element's page offset, summed over the offsetParent chain, to
            // displayNativeAd.
            jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        }
        // The listener and the adapter share this one bridge.
        bridge = jsBridge
        jsInterface.jsBridge = jsBridge
    }
}
