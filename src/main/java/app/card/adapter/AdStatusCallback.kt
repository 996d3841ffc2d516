/*
 * Provides a function over AdStatus that ignores every status it receives.
 */
package app.card.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {}
}
