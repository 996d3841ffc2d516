/*
 * Feeds ViewPager2 pages hosted as child fragments of the holder fragment. Pages come from
 * host.items, but the page count comes from fragments, so host.items needs an entry at every index
 * below fragments.size.
 */
package app.magic.camera.result

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MagicPagerAdapter(private val host: CameraHomeFragment,
                        private val fragments: List<*>,
                        backgroundFragmentHolder: Fragment) :
        FragmentStateAdapter(backgroundFragmentHolder.childFragmentManager, backgroundFragmentHolder.lifecycle) {

    /**
     * The cast throws if an entry is not a Fragment.
     */
    override fun createFragment(position: Int): Fragment = host.items[position] as Fragment

    override fun getItemCount(): Int = fragments.size

}
