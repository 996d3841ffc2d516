// Stand-in for the ad SDK's web-draw page (an H5 page with ads in it): ad services are not rebuilt. It shows the
// page's container (a WebView in webViewContainer) on the activity and hands the page's calls on to the callback;
// the SDK's page itself (its server) can't be had, so the WebView loads nothing.
package app.webdraw

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import core.web.draw.R
import org.json.JSONObject

class AdWebDraw(activity: Activity) {

    private var webView: WebView? = null

    /** Shows the draw page's container on [activity]; the page's calls go to [callback]. */
    fun openWebDraw(activity: Activity, landscape: Boolean, callback: AdWebDrawCallback) {
        val container = FrameLayout(activity)
        container.id = R.id.webViewContainer
        val web = WebView(activity)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(PageBridge(callback), "AdWebDraw")
        container.addView(web, FrameLayout.LayoutParams(-1, -1))
        activity.setContentView(container)
        webView = web
    }

    /** Tells the page how the ad of [type] and [id] ended ([result]: 1 shown through, 0 not). */
    fun returnAdResult(type: String, result: Int, id: String) {
        webView?.evaluateJavascript("onAdResult(" + JSONObject.quote(type) + "," + result + "," + JSONObject.quote(id) + ")", null)
    }

    /** What the page asks of the app. */
    interface AdWebDrawCallback {
        fun closeAd(simpleId: String?)
        fun onDrawClose()
        fun onEvent(eventName: String?, slotStatus: Map<String, String>?)
        fun onIsAdReady(simpleId: String?): Boolean
        fun onOpenAd(simpleId: String?)
        fun openMsgAd(cacheKey: String?, x: Int, y: Int, width: Int, height: Int)
    }

    /** The page's calls (on the WebView's thread), handed on to the callback. */
    private class PageBridge(private val callback: AdWebDrawCallback) {
        @JavascriptInterface fun closeAd(id: String?) = callback.closeAd(id)
        @JavascriptInterface fun close() = callback.onDrawClose()
        @JavascriptInterface fun isAdReady(id: String?): Boolean = callback.onIsAdReady(id)
        @JavascriptInterface fun openAd(id: String?) = callback.onOpenAd(id)
        @JavascriptInterface fun openMsgAd(key: String?, x: Int, y: Int, width: Int, height: Int) =
            callback.openMsgAd(key, x, y, width, height)
        @JavascriptInterface fun onEvent(name: String?, json: String?) {
            val values = HashMap<String, String>()
            if (!json.isNullOrEmpty()) {
                val obj = JSONObject(json)
                for (key in obj.keys()) values[key] = obj.optString(key)
            }
            callback.onEvent(name, values)
        }
    }
}
