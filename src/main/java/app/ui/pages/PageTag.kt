package app.ui.pages

import app.ui.log.Logger
import app.text.codec.EncodedStringResolver

object PageTag : Logger() {

    override val tag: String = EncodedStringResolver.decode(byteArrayOf(), 216)

    /** The loggers of the page cache, the web view client and the news web screen. */
    @JvmField
    val DEFAULT = Logger("Page")

    @JvmField
    val WEB_VIEW = Logger("WebView")

    @JvmField
    val NEWS_WEB = Logger("NewsWeb")

    /** The hot-news widget's logger. */
    @JvmField
    val HOT = Logger("Hot")

    /** The content SDK's start logger. */
    @JvmField
    val COMMON = Logger("Common")

    @JvmStatic
    val instance: PageTag get() = this

    /** The CPU feed's log tag. */
    @JvmStatic
    val cpuAdTag: String get() = tag

    /** Logs which page is shown, with its detail. */
    fun setTag(name: String, message: String) = info(name, message)
}
