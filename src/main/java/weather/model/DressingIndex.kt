package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Dressing entry built on IndexHeader; its private date defaults to an empty string.
 */
class DressingIndex : IndexHeader() {
    @oO0oo0O("date")
    private var date: String = ""
}
