package app.background.ui.main.pager.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

internal class BgPagerAdapter(private val fragment: BgMainFragment, activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle){
    override fun getItemCount() = fragment.titles.size
    override fun createFragment(position: Int): Fragment {
        return  fragment.items[position]
    }
    // Keyed by the page's fragment, so a new tab list (new fragments) replaces the pages already made
    override fun getItemId(position: Int) = System.identityHashCode(fragment.items[position]).toLong()
    override fun containsItem(itemId: Long) = fragment.items.any { System.identityHashCode(it).toLong() == itemId }
}
