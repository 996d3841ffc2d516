/*
 * Pairs a dated entry with a value of type T, which stays null when the JSON has none.
 */
package app.weather.network.model

import com.google.gson.annotations.SerializedName

class ValueItem<T>: DatedItem() {
    @SerializedName("value")
    var value: T? = null
        private set
}
