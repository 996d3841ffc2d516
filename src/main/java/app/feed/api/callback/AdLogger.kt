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

    /** [value] rounded to the nearest whole number (halves up). */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)

    /** [dp] in pixels on the screen of [context]. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    /** The activity that [context] is or wraps, or null. */
    @JvmStatic
    fun findActivity(context: Context): android.app.Activity? {
        var current: Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is android.app.Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** The string under [key] in [json], or [defValue] when it is missing. */
    @JvmStatic
    fun getString(json: org.json.JSONObject, key: String, defValue: String): String =
        if (json.has(key)) json.optString(key, defValue) else defValue

    /** The int under [key] in [json], or [defValue] when it is missing or not a number. */
    @JvmStatic
    fun getInt(json: org.json.JSONObject, key: String, defValue: Int): Int =
        if (json.has(key)) json.optInt(key, defValue) else defValue

    /** The lazy single instance that [factory] makes on first use. */
    @JvmStatic
    fun <T> createFactory(factory: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, factory)

    /** [createFactory] under the name that delegated properties use. */
    @JvmStatic
    fun <T> lazyValue(factory: () -> T): Lazy<T> = createFactory(factory)
}
