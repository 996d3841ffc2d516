/*
 * Sets each tab's text from the title list at the same position; a non-text entry throws on the
 * cast.
 */
package app.wallpaper.detail.support

import app.design.widget.material.tabs.mediator.TabTextProvider
import com.google.android.material.tabs.TabLayout

class TabTitleConfigurator(
    val tabTitles: List<*>
) : TabTextProvider {
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position] as CharSequence?
    }
}
