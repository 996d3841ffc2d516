// Stand-in for the ad SDK's embed-ad adapter (com.vig.ads.embed): ad services are not rebuilt. The page's script calls
// displayNativeAd (window.java_obj) with the point of the ad's place in the article; the adapter hands a group at that
// place (the one set for the type, else a new frame laid over the page there) to the display handler, and closing
// takes the frame away again.
package com.vig.ads.embed

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import app.webjs.bridge.core.JsBridge
import org.json.JSONObject
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter {

    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    interface DisplayHandler {
        fun display(group: ViewGroup, closeable: Closeable?, type: EmbedAdType)
    }

    var displayHandler: DisplayHandler? = null
    var jsBridge: JsBridge? = null
    var innerEmbed: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null

    private val groups = HashMap<EmbedAdType, ViewGroup>()

    fun setViewGroup(group: ViewGroup, type: EmbedAdType) {
        groups[type] = group
    }

    /** Called by the page with the place of the ad's container, {"top":..,"left":..} in CSS pixels. */
    @JavascriptInterface
    fun displayNativeAd(point: String) {
        Handler(Looper.getMainLooper()).post { show(JSONObject(point)) }
    }

    private fun show(point: JSONObject) {
        val handler = displayHandler ?: return
        val set = groups[EmbedAdType.INNER_EMBED]
        if (set != null) {
            handler.display(set, null, EmbedAdType.INNER_EMBED)
            return
        }
        val page = jsBridge?.view ?: return
        val density = page.resources.displayMetrics.density
        val frame = FrameLayout(page.context)
        frame.translationX = point.optDouble("left", 0.0).toFloat() * density
        frame.translationY = point.optDouble("top", 0.0).toFloat() * density
        page.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        handler.display(frame, Closeable { page.removeView(frame) }, EmbedAdType.INNER_EMBED)
    }
}
