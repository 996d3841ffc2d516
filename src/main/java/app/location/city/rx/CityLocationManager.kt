package app.location.city.rx

import app.resource.state.Resource
import app.weather.network.model.CityInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import o00oOo00.oOOoOO0O.oO0O000

/**
 * The states of the city lookup that the location handlers post to: the cities of the list, the city found
 * from the IP address, and the located city. Each holds the last Resource posted (Success or Error).
 */
object CityLocationManager {
    val citiesState = oO0O000<Resource<Any?>>()
    val ipState = oO0O000<Resource<Any?>>()
    val locatedState = oO0O000<Resource<Any?>>()

    /**
     * The city of this device's IP address, as LocatedCityReader asks for it once the city stored under
     * "city:ip:located" is older than the interval under "city:located:inv:time". The IP info service
     * (IpInfoApi) is made only by ApiClients.getIpInfoService, which is out of the build (its WeatherInterceptor
     * is declared nowhere), so the query has no client: it fails, and ErrorReportHandler posts the error to ipState
     * on the main thread (it sets the value).
     */
    fun queryLocation(): Single<CityInfo> =
        Single.error<CityInfo>(IllegalStateException("no IP info client"))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { ErrorReportHandler(it) }
}
