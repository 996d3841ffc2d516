/*
 * Casts each emitted item to DailyWeather, nulls allowed, and hands it as Resource.Success to
 * likeView's oOoOo00O; any other type throws ClassCastException.
 */
package app.location.city.rx

import app.resource.state.Resource
import app.weather.network.model.DailyWeather
import io.reactivex.rxjava3.functions.Consumer

//RxConsumer
data object ResultPoster : Consumer<Any> {
    override fun accept(it: Any) {
        NotifyAppBindingBase.likeView.oOoOo00O(
            Resource.Success(
                (it as DailyWeather?) as Any?
            )
        )
    }
}
