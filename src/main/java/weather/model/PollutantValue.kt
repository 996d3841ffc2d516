/*
 * One pollutant reading with chn and usa values; only chn can be read outside the class.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class PollutantValue {
    @SerializedName("chn")
    var chn: Float = 0F
        private set

    @SerializedName("usa")
    private var usa: Float = 0F
}
