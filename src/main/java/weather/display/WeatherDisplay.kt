/*
 * Holds one period's weather values for display as a mutable bean that Gson maps to short JSON
 * keys through @SerializedName. The @Transient fields, such as date, calendar and the day labels,
 * stay out of JSON and are lost on a round trip. ForecastParser fills day, date, calendar,
 * weatherCode and weatherName. getWeekName caches a name derived from calendar, and isRelativeDay
 * rewrites relativeDayFlag from dayLabel. Because equals and hashCode call both, comparing or
 * hashing an instance can change its cached state.
 */
package weather.display

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * 天气展示包装类，包含显示所需的所有天气信息及格式化属性。
 */
class WeatherDisplay {
    /**
     * `dayShort` is transient; the key "d" belongs to `day` below.
     */
    @SerializedName("t") private var temperature: CharSequence = ""                   // 温度
    @SerializedName("tl") var temperatureLow: CharSequence = ""                       // 最低气温
    @SerializedName("th") var temperatureHigh: CharSequence = ""                      // 最高气温
    @SerializedName("tllv") var tempLowLv: Int = 0                                    // 最低气温等级
    @SerializedName("thlv") var tempHighLv: Int = 0                                   // 最高气温等级
    /**
     * Like temperature, hour, pressure and visibility, this field is private and never assigned in
     * this class, so its value only arrives through Gson setting fields during deserialization. It
     * appears in toString but not in equals or hashCode.
     */
    @SerializedName("tlv") private var tempLv: Int = 0                                // 温度等级

    @SerializedName("wn") var weatherName: CharSequence = ""                          // 天气类型名称
    @SerializedName("wc") var weatherCode: CharSequence = ""                          // 天气类型代码

    @SerializedName("wi") var wind: CharSequence = ""                                 // 风速描述
    @SerializedName("wlv") var windLv: Int = 0                                        // 风力等级
    @SerializedName("wd") var windDirect: CharSequence = ""                           // 风向描述

    @SerializedName("h") private var hour: CharSequence = ""                          // 小时
    @Transient private var dayShort: CharSequence = ""                         // 日期

    /**
     * Because calendar is transient, it is null after Gson deserialization, and getWeekName then
     * returns an empty string.
     */
    @Transient var calendar: Calendar? = null                                  // 日历对象（用于周名称计算）

    @SerializedName("hu") var humidity: CharSequence = ""                             // 湿度

    @SerializedName("pr") private var pressure: CharSequence = ""                     // 气压

    @SerializedName("uv") var uv: CharSequence = ""                                   // 紫外线指数

    @SerializedName("aqi") var airQuality: CharSequence = ""                          // 空气质量指数
    @SerializedName("aqilv") var airQualityLv: Int = 0                                // 空气质量等级

    @SerializedName("srt") var sunRiseTime: CharSequence = ""                         // 日出时间

    @SerializedName("sst") var sunSetTime: CharSequence = ""                          // 日落时间

    /**
     * Also transient, so a deserialized instance has no date, and only day carries the raw
     * timestamp text in JSON.
     */
    @Transient var date: Date? = null                                          // 日期对象

    @SerializedName("lifeLv") var comfortLv: CharSequence = ""                        // 舒适度
    @SerializedName("dressingLv") var dressingLv: CharSequence = ""                   // 穿衣指数
    @SerializedName("carWashingLv") var carWashingLv: CharSequence = ""               // 洗车指数
    @SerializedName("coldLv") var coldLv: CharSequence = ""                           // 感冒指数
    /**
     * Read by isRelativeDay, where only the exact labels 今天, 明天 and 后天 mark a relative day.
     */
    @Transient var dayLabel: String = ""                                        // 日期标签（今天、明天、后天等）
    @Transient var relativeDayFlag: Boolean = false                         // 相对天数标记
    /**
     * An empty value means not yet computed, so getWeekName fills it on the first call that finds
     * a calendar.
     */
    @Transient var cachedWeekName: String = ""                                  // 周名称（首次读取时由日历计算）
    /**
     * The only field serialized under the key "d".
     */
    @SerializedName("d") var day: CharSequence = ""                                   // 日期
    @SerializedName("vis") private var visibility: CharSequence = ""                  // 可见度

    /** 获取周名称（从日历对象计算） */
    fun getWeekName(): String {
        // Once filled, the name is kept even if calendar is later replaced, so a reused instance
        // must clear cachedWeekName to get the new weekday. While calendar is null nothing is
        // stored, and the check repeats on the next call.
        if (cachedWeekName.isNullOrEmpty()) {
            calendar?.let { cal ->
                val now = Calendar.getInstance()
                // DAY_OF_WEEK follows the calendar's own fields; for example, a calendar set to a
                // Sunday gives 周日. The else branch covers values outside SUNDAY..SATURDAY.
                cachedWeekName = when (cal.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> "周日"
                    Calendar.MONDAY -> "周一"
                    Calendar.TUESDAY -> "周二"
                    Calendar.WEDNESDAY -> "周三"
                    Calendar.THURSDAY -> "周四"
                    Calendar.FRIDAY -> "周五"
                    Calendar.SATURDAY -> "周六"
                    else -> "~"
                }
            }
        }
        return cachedWeekName
    }

    /** 获取相对日标记（是否为今天、明天或后天） */
    fun isRelativeDay(): Boolean {
        // Recomputed on every call, so a value written straight into relativeDayFlag is
        // overwritten the next time this runs. For instance, the label 大后天 gives false.
        relativeDayFlag = when (dayLabel) {
            "今天" -> true
            "明天" -> true
            "后天" -> true
            else -> false
        }
        return relativeDayFlag
    }

    /**
     * Compares fields one by one with ==, so a String and a StringBuilder holding the same text
     * are unequal. tempLv, tempLowLv and tempHighLv are not compared, so displays differing only
     * in these levels are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a WeatherDisplay.
        if (javaClass != other?.javaClass) return false
        other as WeatherDisplay
        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirect != other.windDirect) return false
        if (wind != other.wind) return false
        if (windLv != other.windLv) return false
        if (uv != other.uv) return false
        if (airQualityLv != other.airQualityLv) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunRiseTime != other.sunRiseTime) return false
        if (sunSetTime != other.sunSetTime) return false
        if (date != other.date) return false
        // Calendar equality also checks settings such as time zone and first day of week, so two
        // calendars at the same instant can still differ here.
        if (calendar != other.calendar) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // These calls may fill cachedWeekName and rewrite relativeDayFlag on both objects, so
        // equals has side effects.
        if (getWeekName() != other.getWeekName()) return false
        if (isRelativeDay() != other.isRelativeDay()) return false
        if (carWashingLv != other.carWashingLv) return false
        return dressingLv == other.dressingLv

    }

    /**
     * Folds the same fields as equals in the 31-multiplier pattern so that equal displays hash
     * alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + weatherName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirect.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + windLv
        result = 31 * result + uv.hashCode()
        result = 31 * result + airQualityLv
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()
        // A fixed term, identical for every instance, so it shifts the result without changing
        // which displays collide.
        result = 31 * result + "".hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()
        // As in equals, hashing can fill the week-name cache. A display hashed before calendar is
        // set may therefore hash differently later and get lost in a HashSet or HashMap.
        result = 31 * result + getWeekName().hashCode()
        result = 31 * result + isRelativeDay().hashCode()
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    /**
     * Reports the class as WeatherDisplayWrap with a fixed weatherIcon of 0 and an empty
     * futureAlert. The week name and day label are not printed.
     */
    override fun toString(): String = buildString {
        append("WeatherDisplayWrap(")
        append("tempLv=").append(tempLv).append(", ")
        append("tempHighLv=").append(tempHighLv).append(", ")
        append("tempLowLv=").append(tempLowLv).append(", ")
        append("temperature=").append(temperature).append(", ")
        append("temperatureLow=").append(temperatureLow).append(", ")
        append("temperatureHigh=").append(temperatureHigh).append(", ")
        append("weatherCode=").append(weatherCode).append(", ")
        append("weatherName=").append(weatherName).append(", ")
        append("weatherIcon=").append(0).append(", ")
        append("humidity=").append(humidity).append(", ")
        append("pressure=").append(pressure).append(", ")
        append("windDirect=").append(windDirect).append(", ")
        append("wind=").append(wind).append(", ")
        append("windLv=").append(windLv).append(", ")
        append("uv=").append(uv).append(", ")
        append("airQualityLv=").append(airQualityLv).append(", ")
        append("airQuality=").append(airQuality).append(", ")
        append("visibility=").append(visibility).append(", ")
        append("sunRiseTime=").append(sunRiseTime).append(", ")
        append("sunSetTime=").append(sunSetTime).append(", ")
        append("futureAlert=").append("").append(", ")
        append("date=").append(date).append(", ")
        append("calender=").append(calendar).append(", ")
        append("hour=").append(hour).append(", ")
        append("day=").append(day).append(", ")
        append("comfortLv=").append(comfortLv).append(", ")
        append("coldLv=").append(coldLv).append(", ")
        append("carWashingLv=").append(carWashingLv).append(", ")
        append("dressingLv=").append(dressingLv)
        append(")")
    }
}
