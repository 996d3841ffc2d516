/*
 * Reacts to ad status updates by their enum position, sending tracking and error reports for two
 * positions and ignoring all others.
 */
package ad.dialog

import app.changebg.storage.EventTracker
import strings.codec.ByteStringDecoder
import app.binding.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdStatusHandler(private val viewModel: GiftBigDialog) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // The match is on ordinal, not on constant names, so reordering AdStatus entries changes
        // which branch runs.
        when (status.ordinal) {
            3 -> {
                EventTracker.reportExpose()
                EventDispatcher.reportError(ByteStringDecoder.decode(byteArrayOf(), 20))
            }
            4 -> {
                EventDispatcher.reportError(ByteStringDecoder.decode(byteArrayOf(), 96))
            }
        }
    }
}
