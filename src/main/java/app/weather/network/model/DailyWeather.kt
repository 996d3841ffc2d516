package app.weather.network.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O
import weather.model.AirQuality
import weather.model.DailySunTimes
import weather.model.FloatRangeSummary
import weather.model.FloatSummary
import weather.model.LifeIndices
import weather.model.WindSummary

//核心数据模型
class DailyWeather {
    /**
     * Lists default to null, not empty, so readers must null-check each one.
     */
    @oO0oo0O("status")
    var status: String = ""
        private set

    @oO0oo0O("temperature")
    var temperature: List<FloatRangeSummary>? = null
        private set

    @oO0oo0O("skycon")
    var skycon: List<ValueItem<String>>? = null
        private set

    /**
     * The JSON key holds digits and underscores, so it is named explicitly to match skycon08h20h.
     */
    @oO0oo0O("skycon_08h_20h")
    var skycon08h20h: List<ValueItem<String>>? = null
        private set

    @oO0oo0O("skycon_20h_32h")
    var skycon20h32h: List<ValueItem<String>>? = null
        private set


    @oO0oo0O("life_index")
    var lifeIndex: LifeIndices? = null
        private set

    @oO0oo0O("air_quality")
    var airQuality: AirQuality? = null
        private set

    @oO0oo0O("astro")
    var astro: List<DailySunTimes>? = null
        private set

    @oO0oo0O("humidity")
    var humidity: List<FloatSummary>? = null
        private set
    /**
     * These lists are private and have no accessor, so only this class can read them.
     */
    @oO0oo0O("cloudrate")
    private var cloudRate: List<Any>? = null
    @oO0oo0O("visibility")
    private var visibility: List<Any>? = null
    @oO0oo0O("dswrf")
    private var dswrf: List<Any>? = null
    @oO0oo0O("pressure")
    private var pressure: List<Any>? = null
    @oO0oo0O("wind")
    var wind:List<WindSummary>? = null
        private set
    @oO0oo0O("precipitation")
    private var precipitation: List<Any>? = null
}
