/*
 * Logs each incoming Slot with the configured prefix, then, for four ad types, dispatches one
 * key-value event to the adapter from the context settings, and finally passes the slot's type to
 * the next consumer. These steps run in that order on every call, and a slot of any other type is
 * still logged and forwarded.
 */
package app.account.ui

import app.binding.EventDispatcher
import app.data.Consumer2
import app.feed.api.callback.AdLogger
import app.lock.forceshow.ConfigHolder
import app.strings.KeyDecoder
import app.ui.host.model.Slot
import app.crypto.base64.StringDecoder

class EventForwarder(
    private val context: PlatformAd,
    private val prefix: String,
    private val next: Consumer2,
) : Consumer2 {

    override fun accept(value: Any?) {
        // A null value or one that is not a Slot makes this cast throw before anything is logged
        // or forwarded.
        val event = value as Slot

        ConfigHolder.getPreferences().info(buildString {
            append(PlatformAd.TAG)
            append(' ')
            // Each byte is un-chained by XOR with its predecessor, the first one with a fixed key
            val bytes = byteArrayOf()
            // Walking from index 22 down means each byte is XORed with its neighbour before that
            // neighbour changes, so the array must hold at least 23 bytes.
            for (index in 22 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (0x90 xor bytes[0].toInt()).toByte()
            append(String(bytes, Charsets.UTF_8))
            append(prefix)
            append(StringDecoder.decode(byteArrayOf(), 39))
            append(event)
        })

        when (event.type) {
            AdType.REWARDED_VIDEO -> {
                val adapter = context.settings().adapter

                EventDispatcher.dispatchEvent(adapter, AdLogger.paramsOf(KeyDecoder.decode(byteArrayOf(), 46) to KeyDecoder.decode(byteArrayOf(), 57)))
            }

            AdType.REWARDED_INTERSTITIAL -> {
                val adapter = context.settings().adapter

                EventDispatcher.dispatchEvent(adapter, AdLogger.paramsOf(StringDecoder.decode(byteArrayOf(), 167) to KeyDecoder.decode(byteArrayOf(), 214)))
            }

            AdType.FULLSCREEN_NATIVE -> {
                val adapter = context.settings().adapter

                EventDispatcher.dispatchEvent(adapter, AdLogger.paramsOf(StringDecoder.decode(byteArrayOf(), 89) to KeyDecoder.decode(byteArrayOf(), 82)))
            }

            AdType.AOA -> {
                val adapter = context.settings().adapter

                EventDispatcher.dispatchEvent(adapter, AdLogger.paramsOf(KeyDecoder.decode(byteArrayOf(), 161) to KeyDecoder.decode(byteArrayOf(), 5)))
            }

            else -> Unit
        }

        // Only the type, not the whole slot, reaches the next consumer.
        next.accept(event.type)
    }
}
