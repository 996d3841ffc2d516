/*
 * Holds the shared forecast value, which starts as an error resource until something posts a
 * forecast.
 */
package app.location.city.rx

import app.resource.state.Resource
import app.weather.network.model.DailyWeather
import lib.observable.LiveValue

object ForecastState {
    init {
        // Further holders that are created but not kept
        LiveValue<Resource<Any>>(Resource.Error("error", null))
        LiveValue<Resource<Any>>(Resource.Error("error", null))
        LiveValue<Resource<Any>>(Resource.Error("error", null))
    }

    /**
     * DocumentSelectListener and TabReselectListener post error resources here.
     */
    val forecast = LiveValue<Resource<DailyWeather>>(Resource.Error("error", null))

}
