package app.update.throttle

/** Preference keys of the update check that the console's switch reads and writes. */
object ConfigKeys {
    const val autoCheckKey = "update_auto_check"
    const val enabledKey = "update_check_enabled"
}
