/*
 * Opens the dropdown of a tab's custom view when an already selected tab is tapped again. First
 * selection and unselection do nothing, and a tab without a custom view throws.
 */
package app.clean.dialog

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import app.crypto.base64.StringDecoder

/** 把 Tab 的自定义视图当作 TxTab 并调用 showDropDown */
class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {
        ((tab?.customView ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 159))) as TxTab).showDropDown()
    }
}
