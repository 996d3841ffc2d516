/*
 * Summary whose min, max and avg each hold a chn and a usa pollutant reading.
 */
package weather.model

class PollutantSummary : Summary<PollutantValue>()
