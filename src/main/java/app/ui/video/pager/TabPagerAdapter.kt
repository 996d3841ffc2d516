/*
 * Supplies ViewPager2 pages from the host's prebuilt page list, counted by tab titles, under the
 * given fragment's child manager and lifecycle.
 */
package app.ui.video.pager

import androidx.fragment.app.Fragment
import app.ui.video.pager.AboutClickListener as WallpaperMainFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    private val host: WallpaperMainFragment,
    private val tabs: List<String>,
    fragment: Fragment
) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.lifecycle
) {

    override fun createFragment(position: Int): Fragment {
        // This requires pageItems to hold at least as many entries as there are tabs, or the
        // lookup goes out of range.
        return host.pageItems[position]
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
