/*
 * Turns one entry of a DailyWeather sky-condition series into a WeatherDisplay. parseForecast
 * picks the daytime or night series and reads the item at the given index. It then parses that
 * item's timestamp and fills the day, date, calendar, code and Chinese name fields.
 */
package weather.display

import app.weather.network.model.DailyWeather
import app.weather.network.model.ValueItem
import weather.model.SkyConditionMapper
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 预报解析器：负责从 DailyWeather 模型构建 WeatherDisplay 对象。
 * 将 DailyWeather 中的 skycon 数据转换为展示所需格式。
 */
class ForecastParser {

    private val dailyDecimalFormat = DecimalFormat("#.#")

    /**
     * Every call shares this formatter, and parseForecast guards it with synchronized. The pattern
     * expects an offset such as +0800 after the minutes, and text that does not match throws
     * ParseException.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ")
    val shortDateFormat = SimpleDateFormat("MM/dd")

    /**
     * 构建指定时段的预报展示数据。
     * @param isDayForecast true 使用 skycon08h20h 列表，false 使用 skycon20h32h 列表
     * @param index skycon 列表中的索引
     */
    @Throws(ParseException::class)
    fun parseForecast(daily: DailyWeather, isDayForecast: Boolean, index: Int): WeatherDisplay {
        // Only the chosen series is dereferenced, so a null there throws NullPointerException
        // while the other series may be null.
        val skyConList: List<ValueItem<String>> =
            if (isDayForecast) daily.skycon08h20h!! else daily.skycon20h32h!!
        val display = WeatherDisplay()
        // There is no bounds check, so an index outside the chosen series throws
        // IndexOutOfBoundsException.
        val column = skyConList[index]
        display.day = column.date
        // SimpleDateFormat 不是线程安全的
        display.date = synchronized(dateTimeFormat) { dateTimeFormat.parse(column.date) }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = display.date!!.time
        display.calendar = calendar
        display.weatherCode = column.value!!
        display.weatherName = SkyConditionMapper.toChineseText(column.value!!)

        return display
    }
}
