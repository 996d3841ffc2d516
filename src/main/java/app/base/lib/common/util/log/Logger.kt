package app.base.lib.common.util.log

import android.util.Log

/** The web client's log: each line goes to the Android log. */
object Logger {
    private const val TAG = "WebClient"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
