package app.config.online

import reactive.base.core.sources.AsyncResult
import retrofit2.http.GET
import retrofit2.http.Query

interface OnlineConfigApi {
    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") config: String): AsyncResult<ApiResponse<ConfigResponse>>
    @GET("/atActive/V1")
    fun fetchAtActive(@Query("value")cfg:String): AsyncResult<ApiResponse<ActiveEvent>>
}
