/*
 * Supplies a two-page fragment pager. Index 0 builds a new PhotoFragment and index 1 a new
 * PhotoModelFragment, each from pageFactories on every call. The page count is the map's size, so
 * any other index throws.
 */
package app.photo.adapter

import androidx.fragment.app.FragmentActivity
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoModelFragment
import androidx.fragment.app.Fragment
import lib.pager.adapter.StateAdapterBase

class PhotoPagerAdapter(activity: FragmentActivity) : StateAdapterBase(activity.supportFragmentManager, activity.lifecycle) {
    // Page index to a factory creating that page
    @JvmField
    val pageFactories: Map<Int, () -> Fragment> = mapOf(
            0 to { PhotoFragment() },
            1 to { PhotoModelFragment() }
    )

    /**
     * Index 2 has no factory, so the lookup gives null and the elvis branch throws.
     */
    override fun createFragment(index: Int): Fragment = pageFactories[index]?.invoke()
            ?: throw IndexOutOfBoundsException()

    /**
     * This count matches createFragment because both read the same map.
     */
    override fun getItemCount(): Int = pageFactories.size

}
