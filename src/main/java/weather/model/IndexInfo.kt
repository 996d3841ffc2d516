package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Same fields as IndexBasic and IndexHeader, but it is a separate base type from both.
 */
open class IndexInfo {
    @oO0oo0O("index")
    private var index: Int = 0
    @oO0oo0O("desc")
    var desc: String? = null
        private set
}
