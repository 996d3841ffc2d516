/*
 * On any error, posts an error resource to CityLocationManager's located state.
 */
package app.location.city.rx

import app.resource.state.Resource

object ActivityLauncher : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        CityLocationManager.locatedState.postValue(Resource.Error("error", null))
    }
}
