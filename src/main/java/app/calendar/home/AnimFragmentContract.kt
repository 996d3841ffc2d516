package app.calendar.home

import app.ad.slot.AdRequest
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The result of the knowledge card's ad dialog: once the dialog closes (or its ad fails), the home loads other tips. */
class AnimFragmentContract(private val home: HomeFragment) : ValueConsumer<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        if (value.status == AdStatus.CLOSE || value.status == AdStatus.ERROR) {
            home.reloadKnowledge()
        }
    }
}
