/*
 * Listens for a popup being dismissed and sets the host's tab indicator back to the
 * app_manager_pop_up icon. TabSelectionListener sets that indicator to app_manager_pop_down when
 * it shows the popup, so this listener undoes that change on the tab that matches the action key.
 */
package app.cleanup.installtime

import android.widget.PopupWindow
import app.cleanup.holder2.CleanupIcons
import app.crypto.base64.Base64KeyDecoder
import app.manager.ui.AppManagerActivity
import app.crypto.base64.StringDecoder

/**
 * 弹窗消失后的动作
 */
@Suppress("unused")
class DismissActionListener
/**
 * 构造函数.
 *
 * @param action 标志
 */
constructor(
        val host: AppManagerActivity,
        val action: String)
    : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (action) {
            // An action equal to this decoded key resets tab 0, and one equal to the next key
            // resets tab 1; any other action leaves the indicator unchanged.
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 112) -> {
                host.updateTabIndicator(CleanupIcons.app_manager_pop_up, 0)
                return
            }
            StringDecoder.decode(byteArrayOf(), 97) -> {
                host.updateTabIndicator(CleanupIcons.app_manager_pop_up, 1)
                return
            }
            else -> return
        }
    }
}
