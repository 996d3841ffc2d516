/*
 * Writes tracked events as debug lines to one named logger, fetched again on each call;
 * parameterised events show the map's toString before a closing bracket.
 */
package app.diagnostics.device

import app.crypto.base64.Base64KeyDecoder
import app.deeplink.EventTracker
import app.log3.LogManager
import app.util.bytes2.concat.BuilderStringDecoder
import app.text.Strings

/**
 * Logs analytics events.
 */
class EventLogger : EventTracker {

    fun getLogger() = LogManager.getLogger(Strings.decode(byteArrayOf(), 50))

    override fun onEvent(event: String) {
        getLogger().debug(Base64KeyDecoder.decode(byteArrayOf(), 221) + event)
    }

    override fun onEventWithParams(event: String, params: Map<String, String>) {
        val logger = getLogger()
        val builder = StringBuilder()
        // Writes the decoded prefix and event into builder first.
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 156, builder, event)
        logger.debug(builder.append(Strings.decode(byteArrayOf(), 232)).append(params).append(']').toString())
    }
}
