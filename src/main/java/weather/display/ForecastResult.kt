package weather.display

/** The daily forecast that DailyForecastMapper builds and ForecastHolder hands to its observers. */
class ForecastResult {
    var days: List<WeatherDisplay>? = null
}
