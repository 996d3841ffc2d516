/*
 * A callback contract that receives an on or off flag through setEnabled.
 */
package app.report.device

interface ToggleListener {
    fun setEnabled(enabled: Boolean)
}
