/*
 * Wraps each emitted list of CityInfo, null entries allowed, in Resource.Success and hands it to
 * CityLocationManager.citiesState through oOoOo00O.
 */
package app.location.city.rx

import app.resource.state.Resource
import app.weather.network.model.CityInfo
import kotlin.jvm.internal.Lambda

//RxConsumer
data object CityInfoSaver : Lambda<kotlin.Unit>(1), Function1<List<CityInfo?>, kotlin.Unit> {
    override fun invoke(p1: List<CityInfo?>): kotlin.Unit {
        CityLocationManager.citiesState.oOoOo00O(
            Resource.Success(
                p1 as Any?
            )
        )
        return kotlin.Unit
    }
}
