/*
 * Groups the daily life index lists by kind, and Gson fills each list from its own JSON key.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class LifeIndices {
    /**
     * Each list stays null when its key is missing from the parsed JSON, so callers must check for
     * null before use.
     */
    @SerializedName("coldRisk")
    var coldRisk: List<ColdRiskIndex>? = null
        private set

    @SerializedName("ultraviolet")
    var ultraviolet: List<UltravioletIndex>? = null
        private set

    @SerializedName("carWashing")
    var carWashing: List<CarWashingIndex>? = null
        private set

    @SerializedName("comfort")
    var comfort: List<ComfortIndex>? = null
        private set

    @SerializedName("dressing")
    var dressing: List<DressingIndex>? = null
        private set
}
