package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Both fields default to 0, which looks the same as a reported zero.
 */
open class Wind {
    @oO0oo0O("speed")
    var speed: Float = 0F
        private set

    @oO0oo0O("direction")
    var direction: Float = 0F
        private set
}
