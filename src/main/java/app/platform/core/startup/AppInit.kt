package app.platform.core.startup

/**
 * The app's identity that the start fills in (read by the signed requests of app.startup.info). The code that fills
 * it is not in the first commit, so its values stay empty and [initialized] stays false.
 */
object AppInit {
    @Volatile
    var initialized = false

    @Volatile
    var appInfo = AppInfo()

    class AppInfo(
        val region: String = "",
        val sessionId: String = "",
        val appId: String = "",
        val projectId: String = "",
        val channel: String = "",
        val deviceId: String = "",
        val oaid: String = "",
        val lsn: String = "",
        val appKey: String = "",
        val subChannel: String = "",
    )
}
