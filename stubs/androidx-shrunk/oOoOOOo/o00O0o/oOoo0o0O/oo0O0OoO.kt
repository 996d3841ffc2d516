// Stands in for androidx.fragment.app.FragmentPagerAdapter under the name the shrunk build of the app gives it:
// ooOOOoO is getItem, oooOOO0O is getCount.
package oOoOOOo.o00O0o.oOoo0o0O

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@Suppress("DEPRECATION")
abstract class oo0O0OoO(fragmentManager: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fragmentManager, behavior) {
    abstract fun ooOOOoO(position: Int): Fragment

    abstract fun oooOOO0O(): Int

    override fun getItem(position: Int): Fragment = ooOOOoO(position)

    override fun getCount(): Int = oooOOO0O()
}
