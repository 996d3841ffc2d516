package app.base.util.log.core.logger

import android.util.Log

/** Tagged logs: Logger.e(tag) gives a printer whose lines go to the Android log as errors under that tag. */
object Logger {
    @JvmStatic
    fun e(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun log(message: String) {
            Log.e(tag, message)
        }
    }
}
