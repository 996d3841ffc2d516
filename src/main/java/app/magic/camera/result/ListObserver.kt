/*
 * Sends each observed update, cast to a list, to the owning fragment's adapter through
 * submitItems.
 */
package app.magic.camera.result

import androidx.lifecycle.Observer

class ListObserver<T>(private val owner: MagicFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Any>?
        val listData = owner.adapter
        listData!!.submitItems(list)
    }
}
