/*
 * Turns ad status updates into a callback. Ordinals 6 and 7 both run the callback, ordinal 3
 * reports an event, and null or any other status is ignored.
 */
package app.mine.ui

import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(private val callback: () -> Any) : ValueConsumer<AdStatus> {
    override fun accept(status: AdStatus?) {
        status?.let {
            // compared by ordinal of the AdStatus constant
            when (it.ordinal) {
                // The callback's return value is discarded.
                6 -> callback()
                7 -> callback()
                3 -> EventDispatcher.reportError(StringDecoder.decode(ByteArray(0), 233))
            }
        }
    }
}
