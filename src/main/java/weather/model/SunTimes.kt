package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Sunrise and sunset start as objects with empty time strings rather than null, so callers read
 * time directly.
 */
open class SunTimes {
    @oO0oo0O("sunrise")
    var sunrise: SunriseTime = SunriseTime()
        private set

    @oO0oo0O("sunset")
    var sunset: SunsetTime = SunsetTime()
        private set

    class SunriseTime {
        @oO0oo0O("time")
        var time: String = ""
            private set
    }

    class SunsetTime {
        @oO0oo0O("time")
        var time: String = ""
            private set
    }
}
