/*
 * Receives ad status results from AdLauncher and reports request and show failures through
 * EventDispatcher. Every other status, and null, is only logged.
 */
package app.battery

import app.crypto.base64.StringDecoder
import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.device.support.PairLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.TextDecoder

internal object StatusConsumer : ValueConsumer<Any?> {

    override fun accept(value: Any?) {
        // The cast accepts null but throws ClassCastException for a value that is not an AdStatus.
        val adStatus = value as AdStatus?
        PairLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 38),
            TextDecoder.decode(byteArrayOf(), 190) + adStatus
        )

        when (adStatus) {
            AdStatus.REQUEST_FAIL -> {
                EventDispatcher.reportError(TextDecoder.decode(byteArrayOf(), 77))
            }

            AdStatus.SHOW_FAIL -> {
                EventDispatcher.reportError(TextDecoder.decode(byteArrayOf(), 89))
            }

            else -> Unit
        }
    }
}
