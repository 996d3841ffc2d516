/*
 * Relays the result of an ad load back to the adapter that started it, passing on only the status.
 */
package app.ad.nativead.adapter

import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdRequest
import app.core.values.ValueConsumer

/**
 * 广告状态返回
 *
 * @property adapter NativeAdAdapter Adapter
 */
class AdapterStatusConsumer<T>(val adapter: NativeAdAdapter) : ValueConsumer<AdResult<*>> {

    override fun accept(adResult: AdResult<*>) {
        // The result value must be an AdRequest, or this cast throws.
        val adRequest = adResult.value as AdRequest
        val adSource = adRequest.source
        adapter.statusConsumer.accept(adResult.status)
    }
}
