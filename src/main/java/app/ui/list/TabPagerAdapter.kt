package app.ui.list

import app.dispatch.BackgroundFragmentHolder
import app.dispatch.ChildFragmentManager
import app.dispatch.PageFragmentAdapter
import app.gallery.recycled.RecycledGalleryActivity

internal class TabPagerAdapter(
	activity: RecycledGalleryActivity,
	private val pages: List<BackgroundFragmentHolder>,
	private val titles: List<String>,
	fm: ChildFragmentManager,
	behavior: Int
) : PageFragmentAdapter(fm, behavior) {

	override fun getCount(): Int = pages.size

	override fun getPageTitle(pos: Int): CharSequence = titles[pos]

	override fun createFragment(pos: Int): BackgroundFragmentHolder = pages[pos]
}
