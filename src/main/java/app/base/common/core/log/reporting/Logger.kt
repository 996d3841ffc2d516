package app.base.common.core.log.reporting

import android.util.Log

/** Tagged reporters whose lines go to the Android log. */
object Logger {
    @JvmStatic
    fun getReporter(tag: String): Reporter = Reporter(tag)

    class Reporter(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun logError(error: Throwable, message: String) {
            Log.e(tag, message, error)
        }
    }
}
