/*
 * Pairs a value with its AdStatus and key; @JvmField exposes fields to Java.
 */
package app.ads.lib.loader.core.AdCore

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(
    @JvmField val value: T,
    @JvmField val status: AdStatus,
    @JvmField val key: String
) {

}
