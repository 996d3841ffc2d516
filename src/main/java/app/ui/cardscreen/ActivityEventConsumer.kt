/*
 * Reacts to an ad result by the position of its status: the fourth status reports an error through
 * EventDispatcher, and the fifth marks the hosting activity invalid if it is a KotsHost. Any other
 * status is ignored.
 */
package app.ui.cardscreen

import app.kots.tracker.KotsHost
import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.ads.lib.loader.core.AdCore.AdResult

class ActivityEventConsumer<T>(val fragment: EmptyScreenFragment) : ValueConsumer<T> {

    override fun accept(data: T) {
        // The cast throws if the value is not an AdResult, and the branches rely on the enum's
        // declaration order.
        when ((data as AdResult<*>).status.ordinal) {
            3 -> {
                val dispatcher = EventDispatcher
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 232).toByte()
                dispatcher.reportError(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val activity = fragment.activity
                // A null activity from a detached fragment fails this check, so nothing changes.
                if (activity is KotsHost) {
                    activity.setActivityValid(false)
                }
            }
        }
    }
}
