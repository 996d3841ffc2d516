/*
 * Adds a new WeatherInterceptor to every OkHttpClient.Builder passed to configureClient, and
 * configureRetrofit leaves the Retrofit builder unchanged.
 */
package app.network.retrofit

import app.cache.binding.HttpClientFactory.SignUtil.HttpConfigurer
import app.calendar.net.intercept.WeatherInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitConfigurer : HttpConfigurer {
    override fun configureClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor(WeatherInterceptor())
    }

    override fun configureRetrofit(service: Class<*>?, retrofitBuilder: Retrofit.Builder?) {

    }
}
