/*
 * Holds the per-day forecast lists that Gson reads from the daily section: temperature, sky
 * condition for the whole day and for two labelled time windows, humidity, wind and astronomy
 * times, plus life indices and air quality. Readable fields have private setters, so values come
 * only from deserialization. Cloud rate, visibility, dswrf, pressure and precipitation are parsed
 * into private untyped lists that nothing here reads.
 */
package app.weather.network.model

import com.google.gson.annotations.SerializedName
import weather.model.AirQuality
import weather.model.DailySunTimes
import weather.model.FloatRangeSummary
import weather.model.FloatSummary
import weather.model.LifeIndices
import weather.model.WindSummary

//核心数据模型
class DailyWeather {
    @SerializedName("status")
    var status: String = ""
        private set

    @SerializedName("temperature")
    var temperature: List<FloatRangeSummary>? = null
        private set

    @SerializedName("skycon")
    var skycon: List<ValueItem<String>>? = null
        private set

    @SerializedName("skycon_08h_20h")
    var skycon08h20h: List<ValueItem<String>>? = null
        private set

    @SerializedName("skycon_20h_32h")
    var skycon20h32h: List<ValueItem<String>>? = null
        private set


    @SerializedName("life_index")
    var lifeIndex: LifeIndices? = null
        private set

    @SerializedName("air_quality")
    var airQuality: AirQuality? = null
        private set

    @SerializedName("astro")
    var astro: List<DailySunTimes>? = null
        private set

    @SerializedName("humidity")
    var humidity: List<FloatSummary>? = null
        private set
    @SerializedName("cloudrate")
    private var cloudRate: List<Any>? = null
    @SerializedName("visibility")
    private var visibility: List<Any>? = null
    @SerializedName("dswrf")
    private var dswrf: List<Any>? = null
    @SerializedName("pressure")
    private var pressure: List<Any>? = null
    @SerializedName("wind")
    var wind:List<WindSummary>? = null
        private set
    @SerializedName("precipitation")
    private var precipitation: List<Any>? = null
}
