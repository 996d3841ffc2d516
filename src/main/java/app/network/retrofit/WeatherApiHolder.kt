/*
 * Lazily builds one DailyWeatherApi proxy against a fixed forecast base URL, using a Gson
 * converter and the same call adapter factory as ApiClients.
 */
package app.network.retrofit

import app.cache.binding.HttpClientFactory
import app.weather.api.DailyWeatherApi
import oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * With a private constructor, the service can only be reached through the companion.
 */
class WeatherApiHolder private constructor() {

    companion object {
        @JvmStatic
        val dailyWeatherService: DailyWeatherApi by lazy {
            // Unlike ApiClients, this sets no httpConfigurer first and calls createClient rather
            // than getClient.
            val clientImpl = HttpClientFactory.createClient(true, false)
            Retrofit.Builder()
                .baseUrl("https://forecast.example/")
                .addCallAdapterFactory(OooooOo.oO0OOOO0(oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3))
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientImpl)
                .build()
                .create(DailyWeatherApi::class.java)
        }
    }
}
