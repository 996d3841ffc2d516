package app.base.lib.utils.log.logger

import android.util.Log

/** Logs lines under a tag, to android.util.Log. */
object Logger {
    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }
}
