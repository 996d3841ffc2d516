package app.dispatch

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A fragment pager adapter under the app's shrunk name. Subclasses override either the pager's own members or the
 * shrunk ones: OooOOO0 (the count), ooO0o00o (the fragment at a position), oOO0oOOo (the primary item is set).
 */
@Suppress("DEPRECATION")
abstract class o0O0oOoO(fm: FragmentManager, behavior: Int = BEHAVIOR_SET_USER_VISIBLE_HINT) :
    FragmentPagerAdapter(fm, behavior) {

    open fun OooOOO0(): Int = 0

    open fun ooO0o00o(position: Int): Fragment = throw IndexOutOfBoundsException("no fragment at $position")

    open fun oOO0oOOo(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
    }

    override fun getCount(): Int = OooOOO0()

    override fun getItem(position: Int): Fragment = ooO0o00o(position)

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) = oOO0oOOo(container, position, item)
}
