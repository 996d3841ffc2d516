/*
 * Implements EventSink by writing each event or error as one text line to a single named logger.
 * trackEvent appends the event name, then the params map's string form, then a closing ']'.
 * reportError prefixes the message with a fixed string.
 */
package app.report.device

import app.log3.LogManager as LogCenter
import app.router.EventSink
import app.strings.builder.DecodingAppender
import app.crypto.base64.StringDecoder
import guard.text.TextGuard

/**
 * report logger.
 */
class ReportLogger : EventSink {
    override fun trackEvent(name: String, params: Map<String, String>) {
        val logger = LogCenter.getLogger(StringDecoder.decode(byteArrayOf(), 176))
        val builder = StringBuilder()
        DecodingAppender.append(byteArrayOf(), 113, builder, name)
        logger.log(builder.append(TextGuard.decode(byteArrayOf(), 178)).append(params).append(']').toString())
    }

    override fun reportError(message: String) {
        LogCenter.getLogger(StringDecoder.decode(byteArrayOf(), 176))
            .log(StringDecoder.decode(byteArrayOf(), 46) + message)
    }
}
