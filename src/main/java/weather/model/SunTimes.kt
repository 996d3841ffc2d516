/*
 * Holds the sunrise and sunset times, each wrapped in its own nested object with a single time
 * string.
 */
package weather.model

import com.google.gson.annotations.SerializedName

open class SunTimes {
    @SerializedName("sunrise")
    var sunrise: SunriseTime = SunriseTime()
        private set

    @SerializedName("sunset")
    var sunset: SunsetTime = SunsetTime()
        private set

    class SunriseTime {
        @SerializedName("time")
        var time: String = ""
            private set
    }

    class SunsetTime {
        @SerializedName("time")
        var time: String = ""
            private set
    }
}
