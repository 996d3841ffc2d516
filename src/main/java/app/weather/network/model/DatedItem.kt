package app.weather.network.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

// 带日期数据的基类
open class DatedItem {
    /**
     * Starts empty. The private setter keeps code outside this class from assigning it.
     */
    @oO0oo0O("date")
    var date: String = ""
        private set
}
