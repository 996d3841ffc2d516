package app.weather.network.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Holds only the private primary field, which has no accessor.
 */
open class ResponseBase<T> {
    @oO0oo0O("primary")
    private var primary = ""
}
