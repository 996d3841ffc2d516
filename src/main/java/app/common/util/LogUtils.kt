package app.common.util

import android.util.Log

/** Logs a line under a tag, to android.util.Log. */
object LogUtils {
    @JvmStatic
    fun logWarn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
