/*
 * Adds a daily payload of type T to the primary field from ResponseBase.
 */
package app.weather.network.model

import com.google.gson.annotations.SerializedName

class DailyResponse<T> : ResponseBase<T>() {
    @SerializedName("daily")
    var daily: T? = null
        private set
}
