/*
 * Sends messages to one shared logger, created when DebugLog first loads, at info level with the
 * tag and a space prefixed.
 */
package app.base.ext.util

import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager

object DebugLog {
    @JvmField
    val logger = LogManager.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 125))

    fun log(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
