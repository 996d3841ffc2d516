/*
 * On any error, posts an error resource to the shared forecast holder and drops the throwable.
 */
package app.location.city.rx

import app.resource.state.Resource
import io.reactivex.rxjava3.functions.Consumer

object DocumentSelectListener : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ForecastState.forecast.postValue(Resource.Error("error", null))
    }
}
