package app.weather.network.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Inherits date from DatedItem, so each value is paired with a date string.
 */
class ValueItem<T>: DatedItem() {
    @oO0oo0O("value")
    var value: T? = null
        private set
}
