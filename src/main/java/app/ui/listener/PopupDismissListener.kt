package app.ui.listener

import android.widget.PopupWindow
import app.R
import app.appmanager.AppManagerActivity
import strings.codec.StringCodec

/**
 * Handles dismissal of popup windows in the app manager, updating the UI tab based on the specified action.
 *
 * @param host The [AppManagerActivity] instance hosting the popup.
 * @param action The action identifier that determines how the tab should be updated.
 */
class PopupDismissListener(private val host: AppManagerActivity, private val action: String) : PopupWindow.OnDismissListener {

    /**
     * Called when the popup window is dismissed.
     * Switches the app manager tab to index 1 or 0 depending on the action;
     * any other action leaves the tab unchanged.
     */
    override fun onDismiss() {
        when (action) {
            StringCodec.decode(byteArrayOf(), 125) -> host.updateTabIcon(R.drawable.app_manager_pop_up, 1)
            StringCodec.decode(byteArrayOf(), 232) -> host.updateTabIcon(R.drawable.app_manager_pop_up, 0)
        }
    }
}
