package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Adds a private date to SunTimes; sunrise and sunset keep their inherited defaults.
 */
class DailySunTimes : SunTimes() {
    @oO0oo0O("date")
    private var date: String = ""
}
