/*
 * Converts a DailyWeather response into a ForecastResult holding one WeatherDisplay per day, and
 * works as an RxJava Function for use in a map step. The day count comes from the skycon list.
 * Each loop pass reads the same index from the temperature, wind, air quality, skycon, astro, life
 * index and humidity lists. Dates are parsed and formatted with the shared formats in
 * ForecastHolder, locking each format while it is used.
 */
package app.location.city.rx

import app.feed.api.callback.AdLogger
import app.weather.network.model.DailyWeather
import io.reactivex.rxjava3.functions.Function
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import weather.display.ForecastResult
import weather.display.WeatherConstants
import weather.display.WeatherDisplay
import weather.model.SkyConditionMapper

/**
 * 将每日预报的 [DailyWeather] 转换为 [ForecastResult]。
 */
object DailyForecastMapper :
    Function<DailyWeather, ForecastResult> {
    /**
     * A skycon date that fails to parse throws ParseException out of apply; a missing temperature,
     * wind, skycon or astro list, or a missing field marked with !!, throws instead.
     */
    @Throws(ParseException::class)
    override fun apply(raw: DailyWeather): ForecastResult {
        val dim = ForecastResult()
        // A null skycon gives a count of zero and an empty days list; every other per-day list
        // must be at least this long or indexing throws.
        val count = raw.skycon?.size ?: 0

        val dailyList = ArrayList<WeatherDisplay>(count)
        val hourlyForecastList = ArrayList<Any?>(count)
        val hourlyRadiationList = ArrayList<Any?>(count)
        // The list is attached before it is filled, so the later adds show up in dim.days.
        dim.days = dailyList

        for (index in 0 until count) {
            val weather = WeatherDisplay()
            // 气温
            raw.temperature!![index].let { item ->
                val minTemp = item.min!!
                weather.tempLowLv = AdLogger.roundToInt(minTemp.toFloat())

                val maxTemp = item.max!!
                weather.tempHighLv = AdLogger.roundToInt(maxTemp.toFloat())

                weather.temperatureLow = weather.tempLowLv.toString()
                weather.temperatureHigh = weather.tempHighLv.toString()
            }
            // 风向风力
            val windSummary = raw.wind!![index]
            // This one scale index sets both the windScales label and windLv, so the two always
            // agree.
            val level = WeatherConstants.windScaleOf(windSummary.avg!!.speed)
            weather.wind = WeatherConstants.windScales[level]
            weather.windLv = level

            val direction = windSummary.avg!!.direction
            // 按方向角在有序区间中二分查找风向名称
            var low = 0
            // The binary search needs directionRanges sorted and non-overlapping, with
            // windDirections in the same order; a direction outside every range keeps N/A.
            var high = WeatherConstants.directionRanges.lastIndex
            var directionText = "N/A"
            while (low <= high) {
                // Written as low plus half the gap rather than (low + high) / 2, so the sum cannot
                // overflow.
                val mid = ((high - low) shr 1) + low
                val range = WeatherConstants.directionRanges[mid]
                if (direction in range) {
                    directionText = WeatherConstants.windDirections[mid] + "风"
                    break
                }
                // Below the range start means search left; otherwise the direction is past this
                // range, so search right.
                if (direction < range.start) {
                    high = mid - 1
                } else {
                    low = mid + 1
                }
            }
            weather.windDirect = directionText
            // 空气质量
            raw.airQuality?.aqi?.let { aqi ->
                val chnValue = aqi[index].avg!!
                weather.airQualityLv = AdLogger.roundToInt(chnValue.chn.toFloat())
                val aqiValue = weather.airQualityLv
                // The bounds are strict less-than, so a rounded 150 gives index 3, not 2.
                val levelIndex = when {
                    aqiValue < 50 -> 0
                    aqiValue < 100 -> 1
                    aqiValue < 150 -> 2
                    aqiValue < 200 -> 3
                    aqiValue < 300 -> 4
                    else -> 5
                }
                weather.airQuality = WeatherConstants.airQualityLevels[levelIndex]
            }
            // 天气现象
            val skyconValue = raw.skycon!![index]
            // The shared format objects are locked so that concurrent apply calls do not use the
            // same instance at once.
            weather.date = synchronized(ForecastHolder.dateFormats.dateTimeFormat) {
                ForecastHolder.dateFormats.dateTimeFormat.parse(skyconValue.date)
            }
            val dayStr = synchronized(ForecastHolder.dateFormats.shortDateFormat) {
                ForecastHolder.dateFormats.shortDateFormat.format(weather.date)
            }
            weather.day = dayStr
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = weather.date!!.time
            weather.calendar = calendar

            weather.weatherCode = skyconValue.value!!
            weather.weatherName = SkyConditionMapper.toChineseText(skyconValue.value!!)

            // 日出日落
            raw.astro!![index]?.let { item ->
                weather.sunRiseTime = item.sunrise.time
                weather.sunSetTime = item.sunset.time
            }

            // 紫外线
            val expUv = raw.lifeIndex?.ultraviolet?.get(index)?.desc ?: ""
            weather.uv = expUv
            // 舒适度指数
            val comfortDesc = raw.lifeIndex?.comfort?.get(index)?.desc ?: ""
            weather.comfortLv = comfortDesc
            // 感冒指数
            val coldRiskLv = raw.lifeIndex?.coldRisk?.get(index)?.desc ?: ""
            weather.coldLv = coldRiskLv
            // 穿衣指数
            val outFitLv = raw.lifeIndex?.dressing?.get(index)?.desc ?: ""
            weather.dressingLv = outFitLv
            // 洗车指数
            var carWashingLv = raw.lifeIndex?.carWashing?.get(index)?.desc ?: ""
            weather.carWashingLv = carWashingLv

            // 今天/明天/后天
            val label = when (index) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> weather.getWeekName()
            }
            weather.dayLabel = label

            // 湿度
            raw.humidity?.get(index)?.avg?.let { rh ->
                weather.humidity = "${AdLogger.roundToInt(rh * 100)}%"
            }

            dailyList.add(weather)

            // Parsed twice for the same day, once with the flag true and once with it false.
            val forecastPerHour = ForecastHolder.dateFormats.parseForecast(raw, true, index)
            val radiationPerHour = ForecastHolder.dateFormats.parseForecast(raw, false, index)
            hourlyForecastList.add(forecastPerHour)
            hourlyRadiationList.add(radiationPerHour)
        }
        return dim
    }
}
