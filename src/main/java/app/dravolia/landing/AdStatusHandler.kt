/*
 * Accepts AdStatus values and ignores every one, null included, with no effect.
 */
package app.dravolia.landing

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.core.values.ValueConsumer

object AdStatusHandler : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus?) {
    }
}
