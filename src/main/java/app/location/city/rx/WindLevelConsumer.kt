package app.location.city.rx

import io.reactivex.rxjava3.functions.Consumer
import weather.display.ForecastResult

//RxConsumer
data object WindLevelConsumer : Consumer<Any> {
    override fun accept(it: Any) {
        // An item that is no ForecastResult throws ClassCastException.
        ForecastHolder.windLevelBounds.setValue(
            it as ForecastResult?
        )
    }
}
