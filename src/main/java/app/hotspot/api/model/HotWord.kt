package app.hotspot.api.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

class HotWord {

    @oO0oo0O("keyword")
    var keyword: String = ""
        private set

    @oO0oo0O("searches")
    private var searchCount: Long = 0L
}
