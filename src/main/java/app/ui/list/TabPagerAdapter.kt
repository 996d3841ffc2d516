/*
 * Serves a fixed list of fragments and their titles to a pager by position, taking the count from
 * pages only.
 */
package app.ui.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dispatch.PageFragmentAdapter
import app.gallery.recycled.RecycledGalleryActivity

internal class TabPagerAdapter(
	activity: RecycledGalleryActivity,
	private val pages: List<Fragment>,
	private val titles: List<String>,
	fm: FragmentManager,
	behavior: Int
) : PageFragmentAdapter(fm, behavior) {

	override fun getCount(): Int = pages.size

	/**
	 * titles needs at least pages.size entries, or this throws.
	 */
	override fun getPageTitle(pos: Int): CharSequence = titles[pos]

	override fun createFragment(pos: Int): Fragment = pages[pos]
}
