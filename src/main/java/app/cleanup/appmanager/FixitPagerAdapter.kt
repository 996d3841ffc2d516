package app.cleanup.appmanager

import android.view.ViewGroup
import app.dispatch.o0O0oOoO
import app.dispatch.o0Ooo0O_2
import app.dispatch.ooo0000O

class FixitPagerAdapter(fm: ooo0000O?, items: ArrayList<o0Ooo0O_2>) : o0O0oOoO(fm!!) {

    private val items: List<o0Ooo0O_2> = items

    lateinit var currentItem: o0Ooo0O_2

    override fun OooOOO0(): Int = items.size

    override fun oOO0oOOo(container: ViewGroup, position: Int, item: Any) {
        currentItem = item as o0Ooo0O_2
        super.oOO0oOOo(container, position, item)
    }

    override fun ooO0o00o(position: Int): o0Ooo0O_2 = items[position]
}
