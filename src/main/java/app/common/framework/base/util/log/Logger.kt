package app.common.framework.base.util.log

import app.log3.LogManager

/** Tagged loggers, printing through the app's LogManager. */
object Logger {
    @JvmStatic
    fun forTag(tag: String): LogManager.TaggedLogger = LogManager.getLogger(tag)
}
