package app.shell.traffic

import app.log3.LogManager

/** Writes tagged log lines through the app's LogManager. */
object LogWriter {

    @JvmStatic
    val instance: LogWriter
        get() = this

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        LogManager.getLogger(tag).info(message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        LogManager.getLogger(tag).debug(message)
    }

    @JvmStatic
    fun logWarn(tag: String, message: String) {
        LogManager.getLogger(tag).warn(message)
    }
}
