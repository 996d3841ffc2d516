package weather.model

object SkyConditionMapper {
/** Maps a sky condition code to its Chinese label; unrecognized codes fall back to clear. */
fun toChineseText(skyCon: String): String {
    // Day and night variants share one label. Matching is case-sensitive, so a lowercase code also
    // takes the else branch.
    return when (skyCon) {
        "FOG" -> "雾"
        "DUST" -> "浮尘"
        "SAND" -> "沙尘"
        "WIND" -> "大风"
        "LIGHT_HAZE" -> "轻度雾霾"
        "LIGHT_RAIN" -> "小雨"
        "LIGHT_SNOW" -> "小雪"
        "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> "多云"
        "MODERATE_HAZE" -> "中度雾霾"
        "MODERATE_RAIN" -> "中雨"
        "MODERATE_SNOW" -> "中雪"
        "CLEAR_DAY", "CLEAR_NIGHT" -> "晴"
        "STORM_RAIN" -> "暴雨"
        "STORM_SNOW" -> "暴雪"
        "HEAVY_HAZE" -> "重度雾霾"
        "HEAVY_RAIN" -> "大雨"
        "HEAVY_SNOW" -> "大雪"
        "CLOUDY" -> "阴"
        else -> "晴"
    }
}
}
