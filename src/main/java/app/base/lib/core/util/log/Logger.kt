package app.base.lib.core.util.log

import android.util.Log

/** The time sync's log: each line goes to the Android log. */
object Logger {
    private const val TAG = "TimeSync"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }
}
