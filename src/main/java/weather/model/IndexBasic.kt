package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * desc may be null. index is private, so nothing outside this class can read it.
 */
open class IndexBasic {
    @oO0oo0O("index")
    private var index: Int = 0

    @oO0oo0O("desc")
    var desc: String? = null
        private set
}
