/*
 * Holds fixed Chinese label tables and the wind-speed thresholds that turn readings into levels.
 * windScaleOf yields an index into windScales, and directionRanges lines up with windDirections by
 * position.
 */
package weather.display

object WeatherConstants {

    val heatLevels = listOf("极热", "极热", "很热", "热", "温暖", "凉爽", "冷", "寒冷", "寒冷")

    val proneLevels = listOf("少发", "较易发", "易发", "极易发")

    val windLevels = listOf("无", "很弱", "很弱", "弱", "弱", "中等", "中等", "强", "强", "很强", "很强", "极强")

    /**
     * Neighbouring ranges share their end values, so a bearing such as 15 lies in two of them.
     * North appears at both ends to close the circle.
     */
    val directionRanges: List<ClosedFloatingPointRange<Float>> = listOf(
        0f..15f,    // 北
        15f..75f,   // 东北
        75f..105f,  // 东
        105f..165f, // 东南
        165f..195f, // 南
        195f..255f, // 西南
        255f..285f, // 西
        285f..345f, // 西北
        345f..360f  // 北
    )

    val windDirections = listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")

    val windScales = arrayOf("无风", "软风", "轻风", "微风", "和风", "劲风", "强风", "疾风", "大风", "烈风", "狂风", "暴风", "飓风")

    val airQualityLevels = arrayOf("优", "良", "轻污染", "中污染", "重污染", "重污染")

    /** 根据风速返回风力等级 */
    fun windScaleOf(speed: Float): Int = when {
        speed < 0.3f -> 0
        speed < 1.6f -> 1
        speed < 3.4f -> 2
        speed < 5.5f -> 3
        speed < 8f -> 4
        speed < 10.8f -> 5
        speed < 13.9f -> 6
        speed < 17.2f -> 7
        speed < 20.8f -> 8
        speed < 24.5f -> 9
        speed < 28.5f -> 10
        speed < 32.7f -> 11
        else -> 12
    }
}
