package app.hotspot.api.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

class TopWordsData {

    @oO0oo0O("topwords")
    var topWords: List<HotWord>? = null
        private set
}
