package app.cache2

/**
 * The app's online start switch: whether its full start is allowed. Nothing on this host turns it on, so the app
 * runs its plain start.
 */
object AppProxy {
    @Volatile
    var started = false

    @JvmStatic
    fun canStart(): Boolean = started
}
