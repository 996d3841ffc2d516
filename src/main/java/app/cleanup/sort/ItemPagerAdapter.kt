package app.cleanup.sort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dispatch.o0O0oOoO

/**
 * Pager adapter over a fixed list of fragments. Its page count is the list size, and each position
 * maps to the fragment at that index.
 */
class ItemPagerAdapter(
    val fragments: List<Fragment>,
    fm: FragmentManager
) : o0O0oOoO(fm, 1) {

    override fun getCount(): Int {

        return fragments.size
    }


    override fun getItem(position: Int): Fragment {

        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position)
    }

}
