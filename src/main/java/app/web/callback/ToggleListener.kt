/*
 * Same shape as ToggleCallback: one method receiving a boolean toggle state.
 */
package app.web.callback

interface ToggleListener {
    fun onToggled(toggled: Boolean)
}
