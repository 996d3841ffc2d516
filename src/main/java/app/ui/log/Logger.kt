package app.ui.log

import android.util.Log

/**
 * A logger with its own tag: each line is the record name and the message, logged under [tag]. The companion's
 * functions log through the logger that they are handed.
 */
open class Logger(private val fixedTag: String? = null) {

    open val tag: String
        get() = fixedTag ?: javaClass.simpleName

    fun info(name: String, message: String) {
        Log.i(tag, "$name,$message")
    }

    fun error(name: String, message: String) {
        Log.e(tag, "$name,$message")
    }

    companion object {
        @JvmStatic
        fun info(logger: Logger, name: String, message: String) = logger.info(name, message)

        @JvmStatic
        fun error(logger: Logger, name: String, message: String) = logger.error(name, message)
    }
}
