package app.ads.lib.loader.log

import android.util.Log

/** A logger whose subclasses name their tag; it writes to android.util.Log under that tag. */
abstract class Logger {
    open fun getTag(): String? = null

    fun info(message: String) {
        Log.i(getTag() ?: javaClass.simpleName, message)
    }
}
