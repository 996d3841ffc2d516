/*
 * Unwraps a DailyApiResult into its daily DailyWeather. It throws RuntimeException unless both the
 * outer status and daily's status equal "ok", which sends an error downstream.
 */
package app.location.city.rx

import app.weather.network.model.DailyApiResult
import app.weather.network.model.DailyWeather
import io.reactivex.rxjava3.functions.Function

data object ResponseUnwrapper : Function<Any, Any> {
    override fun apply(t: Any): Any {

        val dailyApiResult =
            t as DailyApiResult<DailyWeather>
        val isOk = dailyApiResult.status == "ok" && dailyApiResult
            .result?.daily?.status == "ok"

        if (!isOk){
            throw RuntimeException()
        }

        return dailyApiResult.result!!.daily as Any
    }
}
