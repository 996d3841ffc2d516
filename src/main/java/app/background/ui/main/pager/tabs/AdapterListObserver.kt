/*
 * Hands every emitted value, cast to a list of Thumbnail, to the owning ChangeBgTabFragment's
 * adapter via o0o00OoO.
 */
package app.background.ui.main.pager.tabs

import androidx.lifecycle.Observer

/**
 *监听适配器列表的data，如果有更新，就更新适配器
 * @param owner ChangeBgTabFragment
 */
internal class AdapterListObserver<T>(private val owner: ChangeBgTabFragment): Observer<T> {
    override fun onChanged(value: T) {
        val thumbnailList = value as List<Thumbnail>
        owner.adapter.o0o00OoO(thumbnailList)
    }
}
