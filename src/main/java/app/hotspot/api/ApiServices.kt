/*
 * Lazily builds one shared Retrofit client for HotspotService on first access. It normalizes the
 * decoded base URL, uses the Gson instance from GsonProvider, and adapts calls onto the background
 * task scheduler. An optional interceptor may adjust the builder before it is built.
 */
package app.hotspot.api

import app.base.network.http.client.config.HttpClientProvider
import async.task.core.schedule.TaskSchedulers
import json.gson.provider.GsonProvider
import net.adapter.call.task.TaskCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.crypto.base64.StringDecoder

object ApiServices {

    @JvmStatic
    val hotspotService by lazy {
        val url = StringDecoder.decode(byteArrayOf(), 185)
        val debug = HttpClientProvider.debug
        // Retrofit requires the base url to end with a slash
        val baseUrl = if (url.isNotEmpty() && url[url.length - 1] != '/') url + "/" else url
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson()))
            .addCallAdapterFactory(TaskCallAdapterFactory.createWithScheduler(TaskSchedulers.BACKGROUND))
            .let {
                // The client is set first, so the interceptor sees a builder that already has its
                // client.
                it.client(HttpClientProvider.createClient(true, true))
                HttpClientProvider.builderInterceptor?.let { i -> i.intercept(HotspotService::class.java, it) }
                // The builder itself is passed on, whatever the interceptor did with it.
                it
            }
            .build()
            .create(HotspotService::class.java)
    }

}
