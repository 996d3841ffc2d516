/*
 * Routes all logging to a single LogManager logger, and Printer fixes a tag so callers pass only
 * the message.
 */
package app.logging

import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager

object Logger {

    @JvmField
    val log =LogManager.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 63))

    @JvmStatic
    fun log(tag: String, message: String) {
        // Tag and message are joined with one space, so tag "Net" and message "up" log "Net up".
        log.info("$tag $message")
    }

    /** A printer that logs each line under [tag]. */
    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun log(message: String) = Logger.log(tag, message)
    }
}
