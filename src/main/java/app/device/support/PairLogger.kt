package app.device.support

import app.log3.LogManager

/** Logs a tag and a message through the app's logger. */
object PairLogger {
    @JvmStatic
    fun logDebug(tag: String, message: String) = LogManager.debugPair(tag, message)
}
