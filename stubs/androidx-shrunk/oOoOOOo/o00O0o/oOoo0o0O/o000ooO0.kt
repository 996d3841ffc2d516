// Stands in for androidx.fragment's BackStackRecord (a FragmentTransaction) under the name the shrunk build of the
// app gives it, with its shrunk members: oooo0o00 the transition, o0oOooo add(containerId, fragment, tag), o00 commit.
// It hands each call to a transaction of the real FragmentManager.
package oOoOOOo.o00O0o.oOoo0o0O

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class o000ooO0(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    var oooo0o00: Int = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun o0oOooo(containerViewId: Int, fragment: Fragment, tag: String?): o000ooO0 {
        transaction.add(containerViewId, fragment, tag)
        return this
    }

    fun o00(): Int = transaction.commit()
}
