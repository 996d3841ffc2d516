package app.framework.lib.core.log.api

import app.log3.LogManager

/** Hands out the app's tagged loggers (LogManager's). */
object LoggerFactory {

    @JvmStatic
    fun getLogger(tag: String): LogManager.TaggedLogger = LogManager.getLogger(tag)
}
