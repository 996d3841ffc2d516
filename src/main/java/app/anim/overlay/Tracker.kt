/*
 * Forwards plain messages and named events with string attributes to Logger; the logger property
 * is built lazily on first access.
 */
package app.anim.overlay

import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager

object Tracker {

    private val logger by lazy {
        LogManager.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 204))
    }

    fun logMessage(message: String) {
        Logger.log(message)
    }

    fun logEvent(message: String, map: Map<String, String>) {
        Logger.logEvent(message, map)
    }
}
