/*
 * Serves pages from two parallel lists: fragments supplies each page by index and
 * fragmentTitleList supplies its title at the same index.
 */
package app.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import gallery.recycled.RecycledGalleryActivity

internal class TabsPagerAdapter(
    activity: RecycledGalleryActivity,
    val fragments: ArrayList<Fragment>,
    val fragmentTitleList: List<CharSequence>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getPageTitle(position: Int): CharSequence? {
        // fragmentTitleList needs at least as many entries as fragments, or a later page's title
        // throws IndexOutOfBoundsException.
        return fragmentTitleList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The page count comes from fragments alone.
     */
    override fun getCount(): Int {
        return fragments.size
    }
}
