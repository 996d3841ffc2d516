/*
 * Reacts to a Slot by the ordinal of its type. Ordinal 3 logs a decoded message, ordinal 4 logs
 * and hides the host's progress, and any other ordinal is ignored.
 */
package ads.view

import app.data.Consumer2
import app.ui.host.model.Slot
import app.host.screen.ProgressHost
import app.anim.overlay.Tracker
import app.text.Strings

class StateConsumer<T>(val fragment: EmptyStateFragment) : Consumer2<Any?> {

    override fun accept(slotState: Any?) {
        when ((slotState as Slot).type.ordinal) {
            3 -> {
                // the message is stored XOR-chained
                val bytes = byteArrayOf()
                // This runs backwards over a fixed range, so each byte is XORed with its
                // still-encoded neighbour.
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (241 xor bytes[0].toInt()).toByte()
                Tracker.logMessage(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                // The activity is reached through as?, so a null or non-ProgressHost activity
                // skips the hide.
                Tracker.logMessage(Strings.decode(byteArrayOf(), 115))
                (fragment.activity as? ProgressHost)?.setProgressVisible(false)
            }
            else -> Unit
        }
    }

}
