/*
 * Defines what a tab host provides: tab insertion and listing, its ViewPager and TabLayout, and
 * refresh.
 */
package app.tabs

import app.tab.model.TabItem

interface TabController {
    fun addTabAt(index: Int, tab: TabItem)
    fun getViewPager(): androidx.viewpager.widget.ViewPager
    fun getTabLayout(): com.google.android.material.tabs.TabLayout
    fun getTabs(): List<TabItem>
    fun refreshTabs()
}
