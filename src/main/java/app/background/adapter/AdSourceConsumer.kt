/*
 * Receives ad results as a value consumer and reads the ad source carried by the request inside
 * each result.
 */
package app.background.adapter

import com.vellafen.api.biz.ad.entity.ad.AdSource

import app.core.values.ValueConsumer
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdRequest

object AdSourceConsumer : ValueConsumer<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        val adSource: AdSource = value.value.source
    }
}
