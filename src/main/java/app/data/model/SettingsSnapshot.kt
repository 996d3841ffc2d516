/*
 * Mutable data holder for a token, optional level and label, and an enabled flag.
 */
package app.data.model

data class SettingsSnapshot(
    var token: String,
    var level: Int? = 0,
    var enabled: Boolean = false,
    var label: String? = null,

    ) {
}
