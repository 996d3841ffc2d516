package app.ad.countdown.flow

import ad.loader.core.AdCore
import app.battery2.StringKeys
import app.crypto.base64.ByteDecoder
import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.crypto.base64.StringDecoder
import app.strings.KeyDecoder

class ResultDispatcher<T>(
    private val store: SessionViewModel,
    private val key: String,
    private val delegate: ValueConsumer<AdCore.Status>
) : ValueConsumer<T> {
    override fun accept(value: T) {
        val result = value as AdCore.AdResult
        val bs = byteArrayOf()
        ByteDecoder.decode(bs, 37)
        StringKeys.instance.reporter.log(
            SessionViewModel.logTag + " " + String(bs, Charsets.UTF_8) + key
                    + StringDecoder.decode(byteArrayOf(), 99) + result
        )
        val status = result.status
        when (status) {
            AdCore.Status.Click -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 150, bs2, Charsets.UTF_8), store.params)
            }

            AdCore.Status.Shown -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 3, bs2, Charsets.UTF_8), store.params)
            }

            AdCore.Status.Dismiss -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 9, bs2, Charsets.UTF_8), store.params)
            }

            AdCore.Status.Reward -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 235, bs2, Charsets.UTF_8), store.buildParams(result.key))
            }

            else -> {
                // nothing
            }
        }
        delegate.accept(status)
    }
}
