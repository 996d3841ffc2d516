package app.ui.tabs

import androidx.fragment.app.FragmentActivity
import app.dispatch.o0Ooo0O_2

class TabPagerAdapter(@JvmField val `$viewModel`: ChangeBackgroundFragment, activity: FragmentActivity) :
  o00oOo00.o0OOO0oo.oO0oo0O.oOOOO(activity.supportFragmentManager, activity.lifecycle) {
  override fun getItemCount(): Int {
    return `$viewModel`.getTabTitles().size
  }

  override fun OO0O(position: Int): o0Ooo0O_2 {
    return `$viewModel`.getTabFragments()[position]
  }
}
