package app.platform.core.module.output.print

import android.util.Log

/** The platform module's log printer: each line goes to the Android log. */
object LogPrinter {
    private const val TAG = "Platform"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
