package app.scenes.landing

import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ValueConsumer<AdStatus> {

    // Status updates need no handling here.
    override fun accept(result: AdStatus) {
    }
}
