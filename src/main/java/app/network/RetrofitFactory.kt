/*
 * Builds Retrofit service proxies on top of one configured OkHttp client per call. Every client
 * shares one lazily created Dispatcher and skips system proxies. Each client also gets a 10 MiB
 * disk cache, a header interceptor and body-level logging. The caller's optional builder consumer
 * runs last, so it can change any of these settings before the client is built.
 */
package app.network

import adapters.call.support.factory.CallAdapterFactories
import app.files.ApplicationHolder
import com.cleaner.api.network.adapter.ApiCallAdapterFactory
import app.core.values.ValueConsumer
import app.util.ByteDecoderUtil
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.runtime.support.defaults.AdapterDefaults
import app.crypto.base64.StringDecoder
import java.io.File
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    /**
     * Created on first use and then reused by every client createService builds. As a result, all
     * services share one request queue and its concurrency limits.
     */
    val dispatcherLazy: Lazy<Dispatcher> = lazy { Dispatcher() }

    fun <T> createService(
        url: String,
        clazz: Class<T>,
        clientBuilder: ValueConsumer<OkHttpClient.Builder>?
    ): T {
        // Retrofit asks call adapter factories in the order they are added. The
        // CallAdapterFactories adapter therefore gets the first chance at each return type, and
        // ApiCallAdapterFactory is asked only when that adapter declines.
        return Retrofit.Builder()
            .client(OkHttpClient.Builder().apply {

                dispatcher(dispatcherLazy.value)
                proxySelector(NoProxySelector())
                val file = File(ApplicationHolder.context.cacheDir, StringDecoder.decode(byteArrayOf(), 136))
                // 1024 * 1024 * 10 = 10485760 bytes, the cache size limit.
                val size = 1024 * 1024 * 10
                cache(Cache(file, size.toLong()))
                // The header value is the result of appending SDK_INT and ';' to a decoded prefix.
                // It is never empty, so HeaderInterceptor always sets the header.
                addInterceptor(HeaderInterceptor(
                    ByteDecoderUtil.appendValue(StringBuilder(StringDecoder.decode(byteArrayOf(), 78)),android.os.Build.VERSION.SDK_INT, ';')
                ))
                connectTimeout(10, TimeUnit.SECONDS)

                // Write and read timeouts are each 300 seconds (five minutes), while the connect
                // timeout stays at 10 seconds.
                writeTimeout(300, TimeUnit.SECONDS)

                readTimeout(300, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)

                val interceptor = HttpLoggingInterceptor(HttpLogger())
                // The BODY level logs request and response headers and bodies, and each line goes
                // through HttpLogger.
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                addInterceptor(interceptor)
                // Runs after all defaults, so settings the caller makes here replace the ones
                // above.
                clientBuilder?.accept(this)
            }.build())
            .baseUrl(url)
            .addCallAdapterFactory(CallAdapterFactories.create(AdapterDefaults.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .build()
            .create(clazz)
    }

    class NoProxySelector : java.net.ProxySelector() {
        /**
         * Returns NO_PROXY for every URI, so connections ignore any system proxy setting.
         */
        override fun select(uri: java.net.URI): List<java.net.Proxy> {
            return listOf(java.net.Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: java.net.URI, sa: java.net.SocketAddress, e: java.io.IOException) {
            // 代理连接失败时不做处理
        }
    }

    // 为请求添加请求头的拦截器
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            // With an empty value the request passes through unchanged. Otherwise the header
            // replaces any existing header of the same name.
            return if (headerValue.isNotEmpty()) {
                val newRequest = request.newBuilder()
                    .header(StringDecoder.decode(byteArrayOf(), 95), headerValue)
                    .method(request.method, request.body)
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        }
    }
}
