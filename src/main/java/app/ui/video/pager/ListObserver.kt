package app.ui.video.pager

import androidx.lifecycle.Observer

class ListObserver<T>(
    private val owner: WallpaperTabFragment
) : Observer<List<T>> {

    override fun onChanged(list: List<T>) {
        val adapter = owner.listHolder.adapter!!
        @Suppress("UNCHECKED_CAST")
        adapter.oOOOO(list as List<Any>)
    }
}
