/*
 * Sunrise and sunset times for one day, with a private date string.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class DailySunTimes : SunTimes() {
    @SerializedName("date")
    private var date: String = ""
}
