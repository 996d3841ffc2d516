package app.location.city.rx

import app.resource.state.Resource
import o00oOo00.oOOoOO0O.oO0O000

/**
 * The states of the city lookup that the location handlers post to: the cities of the list, the city found
 * from the IP address, and the located city. Each holds the last Resource posted (Success or Error).
 */
object CityLocationManager {
    val citiesState = oO0O000<Resource<Any?>>()
    val ipState = oO0O000<Resource<Any?>>()
    val locatedState = oO0O000<Resource<Any?>>()
}
