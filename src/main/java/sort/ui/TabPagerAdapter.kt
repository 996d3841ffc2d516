/*
 * Serves a list of fragments to a view pager, one page per list entry in list order.
 */
package sort.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

// Behavior 1: only the current fragment is resumed.
class TabPagerAdapter(
    val fragments: MutableList<Fragment>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, 1) {

    /**
     * Throws for a position outside the list.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The count follows the list, so list changes need notifyDataSetChanged.
     */
    override fun getCount(): Int {
        return fragments.size
    }
}
