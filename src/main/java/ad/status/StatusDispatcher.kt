package ad.status

import ad.loader.core.AdCore
import app.core.values.ValueConsumer
import app.log.Logger
import app.crypto.base64.StringDecoder
import app.text.codec.EncodedStringResolver
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusDispatcher<T>(private val listener: AdStatusListener) : ValueConsumer {
    override fun accept(value: Any?) {
        value as AdCore.AdResult
        Logger.tag(
            StringDecoder.decode(
                byteArrayOf(),
                186
            )
        ).serve(StringDecoder.decode(byteArrayOf(), 110) + value.status + "]")
        AdLoader.loadCounter = (value.value as AdCore.AdSpec.AdRequest).priority
        Logger.tag(
            StringDecoder.decode(
                byteArrayOf(),
                186
            )
        ).serve(
            EncodedStringResolver.resolve(
                byteArrayOf(),
                37
            ) + AdLoader.loadCounter + "]"
        )
        when (value.status) {
            AdStatus.LOADING -> {
                listener.onLoading()
            }

            AdStatus.LOAD_SUCCESS, AdStatus.SHOWED_SUCCESS -> {
                listener.onLoadSuccess()
            }

            AdStatus.CANCEL -> {
                listener.onCancel()
            }

            AdStatus.VIEW_CLICKED -> {
                listener.onClick()
            }

            AdStatus.DISMISS -> {
                listener.onDismiss()
            }

            AdStatus.CLOSED -> {
                listener.onClose()
            }

            AdStatus.LOAD_FAILED -> {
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
