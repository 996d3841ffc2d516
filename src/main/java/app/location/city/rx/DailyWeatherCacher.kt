/*
 * Publishes each emitted DailyWeather as Resource.Success on likeView. For a non-empty adCode, it
 * then reads the value back through oOoOo0 and stores that forecast under a key built from adCode.
 */
package app.location.city.rx

import app.resource.state.Resource
import app.weather.network.model.DailyWeather
import app.cache.kvlite.dao.KvLite
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy

class DailyWeatherCacher(val adCode: String) : Consumer<Any> {
    override fun accept(it: Any) {
        val dailyWeather =
            it as DailyWeather?

        NotifyAppBindingBase.likeView.oOoOo00O(
            Resource.Success(
                dailyWeather as Any?
            )
        )

        val code = adCode
        if (code.isNotEmpty()) {
            // store the forecast currently held by the live value
            val resource =
                NotifyAppBindingBase.likeView
                    .oOoOo0() as Resource<*>?
            if (resource != null) {
                // When the read-back resource is null or carries no DailyWeather, nothing is
                // stored.
                val dailyWeather =
                    resource.data as DailyWeather?
                if (dailyWeather != null) {
                    // The write runs on its own subscription, and IgnoreResultAction drops the
                    // stored entity.
                    KvLite.rx.putJson(
                        "api:weather:fifteendays:$code",
                        dailyWeather
                    ).subscribeBy(
                        onSuccess = IgnoreResultAction
                    )
                }
            }
        }
    }
}
