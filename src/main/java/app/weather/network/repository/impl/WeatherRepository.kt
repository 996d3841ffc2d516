/*
 * Exposes a lazily created shared instance whose getOwnIp call goes to the IP info API service,
 * cast from the shared API client.
 */
package app.weather.network.repository.impl

import app.network.retrofit.ApiClients
import app.weather.api.IpInfoApi

class WeatherRepository {
    companion object{
        val repository = kotlin.lazy {
            WeatherRepository()
        }
    }

    private val dataSource: IpInfoApi =
        (ApiClients.instance.value).apiService.value as IpInfoApi


    suspend fun getOwnIp() = dataSource.fetchIpInfo()
}
