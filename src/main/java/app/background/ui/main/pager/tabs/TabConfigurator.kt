/*
 * Configures each TabLayout tab from BgMainFragment, handing it the title stored at the tab's
 * position.
 */
package app.background.ui.main.pager.tabs

import app.widget.tabs.pager.mediator.config.TabTextProvider
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

/**
 *
 * @param fragment BgMainFragment
 */
internal class TabConfigurator(private val fragment: BgMainFragment) : TabTextProvider {
    
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Titles must be at least position + 1 long, or the indexing throws.
        tab.oO0OOoOo(fragment.titles[position])
    }
}
