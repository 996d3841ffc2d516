package app.bridge

import app.crypto.base64.StringDecoder
import app.log3.LogManager

/**
 * Provides the logger registered under a decoded key
 */
object ResourceHelper {
    @JvmField
    val key: String = StringDecoder.decode(byteArrayOf(), 30)

    // Returns the logger for the decoded key
    @JvmStatic
    fun getResource(): LogManager.TaggedLogger {
        return LogManager.getLogger(key)
    }

    /** The same logger, as the callers that name it the helper's instance get it. */
    @JvmStatic
    fun getInstance(): LogManager.TaggedLogger = getResource()

    /** The same logger, as the Kotlin callers that read the helper's instance get it. */
    val instance: LogManager.TaggedLogger
        @JvmName("instanceLogger") get() = getResource()

    /** The same logger, as the change-background editor asks for it. */
    @JvmStatic
    fun logger(): LogManager.TaggedLogger = getResource()
}
