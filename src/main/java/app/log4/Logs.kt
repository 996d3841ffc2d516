/*
 * Sends tagged messages to one shared logger at info, debug or error level, each written as the
 * tag, one space, then the message.
 */
package app.log4

import app.framework.lib.core.log.api.LoggerFactory
import app.text.codec.EncodedStringResolver

object Logs {
    @JvmField
    val logger = LoggerFactory.getLogger(EncodedStringResolver.decode(byteArrayOf(), 26))

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
