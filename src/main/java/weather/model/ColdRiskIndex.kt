package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Cold risk entry built on IndexInfo; its private date defaults to an empty string.
 */
class ColdRiskIndex : IndexInfo() {
    @oO0oo0O("date")
    private var date: String = ""
}
