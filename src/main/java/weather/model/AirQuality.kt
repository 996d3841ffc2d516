/*
 * Gson model of the air quality block, where only the aqi summaries can be read from outside the
 * class.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class AirQuality {
    @SerializedName("aqi")
    var aqi: List<PollutantSummary>? = null
        private set

    @SerializedName("pm25")
    private var pm25: List<Any>? = null
}
