package app.news.util.log.config

/** The news module's log settings: its logger. */
object LogConfig {
    @JvmField
    val logger: app.log2.Logger = object : app.log2.Logger() {
        override val tag: String get() = "news"
    }
}
