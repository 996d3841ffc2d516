package app.base.kit.core.util.log

import android.util.Log

/** Tagged logs: Logger.tag(name) and Logger.create(name) give printers whose lines go to the Android log. */
object Logger {

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    @JvmStatic
    fun create(tag: String): Reporter = Reporter(tag)

    class Printer(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }

    class Reporter(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warning(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
