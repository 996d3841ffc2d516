/*
 * Declares one suspending Retrofit GET, with no parameters, that returns OwnIpEntity inside
 * ResponseWrap.
 */
package app.weather.api

import app.weather.network.entity.OwnIpEntity
import app.weather.network.entity.ResponseWrap
import retrofit2.http.GET

// IP 信息接口
interface IpInfoApi {
    @GET("cy/getIpInfo")
    suspend fun fetchIpInfo(): ResponseWrap<OwnIpEntity>
}
