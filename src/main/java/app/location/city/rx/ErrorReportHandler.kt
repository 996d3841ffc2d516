/*
 * Turns each Throwable into Resource.Error with the fixed message "error" and null data for
 * CityLocationManager.ipState, and drops the throwable's details.
 */
package app.location.city.rx

import app.resource.state.Resource
import kotlin.jvm.internal.Lambda

data object ErrorReportHandler : Lambda<kotlin.Unit>(1), Function1<Throwable, kotlin.Unit> {
    override fun invoke(p1: Throwable): kotlin.Unit {
        CityLocationManager.ipState.oOoOo00O(
            Resource.Error(
                "error",
                null as Any?
            )
        )
        return kotlin.Unit
    }
}
