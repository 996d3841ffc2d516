package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Car washing entry built on IndexItem; its private date defaults to an empty string.
 */
class CarWashingIndex : IndexItem() {
    @oO0oo0O("date")
    private var date: String = ""
}
