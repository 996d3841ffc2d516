package app.common.base.kit.util.log

import android.util.Log

/** Logs debug and info lines to android.util.Log. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }
}
