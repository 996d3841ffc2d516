package app.dispatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The app's name for a fragment pager adapter: [createFragment] gives the page at a position. */
@Suppress("DEPRECATION")
abstract class PageFragmentAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    abstract fun createFragment(position: Int): Fragment

    override fun getItem(position: Int): Fragment = createFragment(position)
}
