package app.core.log

import android.util.Log

/** The log calls that the app's receivers make, to android.util.Log. */
object LogKit {

    @JvmStatic
    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
