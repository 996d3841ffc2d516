/*
 * Builds OkHttp clients and Retrofit service proxies for network calls. createService first calls
 * createClient, then wraps that client in Retrofit with a Gson converter and two call adapter
 * factories. Every client shares one lazily created Dispatcher, so they also share its request
 * queue and concurrency limits. Each client has no proxy, a disk cache in the app cache directory,
 * a version header, long read and write timeouts, and body-level logging sent to StorageKey.log.
 * The caller's customizer runs last, so it can override any of these defaults.
 */
package app.network.api

import android.os.Build
import app.data.Consumer2
import app.media.files.ApplicationHolder
import app.media.files.StorageKey
import app.network.api.adapter.ApiCallAdapterFactory
import oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiClient {
    private val dispatcher = lazy {
        Dispatcher() // 使用懶加載構建 Dispatcher 實例
    }

    init {
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 9)
    }

    /**
     * 無代理選擇器，用於不使用任何代理的網絡請求
     */
    class NoProxySelector : ProxySelector() {
        // 選擇代理時返回無代理
        override fun select(uri: URI?) =
            mutableListOf(
                Proxy.NO_PROXY
            )

        // 連接失敗時不做任何處理
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    /**
     * 頭部攔截器，用於添加自定義請求頭
     * @param headerValue 自定義頭部值
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        /**
         * header() replaces any existing value under that name instead of adding a second one.
         * Rebuilding with the original method and body leaves the rest of the request unchanged.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // 如果有自定義頭部值，則添加到請求中
            return if (headerValue.isNotEmpty()) {
                val requestWithHeader = originalRequest.newBuilder()
                    .header(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 25), headerValue)
                    .method(originalRequest.method, originalRequest.body)
                    .build()
                chain.proceed(requestWithHeader)
            } else {
                // 否則直接繼續請求
                chain.proceed(originalRequest)
            }
        }
    }

    /**
     * HTTP 日誌記錄器，用於記錄網絡請求信息
     */
    class HttpLogger : HttpLoggingInterceptor.Logger {
        /**
         * Sends every line from HttpLoggingInterceptor to StorageKey.log, with the first argument
         * computed by the call below.
         */
        override fun log(message: String) {
            StorageKey.log(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 114),
                message
            )
        }
    }

    /**
     * 創建 OkHttpClient 實例
     * @param customizer 自定義構建器的消費者
     * @return 配置好的 OkHttpClient 實例
     */
    fun createClient(customizer: Consumer2<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // 設置調度器
        builder.dispatcher(dispatcher.value)
        // 設置無代理選擇器
        builder.proxySelector(NoProxySelector())

        // 配置緩存
        val cacheDir = File(
            ApplicationHolder.getContext().cacheDir,
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 210)
        )
        // 10485760 bytes is 10 × 1024 × 1024.
        builder.cache(Cache(cacheDir, 10485760L)) // 緩存大小：10MB

        // 添加頭部攔截器，包含 Android 版本信息
        val sdkVersion = Build.VERSION.SDK_INT
        // The SDK level is appended and then a semicolon, so on API 33 the value ends in "33;".
        // This string is never empty, so HeaderInterceptor always adds the header on clients built
        // here.
        val headerValue = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 27) + sdkVersion + ";"
        builder.addInterceptor(HeaderInterceptor(headerValue))

        // 設置超時時間
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // A read or a write may stall for up to 300 s before it fails, while connecting has only
        // 10 s.
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        // 啟用連接失敗重試
        builder.retryOnConnectionFailure(true)

        // 添加 HTTP 日誌攔截器
        builder.addInterceptor(
            HttpLoggingInterceptor(HttpLogger()).apply {
                // BODY logs headers and complete bodies. HeaderInterceptor was added first and so
                // runs first, which means the logged request already carries its header.
                level = HttpLoggingInterceptor.Level.BODY
            }
        )

        // 執行自定義構建器配置
        customizer?.accept(builder)

        return builder.build()
    }

    /**
     * 創建服務客戶端
     * @param baseUrl 基礎 URL
     * @param serviceClass 服務接口類
     * @param customizer 自定義構建器的消費者
     * @return 配置好的服務客戶端實例
     */
    fun <T> createService(
        baseUrl: String,
        serviceClass: Class<T>,
        customizer: Consumer2<OkHttpClient.Builder>?
    ): T {
        // Each service gets its own new client, built with its own customizer, but it still uses
        // the shared dispatcher.
        val client = createClient(customizer)
        // Retrofit tries call adapter factories in the order they were added.
        // ApiCallAdapterFactory is reached only for return types that the first factory declines.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            // 添加調用適配器工廠
            .addCallAdapterFactory(
                OooooOo.oO0OOOO0(
                    oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3
                )
            )
            // 添加 Gson 轉換器工廠
            .addConverterFactory(GsonConverterFactory.create())
            // 添加調用適配器工廠
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .build()
        // Returns a dynamic proxy for the serviceClass interface. Each method's annotations are
        // parsed on its first call.
        return retrofit.create(serviceClass)
    }
}
