package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Through IndexDetail, desc here is non-null and defaults to empty, unlike the other index
 * entries.
 */
class ComfortIndex : IndexDetail() {
    @oO0oo0O("date")
    private var date: String = ""
}
