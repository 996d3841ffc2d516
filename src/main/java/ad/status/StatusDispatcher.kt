/*
 * Turns ad results into AdStatusListener calls. Each accepted value is cast to AdResult and its
 * status is logged. Its request priority is stored in the shared AdLoader.loadCounter and logged,
 * then the status is mapped to one listener callback.
 */
package ad.status

import app.ad.slot.AdRequest
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import app.logging.Logger
import app.crypto.base64.StringDecoder
import app.text.codec.EncodedStringResolver
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusDispatcher<T>(private val listener: AdStatusListener) : ValueConsumer<T> {
    override fun accept(value: T) {
        // Precondition: value must be an AdResult whose value is an AdRequest, otherwise these
        // casts throw ClassCastException.
        value as AdResult<*>
        Logger.tag(
            StringDecoder.decode(
                byteArrayOf(),
                186
            )
        ).log(StringDecoder.decode(byteArrayOf(), 110) + value.status + "]")
        // Overwrites the shared loadCounter on every result before dispatch, so the next log line
        // shows the new priority.
        AdLoader.loadCounter = (value.value as AdRequest).priority
        Logger.tag(
            StringDecoder.decode(
                byteArrayOf(),
                186
            )
        ).log(
            EncodedStringResolver.resolve(
                byteArrayOf(),
                37
            ) + AdLoader.loadCounter + "]"
        )
        // LOAD_SUCCESS and SHOWED_SUCCESS both map to onLoadSuccess, REWARD maps to onDismiss and
        // LOAD_END to onCancel. Unlisted statuses call nothing.
        when (value.status) {
            AdStatus.NORMAL -> {
                listener.onLoading()
            }

            AdStatus.LOAD_SUCCESS, AdStatus.SHOWED_SUCCESS -> {
                listener.onLoadSuccess()
            }

            AdStatus.LOAD_END -> {
                listener.onCancel()
            }

            AdStatus.CLICK -> {
                listener.onClick()
            }

            AdStatus.REWARD -> {
                listener.onDismiss()
            }

            AdStatus.CLOSE -> {
                listener.onClose()
            }

            // The error message is a fixed resolved string, not detail taken from the result.
            AdStatus.ERROR -> {
                listener.onError(
                    EncodedStringResolver.resolve(
                        byteArrayOf(),
                        137
                    )
                )
            }

            else -> {
            }
        }
    }

}
