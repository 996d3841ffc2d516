/*
 * Provides one shared AdBase, created on first read of lazyHolder, whose constructor configures
 * the ApiService endpoint, client and session and constructs a UrlValidator with that endpoint. It
 * also holds a Retrofit instance that is built only when api is first read. The endpoint is
 * assigned first because the client, validator and session constructors all receive
 * service.endpoint.
 */
package app.camera.model

import app.base.network.http.client.factory.ApiHelper
import app.camera.repository.ApiClient
import app.net.time.ApiService
import app.net.time.CameraApi
import app.net.time.UrlValidator
import app.net.time.portrait.PortraitResult
import app.text.codec.EncodedStringResolver
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.crypto.base64.StringDecoder

class AdBase {

    companion object {
        /**
         * SYNCHRONIZED mode lets concurrent first reads of lazyHolder.value construct exactly one
         * AdBase.
         */
        val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdBase() }
    }

    /**
     * Being Lazy defers creating the HTTP client and Retrofit until api.value is first read, not
     * at construction.
     */
    val api: Lazy<Retrofit>

    init {
        // 配置服务的端点及相关组件
        val service = ApiService.initialize()
        service.endpoint =
            CameraApi.ApiEndpoint(StringDecoder.decode(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 17))
        service.client = ApiClient(service.endpoint, EncodedStringResolver.decode(byteArrayOf(), 230))
        UrlValidator(service.endpoint, EncodedStringResolver.decode(byteArrayOf(), 20))
        service.session = PortraitResult(service.endpoint, StringDecoder.decode(byteArrayOf(), 255))

        // Kotlin's default lazy is also synchronized, so the Retrofit instance is built once; the
        // Gson converter parses responses into types such as ApiResponse.
        api = lazy {
            // 创建OkHttpClient实例
            val client = ApiHelper.createClient(
                true,
                false,
            )
            
            // 构建Retrofit实例
            Retrofit.Builder()
                .baseUrl(EncodedStringResolver.decode(byteArrayOf(), 70))
                .client(client)
                .addCallAdapterFactory(ooOOOoO.o000ooO0.o000ooO0.o000ooO0.o00.o000ooO0(oo0Oo.o000ooO0.o000ooO0.o0O0o0oO.o000ooO0.oO0OOoOo_3))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }


    }


}
