package app.startup.info

import app.api.model.ApiResponse
import app.api.model.PushMessage
import app.platform.core.startup.model.PlatformAd
import app.crypto.ReportEvent
import oOOoOO0O.oO0OOOO0.oOO0oo00
import retrofit2.http.GET
import retrofit2.http.Query

interface AppConfigApi {
    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") value: String): oOO0oo00<ApiResponse<List<PushMessage>>>

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") value: String): oOO0oo00<ApiResponse<PlatformAd>>

    @GET("/atActive/V1")
    fun getActiveState(@Query("value") key: String): oOO0oo00<ApiResponse<ReportEvent>>

}
