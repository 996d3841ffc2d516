package app.location.city.rx

import app.cache.kvlite.dao.KvEntity
import app.cache.kvlite.dao.KvLite
import app.log3.LogManager
import app.weather.network.model.CityInfo
import io.reactivex.rxjava3.functions.Function

//RxKVSwitchMapper
data object FifteenDaysFetcher : Function<Any?, Any> {
    override fun apply(t: Any?): Any {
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
        val type = kvMainRx.getKvRaw("api:weather:fifteendays:$adCodeAmap")
            .defaultIfEmpty(defValue)

        return type.toObservable().flatMap(
            WeatherFetcher(
                lng,
                lat,
                adCodeAmap
            )
        )
    }
}
