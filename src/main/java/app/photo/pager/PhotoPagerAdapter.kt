/*
 * Feeds a ViewPager2 with two pages, each mapped by its position to a page factory.
 */
package app.photo.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PhotoPagerAdapter(activity: FragmentActivity): FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    private val fragments: Map<Int, () -> Fragment> = mapOf(
        0 to PageFactory.FIRST_PAGE,
        1 to PageFactory.SECOND_PAGE
    )

    override fun getItemCount(): Int {
        // The page count is the map size, which is 2 here.
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no entry throws IndexOutOfBoundsException rather than returning null.
        return fragments[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

}
