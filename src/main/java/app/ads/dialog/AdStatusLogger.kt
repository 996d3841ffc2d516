package app.ads.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Status changes need no handling here.
        status.ordinal
    }
}
