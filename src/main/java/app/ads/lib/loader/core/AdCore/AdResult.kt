package app.ads.lib.loader.core.AdCore

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(
    val value: T,
    val status: AdStatus,
    val key: String
) {

}
