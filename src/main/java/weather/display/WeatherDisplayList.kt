/*
 * Holds a list of WeatherDisplay items; reading it before assignment throws.
 */
package weather.display

class WeatherDisplayList {
    lateinit var items: List<WeatherDisplay>
}
