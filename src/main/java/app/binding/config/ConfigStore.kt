package app.binding.config

/**
 * The calendar home's display config: whether its pull-cover news page is locked. Nothing in the first commit fills
 * it, so [getConfig] gives null and the home keeps the pull enabled.
 */
object ConfigStore {
    class Config(private val scrollLocked: Boolean) {
        fun isScrollLocked(): Boolean = scrollLocked
    }

    @Volatile
    private var config: Config? = null

    @JvmStatic
    fun getConfig(): Config? = config
}
