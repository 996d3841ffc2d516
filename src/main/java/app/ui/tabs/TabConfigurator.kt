package app.ui.tabs

import OooOOO0.ooO0o00o.oO0OOOO0.oO0oo0O.o0OOO0oo.OO0O_2
import com.google.android.material.tabs.TabLayout

class TabConfigurator(@JvmField val `$viewModel`: ChangeBackgroundFragment) :
  OO0O_2.oOOOO {
  override fun oO0OOOO0(tab: TabLayout.OooooOo, position: Int) {
    tab.oO0oo0O(`$viewModel`.getTabTitles()[position])
  }
}
