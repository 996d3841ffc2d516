package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * chn can be read outside this class; usa is private. Both default to zero.
 */
class PollutantValue {
    @oO0oo0O("chn")
    var chn: Float = 0F
        private set

    @oO0oo0O("usa")
    private var usa: Float = 0F
}
