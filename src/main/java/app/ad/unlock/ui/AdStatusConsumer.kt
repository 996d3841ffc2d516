package app.ad.unlock.ui

import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer : ValueConsumer<AdStatus> {
    // Default listener: status updates are ignored.
    override fun accept(value: AdStatus) {
    }

}
