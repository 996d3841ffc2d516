package app.ui.tabs

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(@JvmField val `$viewModel`: ChangeBackgroundFragment, activity: FragmentActivity) :
  FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
  override fun getItemCount(): Int {
    return `$viewModel`.getTabTitles().size
  }

  override fun createFragment(position: Int): Fragment {
    return `$viewModel`.getTabFragments()[position]
  }

  // Keyed by the page's fragment, so a new tab list (new fragments) replaces the pages already made
  override fun getItemId(position: Int): Long {
    return System.identityHashCode(`$viewModel`.getTabFragments()[position]).toLong()
  }

  override fun containsItem(itemId: Long): Boolean {
    return `$viewModel`.getTabFragments().any { System.identityHashCode(it).toLong() == itemId }
  }
}
