package app.feed.api.callback

import ad.kuaishou.agent.AdView
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

/** The ad layer's shared holder, set by the application's initializer at create. */
object AdLogger {
    @JvmStatic
    var adView: AdView? = null

    /** Removes [view] from its parent, if it has one, so that it can be added again. */
    fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** [dp] in pixels on the screen of [context]. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
