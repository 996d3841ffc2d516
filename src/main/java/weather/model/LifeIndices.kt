package weather.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Each category list stays null until assigned inside this class, so callers must null-check
 * before iterating.
 */
class LifeIndices {
    @oO0oo0O("coldRisk")
    var coldRisk: List<ColdRiskIndex>? = null
        private set

    @oO0oo0O("ultraviolet")
    var ultraviolet: List<UltravioletIndex>? = null
        private set

    @oO0oo0O("carWashing")
    var carWashing: List<CarWashingIndex>? = null
        private set

    @oO0oo0O("comfort")
    var comfort: List<ComfortIndex>? = null
        private set

    @oO0oo0O("dressing")
    var dressing: List<DressingIndex>? = null
        private set
}
