/*
 * Builds the Retrofit service behind HotspotApi from a base URL, a Gson converter, a call adapter
 * and a client from HttpClientFactory.SignUtil. An optional configurator hook runs on the builder
 * just before build.
 */
package app.hotspot.api.model

import app.cache.binding.HttpClientFactory
import app.util.bytes2.StringHelper
import oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo
import requestParams.common.json.GsonProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementing () -> HotspotApi lets this object be passed to AdLogUtil.createLazy in
 * HotspotApiHolder.
 */
object HotspotServiceFactory : () -> HotspotApi {

    override fun invoke(): HotspotApi {
        val baseUrl = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 109)
        // Only a non-empty URL without a trailing slash is changed, so x becomes x/. The
        // configurator receives the builder after every other setting.
        return Retrofit.Builder()
            // Retrofit requires the base URL to end with '/'
            .baseUrl(if (baseUrl.length > 0 && baseUrl[baseUrl.length - 1] != '/') StringHelper.concat(baseUrl, "/") else baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .addCallAdapterFactory(OooooOo.oO0OOOO0(oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3))
            .client(HttpClientFactory.SignUtil.createClient(true, true))
            .also { builder -> HttpClientFactory.SignUtil.retrofitConfigurator?.configure(HotspotApi::class.java, builder) }
            .build()
            .create(HotspotApi::class.java)
    }
}
