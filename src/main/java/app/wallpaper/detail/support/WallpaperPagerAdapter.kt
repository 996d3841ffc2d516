/*
 * Feeds a ViewPager2 with pages from the wallpaper fragment's page list, sized by a separate items
 * list, so pageList must hold at least items.size entries.
 */
package app.wallpaper.detail.support

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(
    val fragment: WallpaperFragment,
    val items: List<*>,
    parent: Fragment
) : FragmentStateAdapter(parent.childFragmentManager, parent.lifecycle) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = fragment.pageList[position] as Fragment
}
