package app.feed.model

import app.battery2.StringKeys
import lib.core.functions.Consumer
import lib.core.events.Event

internal object StartupAction : Consumer<Event> {
    override fun accept(event: Event) {
        val logger = StringKeys.getPrimaryPrefsCopy()
        val bytes = byteArrayOf()
        // Walks the bytes from back to front, XORing each with the one before it;
        // the first byte is XORed with a fixed key.
        var index = 26
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (39 xor bytes[0].toInt()).toByte()
        logger.report(String(bytes))
    }
}
