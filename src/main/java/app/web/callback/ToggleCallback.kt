/*
 * Declares a single callback that receives a boolean toggled state.
 */
package app.web.callback

interface ToggleCallback {
    fun onToggled(toggled: Boolean)
}
