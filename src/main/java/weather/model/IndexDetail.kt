package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * desc is non-null and defaults to an empty string, unlike the nullable desc in IndexBasic.
 */
open class IndexDetail {
    @oO0oo0O("index")
    private var index: Int = 0
    @oO0oo0O("desc")
    var desc: String = ""
        private set
}
