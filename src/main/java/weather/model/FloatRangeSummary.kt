/*
 * Minimum, maximum and average of a float value, taken from Summary<Float>.
 */
package weather.model

class FloatRangeSummary : Summary<Float>()
