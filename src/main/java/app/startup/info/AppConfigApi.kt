/*
 * Declares the Retrofit endpoints that the startup code uses to fetch version messages, app
 * configuration and an active state; each call takes one "value" query parameter and returns a
 * Deferred wrapping an ApiResponse.
 */
package app.startup.info

import app.api.model.ApiResponse
import app.api.model.PushMessage
import app.platform.core.startup.model.PlatformAd
import app.crypto.ReportEvent
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface AppConfigApi {
    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") value: String): Deferred<ApiResponse<List<PushMessage>>>

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") value: String): Deferred<ApiResponse<PlatformAd>>

    /**
     * With its leading slash, Retrofit resolves this path against the host root rather than after
     * any path in the base URL.
     */
    @GET("/atActive/V1")
    fun getActiveState(@Query("value") key: String): Deferred<ApiResponse<ReportEvent>>

}
