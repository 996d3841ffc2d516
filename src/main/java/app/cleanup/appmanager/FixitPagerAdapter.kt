/*
 * Serves a fixed list of fragments as pages by position and keeps the fragment most recently
 * passed to oOO0oOOo as currentItem.
 */
package app.cleanup.appmanager

import android.view.ViewGroup
import app.dispatch.o0O0oOoO
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A null fm throws NullPointerException here through the !! operator.
 */
class FixitPagerAdapter(fm: FragmentManager?, items: ArrayList<Fragment>) : o0O0oOoO(fm!!) {

    private val items: List<Fragment> = items

    /**
     * Reading this before oOO0oOOo first runs throws UninitializedPropertyAccessException.
     */
    lateinit var currentItem: Fragment

    override fun OooOOO0(): Int = items.size

    override fun oOO0oOOo(container: ViewGroup, position: Int, item: Any) {
        currentItem = item as Fragment
        super.oOO0oOOo(container, position, item)
    }

    override fun ooO0o00o(position: Int): Fragment = items[position]
}
