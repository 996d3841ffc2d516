/*
 * Accepts AdStatus values and discards them, null included, doing nothing.
 */
package app.dravolia.landing

import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus?) {
    }
}
