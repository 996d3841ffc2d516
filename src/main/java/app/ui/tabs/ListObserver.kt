/*
 * Copies each observed list into the fragment's adapter, dropping null entries and using an empty
 * list when the value is null.
 */
package app.ui.tabs

import support.lifecycle.ValueObserver

class ListObserver(@JvmField val target: BackgroundTabFragment) : ValueObserver<Any> {
    override fun onChanged(value: Any?) {
        val list = value as List<*>?
        target.adapter.items = list?.filterNotNull() ?: emptyList()
    }
}
