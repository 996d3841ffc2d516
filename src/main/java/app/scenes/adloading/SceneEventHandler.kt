/*
 * Handles each ad event reported for one tag. It logs a warning with the tag and the event, then
 * branches on the event's ordinal. For ordinals 3 and 4 it reports the current item's ad slot
 * through EventReporter. For 6 it sends a parameter map for the slot to EventDispatcher and then
 * passes true to callback. For 7 it passes true directly. Other ordinals and null events are only
 * logged.
 */
package app.scenes.adloading

import app.binding.EventDispatcher
import app.cache.EventReporter
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.shell.traffic.LogWriter
import app.ui.host.model.AdInitListener
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

class SceneEventHandler<T>(
    val viewModel: ScenesViewModel,
    val tag: String,
    val callback: Consumer2<Boolean>
) : Consumer2<T> {

    override fun accept(event: T) {
        // The cast lets null through, but a non-null value of another type throws
        // ClassCastException.
        event as AdInitListener?
        val logTag = Base64KeyDecoder.decode(byteArrayOf(), 124)
        val builder = StringBuilder()
        // Undo the XOR chain of the inline encoded bytes
        val bytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val current = bytes[index]
            val previous = index - 1
            bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (159.toByte().toInt() xor bytes[0].toInt()).toByte()
        LogWriter.logWarn(logTag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 185)).append(tag)
                .append(StringDecoder.decode(byteArrayOf(), 112)).append(event).toString())

        if (event != null) {
            // The branches depend on the declaration order of AdInitListener's constants, so
            // reordering them changes which branch runs.
            when (event.ordinal) {
                3 -> {
                    val slot = ScenesViewModel.requireItem(viewModel).adConfig().slotId
                    EventReporter.logUserAction(slot)
                }

                4 -> {
                    val slot = ScenesViewModel.requireItem(viewModel).adConfig().slotId
                    EventReporter.logMessage(slot)
                }

                6 -> {
                    val slot = ScenesViewModel.requireItem(viewModel).adConfig().slotId
                    val params = StringHelper.createParams(byteArrayOf(), 112, slot)
                    params.put(Base64KeyDecoder.decode(byteArrayOf(), 220), slot)
                    StringHelper.sendEvent(byteArrayOf(), 204, EventDispatcher, params)
                    // Only ordinals 6 and 7 reach callback, and no branch ever passes false.
                    callback.accept(true)
                }

                7 -> {
                    callback.accept(true)
                }

                else -> {}
            }
        }
    }
}
