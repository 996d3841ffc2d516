/*
 * Turns ad initialization states into named events for one ad slot. accept sends DESTROYED,
 * LOADING and READY to EventDispatcher with the slot's id and does nothing for any other state,
 * null included. The slot is fixed at construction, so each instance reports for a single slot.
 */
package ads.loader

import app.binding.EventDispatcher
import com.app.core.event.ad.config.AdSlot
import app.data.Consumer2
import com.sdk.ads.nativead.render.model.state.AdInitListener

class ResultConsumer<T>(@JvmField val slot: AdSlot) : Consumer2<AdInitListener> {

    // Each branch undoes the chained XOR encoding of its event name before dispatching it.
    override fun accept(event: AdInitListener?) {
        when (event) {
            AdInitListener.DESTROYED -> {
                val bytes = byteArrayOf()
                // Walks from the last byte down so each byte is XORed with its still-encoded
                // predecessor.
                for (i in 19 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // Byte 0 has no predecessor, so it is XORed with a per-event key instead.
                bytes[0] = (234 xor bytes[0].toInt()).toByte()
                EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), slot.slotId())
            }
            AdInitListener.LOADING -> {
                val bytes = byteArrayOf()
                for (i in 19 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (183 xor bytes[0].toInt()).toByte()
                EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), slot.slotId())
            }
            AdInitListener.READY -> {
                val bytes = byteArrayOf()
                // READY's name is one byte shorter, so its loop starts at 18 rather than 19.
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (76 xor bytes[0].toInt()).toByte()
                EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), slot.slotId())
            }
            else -> {}
        }
    }
}
