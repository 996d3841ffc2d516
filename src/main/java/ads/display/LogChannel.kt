package ads.display

import app.ads.logging.LogHelper

/** The log channels of the news feed: CPU is the content (CPU) feed's. */
object LogChannel {
    @JvmField
    val CPU: LogHelper = Channel("cpu")

    private class Channel(private val name: String) : LogHelper() {
        override fun getTag(): String = name
    }
}
