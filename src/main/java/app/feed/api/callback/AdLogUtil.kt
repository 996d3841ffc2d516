package app.feed.api.callback

import android.util.Log

/**
 * Logging helpers of the ad layer: log lines, the level check, event parameter maps and lazily built services.
 */
object AdLogUtil {
    private const val TAG = "AdLog"

    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, Log.DEBUG) || level >= Log.INFO

    @JvmStatic
    fun logInfo(tag: String?, message: String?) {
        Log.i(tag ?: TAG, message ?: "")
    }

    @JvmStatic
    fun logDebug(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message ?: "")
    }

    @JvmStatic
    fun logError(tag: String?, message: String?) {
        Log.e(tag ?: TAG, message ?: "")
    }

    /** Removes [view] from its parent, if it has one. */
    @JvmStatic
    fun removeView(view: android.view.View?) {
        (view?.parent as? android.view.ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun paramsOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

    @JvmStatic
    fun <T> createLazy(factory: () -> T): Lazy<T> = lazy(factory)
}
