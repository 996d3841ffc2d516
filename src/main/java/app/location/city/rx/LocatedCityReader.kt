/*
 * Supplies the current CityInfo. It reuses the one stored under "city:ip:located" while it is
 * younger than the interval stored under "city:located:inv:time". If no entry is stored, or the
 * entry is too old, it calls CityLocationManager.queryLocation instead.
 */
package app.location.city.rx

import app.cache.kvlite.dao.KvLite
import app.log3.LogManager
import app.weather.network.model.CityInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

//RxKVSwitchMapper
data object LocatedCityReader : Function<Any, Single<CityInfo>> {
    override fun apply(t: Any): Single<CityInfo> {
        val kvLite = KvLite
        val locatedEntity = kvLite.getEntry("city:ip:located")
        val controller: Single<CityInfo>
        if (locatedEntity != null) {
            val cityInfo = oooo0OOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0oo0O(
                locatedEntity.text as String?,
                CityInfo::class.java
            )

            val text = kvLite.getEntry("city:located:inv:time")
            // A missing interval entry gives 0, so any stored location counts as stale and is
            // queried again.
            val textValue = text?.int2 ?: 0L

            LogManager.info("自有ip接口请求间隔-->${textValue}--毫秒秒")

            // abs also covers a timestamp ahead of the clock. For example, a location stored 10
            // 000 ms ago with an interval of 60 000 gives 10 000 < 60 000, so the cached city is
            // reused.
            val updatedAt = locatedEntity.updatedAt
            // query again once the stored location is older than the configured interval
            if (
                abs(updatedAt - System.currentTimeMillis())
                >= textValue
            ) {
                controller = CityLocationManager.queryLocation()

                return controller!!
            } else {
                controller =
                    Single.just(cityInfo)
            }
        } else {
            controller = CityLocationManager.queryLocation()

        }
        return controller!!
    }
}
