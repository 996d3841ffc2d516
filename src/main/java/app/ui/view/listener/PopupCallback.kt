/*
 * Callback pair notified when a popup is shown and when it is dismissed.
 */
package app.ui.view.listener

interface PopupCallback {
    fun onShow()
    fun onDismiss()
}
