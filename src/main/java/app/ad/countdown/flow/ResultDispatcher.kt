/*
 * Turns ad results into logged and dispatched events for one ad key. Each incoming value is cast
 * to AdResult and logged with the key. Its status then picks an event: click, show-success and
 * close events use the session view model's params, and reward events use params built from the
 * result's own key. Any other status sends no event. In every case the status is then handed to
 * the wrapped consumer.
 */
package app.ad.countdown.flow

import app.ads.lib.loader.core.AdCore.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.battery2.StringKeys
import app.crypto.base64.ByteDecoder
import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.crypto.base64.StringDecoder
import app.strings.KeyDecoder

internal class ResultDispatcher<T>(
    private val store: SessionViewModel,
    private val key: String,
    private val delegate: ValueConsumer<AdStatus>
) : ValueConsumer<T> {
    override fun accept(value: T) {
        // The value must be an AdResult; any other type throws ClassCastException before anything
        // is logged.
        val result = value as AdResult<*>
        val bs = byteArrayOf()
        ByteDecoder.decode(bs, 37)
        StringKeys.instance.reporter.log(
            SessionViewModel.logTag + " " + String(bs, Charsets.UTF_8) + key
                    + StringDecoder.decode(byteArrayOf(), 99) + result
        )
        val status = result.status
        when (status) {
            AdStatus.CLICK -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 150, bs2, Charsets.UTF_8), store.params)
            }

            AdStatus.SHOW_SUCCESS -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 3, bs2, Charsets.UTF_8), store.params)
            }

            AdStatus.CLOSE -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 9, bs2, Charsets.UTF_8), store.params)
            }

            AdStatus.REWARD -> {
                val bs2 = byteArrayOf()
                // Reward is the only branch whose params come from buildParams with the result's
                // key instead of the shared store params.
                EventDispatcher.dispatchEvent(KeyDecoder.decode(bs2, 235, bs2, Charsets.UTF_8), store.buildParams(result.key))
            }

            else -> {
                // nothing
            }
        }
        // Runs for every status after the switch, so the downstream consumer sees the status
        // whether or not an event was sent.
        delegate.accept(status)
    }
}
