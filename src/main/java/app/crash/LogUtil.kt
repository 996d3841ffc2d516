/*
 * Each message is sent to one tagged logger as the tag, a space, then the text. logDebug and log
 * go through logger.error, and logError through logger.info.
 */
package app.crash

import app.log3.LogManager
import text.codec.cipher.impl.StringCipher

object LogUtil {

    private val logger: LogManager.TaggedLogger = LogManager.getLogger(StringCipher.decrypt(byteArrayOf(), 121))

    fun logDebug(tag: String, message: String) {
        logger.error("$tag $message")
    }

    fun log(tag: String, message: String) = logDebug(tag, message)

    fun logError(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
