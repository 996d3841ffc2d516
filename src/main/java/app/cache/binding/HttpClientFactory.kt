package app.cache.binding

import android.util.Log
import app.context.AppContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp clients of the app's Retrofit services: with a 10 MB response cache in the
 * app's cache folder when [cached], and a log line for each request when [logging].
 */
object HttpClientFactory {

    @JvmStatic
    fun createClient(cached: Boolean, logging: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        if (cached) {
            builder.cache(Cache(File(AppContext.getContext().cacheDir, "http"), 10L * 1024 * 1024))
        }
        if (logging) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                val response = chain.proceed(request)
                Log.d("HttpClientFactory", "${request.method} ${request.url} -> ${response.code}")
                response
            }
        }
        return builder.build()
    }

    @JvmStatic
    fun create(cached: Boolean, logging: Boolean): OkHttpClient = createClient(cached, logging)

    /** The clients of signed services, and an optional hook that finishes their Retrofit builders. */
    object SignUtil {
        @JvmStatic
        var retrofitConfigurator: RetrofitConfigurator? = null

        @JvmStatic
        fun createClient(cached: Boolean, logging: Boolean): OkHttpClient =
            HttpClientFactory.createClient(cached, logging)
    }

    fun interface RetrofitConfigurator {
        fun configure(service: Class<*>, builder: Retrofit.Builder)
    }
}
