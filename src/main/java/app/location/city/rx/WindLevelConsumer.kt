package app.location.city.rx

import io.reactivex.rxjava3.functions.Consumer
import weather.display.WindLevel

//RxConsumer
data object WindLevelConsumer : Consumer<Any?> {
    override fun accept(it: Any?) {
        // The cast accepts null; a non-WindLevel item throws ClassCastException.
        ForecastHolder.windLevelBounds.oOoOo00O(
            it as WindLevel?
        )
    }
}
