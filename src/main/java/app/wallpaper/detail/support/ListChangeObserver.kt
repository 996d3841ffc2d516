/*
 * Forwards each LiveData emission, cast unchecked to a nullable list, to the view model's list
 * adapter.
 */
package app.wallpaper.detail.support

import androidx.lifecycle.Observer

class ListChangeObserver<T>(@JvmField val viewModel: DetailViewModel) : Observer<T> {

    override fun onChanged(value: T) {
        val list = value as List<Any>?
        viewModel.adapter.listAdapter!!.o00OooO0(list)
    }
}
