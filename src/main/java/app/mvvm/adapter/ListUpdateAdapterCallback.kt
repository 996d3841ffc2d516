package app.mvvm.adapter

import o00oOo00.oooo0OOo.OooOOO0.OooOOO0_2

/**
 * Registered by AsyncListAdapter on its differ's oOoOo0 collection.
 */
class ListUpdateAdapterCallback<T>(
    private val adapter: AsyncListAdapter
) : OooOOO0_2.oO0OOOO0<Any> {

    // The adapter needs no extra work when the current list changes.
    override fun oO0OOOO0(previousList: List<Any>, currentList: List<Any>) {
    }

}
