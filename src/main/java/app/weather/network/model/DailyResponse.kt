package app.weather.network.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Adds the daily payload next to the private primary field inherited from ResponseBase.
 */
class DailyResponse<T> : ResponseBase<T>() {
    @oO0oo0O("daily")
    var daily: T? = null
        private set
}
