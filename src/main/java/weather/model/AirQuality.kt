package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * aqi may be null, so check it before reading. pm25 elements are untyped.
 */
class AirQuality {
    @oO0oo0O("aqi")
    var aqi: List<PollutantSummary>? = null
        private set

    @oO0oo0O("pm25")
    private var pm25: List<Any>? = null
}
