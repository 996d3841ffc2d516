package app.location.city.rx

import app.weather.network.model.CityInfo
import io.reactivex.rxjava3.functions.Function

//RxMapper
data object StringToBeanMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {


        // The input must be a String; anything else throws ClassCastException.
        return oooo0OOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0oo0O(
            t as String, CityInfo::class.java
        )
    }
}
