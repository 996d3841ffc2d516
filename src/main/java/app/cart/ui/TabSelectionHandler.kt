/*
 * Tab listener that forwards a TabLayout selection to the tab's custom DropdownTabView. Unselect
 * and reselect do nothing.
 */
package app.cart.ui

import android.view.View
import app.crypto.base64.StringDecoder
import app.cleanup.sort.DropdownTabView
import com.google.android.material.tabs.TabLayout

class TabSelectionHandler : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no custom view throws here, and a custom view of any other type fails the
        // cast below.
        val tabView: View = tab?.customView ?: throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), 234)
        )
        (tabView as DropdownTabView).select()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
