package app.common.media.audio.bgm

import cn.roandroidqc.dllctsaio.R

/** The background music's raw resources. */
object ConfigSource {
    @JvmField
    val weather_bgm: Int = R.raw.weather_bgm
}
