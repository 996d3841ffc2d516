/*
 * Declares two Retrofit GET endpoints, each taking one string as the "value" query parameter and
 * returning an RxJava Observable of the parsed ApiResponse.
 */
package app.config.online

import io.reactivex.rxjava3.core.Observable as AsyncResult
import app.config.online.ProxyConfig as ConfigResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface OnlineConfigApi {
    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") config: String): AsyncResult<ApiResponse<ConfigResponse>>
    @GET("/atActive/V1")
    fun fetchAtActive(@Query("value")cfg:String): AsyncResult<ApiResponse<ActiveEvent>>
}
