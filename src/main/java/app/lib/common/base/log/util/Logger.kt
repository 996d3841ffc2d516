package app.lib.common.base.log.util

import android.util.Log

/** Logs lines under a tag, to android.util.Log. */
object Logger {
    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }

        fun showMessage(message: String) {
            Log.i(tag, message)
        }

        fun showError(message: String) {
            Log.e(tag, message)
        }
    }
}
