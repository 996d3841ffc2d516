package app.storage.scan

import app.media.MediaItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Adds each received value to the target's running total.
 */
class SizeAccumulator<T>(@JvmField val target: MediaItem) : Consumer<Any> {
    override fun accept(t: Any) {
        val itemSize = t as Long
        target.endTime += itemSize
    }
}
