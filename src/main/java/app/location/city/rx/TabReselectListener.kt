/*
 * On any error, posts an error resource to the forecast holder, the same as
 * DocumentSelectListener.
 */
package app.location.city.rx

import app.resource.state.Resource
import io.reactivex.rxjava3.functions.Consumer

object TabReselectListener : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ForecastState.forecast.postValue(Resource.Error("error", null))
    }
}
