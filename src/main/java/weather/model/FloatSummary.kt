/*
 * Like FloatRangeSummary, a Summary whose min, max and avg are floats.
 */
package weather.model

class FloatSummary : Summary<Float>()
