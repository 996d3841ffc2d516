package app.flags.fallback

import app.stats.launch.ChannelType

/** The number of each channel type, as SdkImpl's size getters give them (the numbers AppInfoImpl's give). */
object ChannelMode {
    @JvmStatic
    fun toModeValue(type: ChannelType): Int = when (type) {
        ChannelType.CTYPE_AD -> 1
        ChannelType.CTYPE_XYX -> 2
        ChannelType.CTYPE_GAME -> 3
        ChannelType.CTYPE_MM -> 4
    }
}
