package app.common.log

import android.util.Log

/** Logs lines, under a tag through [get], to android.util.Log. */
object Logger {
    private const val TAG = "Logger"

    operator fun get(tag: String): Reporter = Reporter(tag)

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}

/** Logs lines under one tag. */
class Reporter(private val tag: String) {
    fun d(message: String) {
        Log.d(tag, message)
    }

    fun i(message: String) {
        Log.i(tag, message)
    }

    fun e(message: String) {
        Log.e(tag, message)
    }
}
