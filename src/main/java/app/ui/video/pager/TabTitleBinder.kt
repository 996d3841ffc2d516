/*
 * Labels each TabLayout tab with the title at its position, so the titles must cover every
 * position the mediator asks for.
 */
package app.ui.video.pager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(
    private val titles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = titles[position]
    }
}
