/*
 * Keeps this adapter's items in a differ built from AndroidX diff helpers, so the list read by
 * OooooOo, the item count and every submitted list all go through that single differ. The
 * constructor creates the differ, adds listUpdateCallback to it, and then passes the differ's own
 * current list back in.
 */
package app.mvvm.adapter

import OooOOO0.oooooOOO.oO0OOOO0.OO0O_2
import OooOOO0.oooooOOO.oO0OOOO0.o0Ooo0O_2
import OooOOO0.oooooOOO.oO0OOOO0.oO0Oo0Oo
import o00oOo00.oooo0OOo.OooOOO0.OooOOO0_2
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil

class AsyncListAdapter(
    layout: Int = 0,
    types: o0Ooo0O_2 = OO0O_2(layout),
    diffCallback: DiffUtil.ItemCallback<Any> = DiffItemCallback()
) : oO0Oo0Oo(emptyList(), layout, types) {

    private val listUpdateCallback: OooOOO0_2.oO0OOOO0<Any> = ListUpdateAdapterCallback<Any>(this)
    private var differ: OooOOO0_2<Any>? = null

    init {
        // AdapterListUpdateCallback turns list changes into notify calls on this adapter.
        differ = OooOOO0_2(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(diffCallback).build())
        differ!!.oOoOo0.add(listUpdateCallback)
        oOoOo00O(OooooOo())
    }

    override fun OooooOo(): List<Any> = differ?.ooOO0 ?: emptyList()

    /**
     * The count comes from the same differ list that OooooOo returns.
     */
    override fun getItemCount(): Int = differ!!.ooOO0.size

    override fun oOoOo00O(value: List<Any>) {
        differ!!.oOOOO(value)
    }

    fun submitItems(list: List<Any>?) {
        differ!!.oOOOO(list)
    }

}
