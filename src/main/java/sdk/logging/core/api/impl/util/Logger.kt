package sdk.logging.core.api.impl.util

import android.util.Log

/** Tagged logs: Logger.forTag(name) gives a reporter whose lines go to the Android log under that tag. */
object Logger {
    @JvmStatic
    fun forTag(tag: String): Reporter = Reporter(tag)

    class Reporter(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
