package app.update.throttle

/** Preference keys of the update check that the console's switch reads and writes. */
object ConfigKeys {
    const val autoCheckKey = "update_auto_check"
    /** The switch shows the value that it writes under [autoCheckKey]. */
    const val enabledKey = autoCheckKey
}
