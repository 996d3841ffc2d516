/*
 * Serves a fixed list of fragments to a pager by position. It also remembers the fragment the
 * pager last made primary, so callers can ask which page is showing.
 */
package app.cleanup.appmanager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import support.text.TextDecoder

class SectionsPagerAdapter(
    fm: FragmentManager?,
    fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm!!) {
    val fragments: List<Fragment>
    private var currentFragment: Fragment? = null
    /**
     * Throws until setPrimaryItem has run at least once; after that it returns the latest primary
     * fragment.
     */
    fun getCurrentFragment(): Fragment {
        // Only set once the pager has reported a primary item
        return currentFragment ?: throw UninitializedPropertyAccessException(
            "lateinit property " + TextDecoder.decode(byteArrayOf(), 19) + " has not been initialized")
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every page object comes from getItem, which returns Fragments.
        currentFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        this.fragments = fragments
    }
}
