/*
 * Labels each tab with the fragment's title at that tab's position.
 */
package app.ui.tabs

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout

class TabConfigurator(@JvmField val `$viewModel`: ChangeBackgroundFragment) :
  TabLayoutMediator.TabConfigurationStrategy {
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // An out-of-range position makes this lookup throw.
    tab.text = `$viewModel`.getTabTitles()[position]
  }
}
