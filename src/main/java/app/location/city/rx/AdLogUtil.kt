package app.location.city.rx

import app.cache.kvlite.dao.KvEntity
import app.network.retrofit.WeatherApiHolder
import app.weather.network.model.DailyApiResult
import app.weather.network.model.DailyWeather
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2

/**
 * Uses the cached daily weather while it is younger than two hours,
 * otherwise requests the fifteen-day forecast for the given position.
 */
class AdLogUtil<T, R>(
    val longitude: String,
    val latitude: String,
    val adCodeAmap: String
) :

    Function<KvEntity, Observable<DailyWeather>> {


    override fun apply(kvEntity: KvEntity): Observable<DailyWeather> {

        val cacheWeather = kvEntity.text

        // Cache is fresh only when key and text are non-empty and age is under 7,200,000 ms (2 ×
        // 60 × 60 × 1000); an entry updated three hours ago falls through to the network.
        return if (!kvEntity.key.isNullOrEmpty() && !cacheWeather.isNullOrEmpty() && System.currentTimeMillis() - kvEntity.updatedAt < 2 * 60 * 60 * 1000) {

            // Parsing runs right away inside apply on the calling thread, not when the Observable
            // is subscribed.
            val fromApiObject =
                Observable.just(oooo0OOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0oo0O(cacheWeather, DailyWeather::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // The timestamp is taken at mapping time, not from kvEntity.updatedAt.
                        CoverInfo(it!!, System.currentTimeMillis())

                    }
                    .doOnNext(ResultPoster)
                    .doOnError(DocumentSelectListener)
            fromApiObject
        } else {
            val fromApiObject = WeatherApiHolder.dailyWeatherService.fetchDaily(
                x = longitude,
                y = latitude
            )

            // The service answers with the shrunk Observable stand-in, which has only subscribe: its items and end
            // are handed to an RxJava Observable. ResponseUnwrapper takes the forecast out of the answer.
            Observable.create<DailyApiResult<DailyWeather>> { emitter ->
                fromApiObject.subscribe(object : oo00OOO_2<DailyApiResult<DailyWeather>> {
                    override fun oOOOO(disposable: oOOOO) = emitter.setCancellable { disposable.OooOOO0() }
                    override fun ooOO0(value: DailyApiResult<DailyWeather>) = emitter.onNext(value)
                    override fun oO0OOOO0() = emitter.onComplete()
                })
            }
                .map { ResponseUnwrapper.apply(it) as DailyWeather }
                .doOnNext {
                    CoverInfo(it!!, System.currentTimeMillis())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(DailyWeatherCacher(adCodeAmap))
                .doOnError(TabReselectListener)
        }

    }


}
