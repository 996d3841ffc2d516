/*
 * Handles the top TabLayout callbacks for AppManagerActivity. oO0OOOO0 checks the type of the
 * current page. If no popup is showing, it shows one with a key for that page, then sets the tab
 * indicator to app_manager_pop_down. DismissActionListener later sets it back to pop_up. oOOOO
 * moves the view pager to the tab's position and resets the check states. Position 0 sets state 3
 * and position 1 sets state 5, which ResumeListener reads when the search query is empty.
 */
package app.cleanup.installtime

import app.cleanup.holder2.CleanupIcons
import app.crypto.base64.Base64KeyDecoder
import app.manager.ui.AppManagerActivity
import com.google.android.material.tabs.TabLayout

/**
 * 顶部Tab的选择回调
 */
@Suppress("unused")
class TabSelectionListener constructor(val host: AppManagerActivity) : TabLayout.oOoOo0 {
    override fun oO0OOOO0(tab: TabLayout.OooooOo?) { //按当前页面弹出弹窗并更新指示图标

        // If the current item is null or of any other type, nothing matches, so no popup is shown
        // and the indicator is left alone.
        val fragment = host.tabAdapter?.currentItem

        when (fragment) {
            is AppUsageFragment -> {
                val popupWindow = host.popupWindow
                // The popup is opened only when there is none or it is hidden, so an open popup is
                // not shown twice. The indicator is updated either way.
                if (popupWindow == null || !popupWindow.isShowing) {
                    host.showPopupWindow(
                            Base64KeyDecoder.decryptBase64(byteArrayOf(),
                                    226))
                }
                host.updateTabIndicator(CleanupIcons.app_manager_pop_down, 0)
            }
            is AdCenter -> {
                // These nested checks give the same result as the single condition in the other
                // two branches.
                val popupWindow = host.popupWindow
                if (popupWindow != null) {
                    if (!popupWindow.isShowing) {
                        host.showPopupWindow(
                                Base64KeyDecoder.decryptBase64(byteArrayOf(),
                                        212))
                    }
                } else {
                    host.showPopupWindow(
                            Base64KeyDecoder.decryptBase64(byteArrayOf(),
                                    212))
                }
                host.updateTabIndicator(CleanupIcons.app_manager_pop_down, 0)
            }
            is NotifyAppBindingBase -> {
                val popupWindow = host.popupWindow
                if (popupWindow == null || !popupWindow.isShowing) {
                    host.showPopupWindow(
                            Base64KeyDecoder.decryptBase64(byteArrayOf(),
                                    157))
                }
                // NotifyAppBindingBase pages update indicator 1; the other two page types update
                // indicator 0.
                host.updateTabIndicator(CleanupIcons.app_manager_pop_down, 1)
            }
        }
    }

    /**
     * A tab with a null position returns early, leaving the pager and the check states unchanged.
     */
    override fun oOOOO(tab: TabLayout.OooooOo?) { //切换到对应页面
        //清空勾选状态
        val position = tab?.oOoOo0 ?: return

        host.viewPager?.currentItem = position

        val check = host.viewModel.checkStates.oOoOo0()
        // Clearing first means at most one of these flags is set after a switch. Positions other
        // than 0 and 1 leave every flag cleared. If the list is null, the clear is skipped but
        // setCheckState still runs.
        check?.clear()
        if (position == 0) {
            host.viewModel.setCheckState(3, true)
        } else if (position == 1) {
            host.viewModel.setCheckState(5, true)
        }
    }

    /**
     * This callback does nothing.
     */
    override fun oO0oo0O(tab: TabLayout.OooooOo?) {}
}
