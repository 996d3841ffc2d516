package app.location.city.rx

import app.cache.kvlite.dao.KvEntity
import app.network.retrofit.WeatherApiHolder
import app.weather.network.model.DailyWeather
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import util.json.parse.JsonHelper

/**
 * Uses the cached daily weather while it is younger than two hours,
 * otherwise requests the fifteen-day forecast for the given position.
 */
class AdLogUtil<T, R>(
    val longitude: String,
    val latitude: String,
    val adCodeAmap: String
) :

    Function<KvEntity, Any> {


    override fun apply(kvEntity: KvEntity): Any {

        val cacheWeather = kvEntity.text

        // Cache is fresh only when key and text are non-empty and age is under 7,200,000 ms (2 ×
        // 60 × 60 × 1000); an entry updated three hours ago falls through to the network.
        return if (!kvEntity.key.isNullOrEmpty() && !cacheWeather.isNullOrEmpty() && System.currentTimeMillis() - kvEntity.updatedAt < 2 * 60 * 60 * 1000) {

            // Parsing runs right away inside apply on the calling thread, not when the Observable
            // is subscribed.
            val fromApiObject =
                Observable.just(JsonHelper.fromApiObject(cacheWeather, DailyWeather::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .oO0Oo0Oo {
                        // The timestamp is taken at mapping time, not from kvEntity.updatedAt.
                        CoverInfo(it!!, System.currentTimeMillis())

                    }
                    .doOnNext(ResultPoster)
                    .doOnError(DocumentSelectListener)
            fromApiObject
        } else {
            val fromApiObject = WeatherApiHolder.api.getFifteenDaysWeather(
                longitude,
                latitude
            )

            fromApiObject
                .o0Ooo0O {
                    CoverInfo(it!!, System.currentTimeMillis())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(AdCodeConsumer(adCodeAmap))
                .doOnError(TabReselectListener)
        }

    }


}
