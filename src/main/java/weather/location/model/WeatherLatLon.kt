package weather.location.model

/**
 * Mutable coordinate pair; the constructor takes longitude first, then latitude.
 */
data class WeatherLatLon(
    var longitude: Double, var latitude: Double,
)
