package sort.ui

import androidx.fragment.app.Fragment
import oOoOOOo.o00O0o.oOoo0o0O.oo0O0OoO
import androidx.fragment.app.FragmentManager

// Behavior 1: only the current fragment is resumed.
class TabPagerAdapter(
    val fragments: MutableList<Fragment>,
    fragmentManager: FragmentManager,
) : oo0O0OoO(fragmentManager, 1) {

    override fun ooOOOoO(position: Int): Fragment {
        return fragments[position]
    }

    override fun oooOOO0O(): Int {
        return fragments.size
    }
}
