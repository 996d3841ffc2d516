/*
 * Tapping the tab that is already selected opens its TxTab drop-down. Selecting or leaving a tab
 * does nothing.
 */
package app.clean.dialog

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showDropDown()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
