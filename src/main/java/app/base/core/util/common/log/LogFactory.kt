package app.base.core.util.common.log

import app.log3.LogManager

/** Makes loggers bound to one tag; they print through the app's LogManager. */
object LogFactory {

    fun create(tag: String): TagLogger = TagLogger(LogManager.getLogger(tag))

    class TagLogger(private val logger: LogManager.TaggedLogger) {
        fun log(message: String) = logger.info(message)

        fun warn(message: String) = logger.warn(message)

        /** Logs [message] at error level with the stack of [error]. */
        fun error(error: Throwable, message: String) = logger.errorWithStack(error, message)
    }
}
