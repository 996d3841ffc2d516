/*
 * Holds a private primary string that the generic response types inherit.
 */
package app.weather.network.model

import com.google.gson.annotations.SerializedName

open class ResponseBase<T> {
    @SerializedName("primary")
    private var primary = ""
}
