package app.common.log

import android.util.Log

/** Logs lines under a tag, to android.util.Log. */
object LogUtils {
    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }
    }
}
