/*
 * Generic holder for min, max and average values, extending DatedItem; subclasses fix T, such as
 * Float or Wind.
 */
package weather.model

import com.google.gson.annotations.SerializedName
import app.weather.network.model.DatedItem

open class Summary<T> : DatedItem() {
    /**
     * Because the setters are private, these values arrive only through Gson's reflective
     * deserialization.
     */
    @SerializedName("min")
    var min: T? = null
        private set

    @SerializedName("max")
    var max: T? = null
        private set

    @SerializedName("avg")
    var avg: T? = null
        private set
}
