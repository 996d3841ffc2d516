/*
 * Keeps the pager, the view model's selection and a popup in step with the tab bar. Selecting a
 * tab moves the pager, clears the flags and marks left for tab 0 or right for tab 1. Reselecting a
 * tab opens a popup for the current page and switches that tab's icon.
 */
package app.ui.listener

import android.view.Gravity
import app.R
import app.appmanager.AppManagerActivity
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val mActivity: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val index = tab?.position
        // A tab without a position changes nothing.
        if (null == index) return
        if (null != mActivity.viewPager) mActivity.viewPager!!.currentItem = index
        // Clearing first leaves only the new side selected; if the state holds no value, clearing
        // is skipped.
        mActivity.viewModel.selectedFlagsState.value?.clear()
        if (index == 0) {
            mActivity.viewModel.setSelected(Gravity.LEFT, true)
        } else if (index == 1) {
            mActivity.viewModel.setSelected(Gravity.RIGHT, true)
        }        
    }

    override fun onTabReselected(tab: TabLayout.Tab?) { 
        // getCurrentFragment throws if the pager has not yet reported a primary item.
        val fragment = mActivity.pagerAdapter?.getCurrentFragment()
        if (fragment is AppManagerFragment) {
            // Shows a popup only when none exists or the existing one is hidden.
            if (null != mActivity.popupWindow) {
                if (!mActivity.popupWindow!!.isShowing) {
                    mActivity.showPopupWindow(TextDecoder.decode(byteArrayOf(), 75))
                }
            } else {
                mActivity.showPopupWindow(TextDecoder.decode(byteArrayOf(), 75))
            }
            mActivity.updateTabIcon(R.drawable.app_manager_pop_down, 0)
        } else if (fragment is InstallTimeFragment) {
            if (null != mActivity.popupWindow) {
                if (!mActivity.popupWindow!!.isShowing) {
                    mActivity.showPopupWindow(StringDecoder.decode(byteArrayOf(), 255))
                }
            } else {
                mActivity.showPopupWindow(StringDecoder.decode(byteArrayOf(), 255))
            }
            mActivity.updateTabIcon(R.drawable.app_manager_pop_down, 1)
        } 
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

}
