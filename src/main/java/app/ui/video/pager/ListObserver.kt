/*
 * Pushes each list observed from LiveData into the tab fragment's recycler adapter, a null list
 * included.
 */
package app.ui.video.pager

import androidx.lifecycle.Observer
import app.mvvm.adapter.AsyncListAdapter
import app.ui.video.pager.WallpaperTabFragment1 as WallpaperTabFragment

class ListObserver<T>(
    private val owner: WallpaperTabFragment
) : Observer<List<T>?> {

    override fun onChanged(list: List<T>?) {
        // The cast throws unless the recycler view's adapter is an AsyncListAdapter.
        val adapter = owner.binding.recycleView.adapter as AsyncListAdapter
        @Suppress("UNCHECKED_CAST")
        adapter.submitItems(list as List<Any>?)
    }
}
