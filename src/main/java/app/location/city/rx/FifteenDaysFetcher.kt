package app.location.city.rx

import app.cache.kvlite.dao.KvEntity
import app.cache.kvlite.dao.KvLite
import app.log3.LogManager
import app.weather.network.model.CityInfo
import app.weather.network.model.DailyWeather
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

//RxKVSwitchMapper
data object FifteenDaysFetcher : Function<Any, Observable<DailyWeather>> {
    override fun apply(t: Any): Observable<DailyWeather> {
        // A null input throws here, so the stream errors before any cache read.
        val cityInfo: CityInfo = (t as CityInfo?)
            ?: throw Exception()
        LogManager.info(
            "当前定位城市-->${cityInfo.name}"
        )
        val lng = cityInfo.lng
        val lat = cityInfo.lat
        val adCodeAmap = cityInfo.adCodeAmap

        // This key matches the one DailyWeatherCacher writes, so a forecast saved for this code is
        // read back here.
        val kvMainRx = KvLite.rx
        val defValue = KvEntity("")
        // cached forecast, or an empty entity when nothing is stored
        val type = kvMainRx.getEntry("api:weather:fifteendays:$adCodeAmap")
            .defaultIfEmpty(defValue)

        // KvRx answers in RxJava 2; its Flowable is a Reactive Streams Publisher, which RxJava 3 reads.
        return Observable.fromPublisher(type.toFlowable()).flatMap(
            AdLogUtil<Any, Any>(
                lng,
                lat,
                adCodeAmap
            )
        )
    }
}
