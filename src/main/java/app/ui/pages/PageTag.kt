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
}
