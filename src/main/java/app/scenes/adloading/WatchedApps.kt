package app.scenes.adloading

/** The apps whose notifications the notification cleaner tracks: package name to app name. */
object WatchedApps {
    @JvmField
    val names = HashMap<String, String>()
}
