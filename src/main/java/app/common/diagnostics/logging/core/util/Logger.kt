package app.common.diagnostics.logging.core.util

import android.util.Log

/** A tagged log: Logger.tag(name) gives a printer whose lines go to the Android log under that tag. */
object Logger {

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }
    }
}
