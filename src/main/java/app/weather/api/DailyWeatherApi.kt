/*
 * Declares a Retrofit GET to cy/daily/v4 that sends x and y as query strings and returns
 * oOoOo00O_2 wrapping the parsed daily result.
 */
package app.weather.api

import app.weather.network.model.DailyApiResult
import app.weather.network.model.DailyWeather
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2
import retrofit2.http.GET
import retrofit2.http.Query

// api请求
interface DailyWeatherApi {
    @GET("cy/daily/v4")
    fun fetchDaily(@Query("x") x: String,
                   @Query("y") y: String): oOoOo00O_2<DailyApiResult<DailyWeather>>
}
