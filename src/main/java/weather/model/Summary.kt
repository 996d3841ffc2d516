package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O
import app.weather.network.model.DatedItem

/**
 * Min, max and avg each stay null until assigned, and only this class can assign them.
 */
open class Summary<T> : DatedItem() {
    @oO0oo0O("min")
    var min: T? = null
        private set

    @oO0oo0O("max")
    var max: T? = null
        private set

    @oO0oo0O("avg")
    var avg: T? = null
        private set
}
