/*
 * Refreshes the tab's custom DropdownTabView in callback oO0OOOO0; the other two callbacks do
 * nothing.
 */
package app.cart.ui

import android.view.View
import app.cleanup.sort.DropdownTabView
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.oOoOo0 {

    override fun oO0OOOO0(tab: TabLayout.Tab?) {
        // A null tab or a custom view of another type makes the cast throw.
        val customView: View? = tab?.customView
        (customView as DropdownTabView).refresh()
    }


    override fun oO0oo0O(tab: TabLayout.Tab?) {
    }


    override fun oOOOO(tab: TabLayout.Tab?) {
    }
}
