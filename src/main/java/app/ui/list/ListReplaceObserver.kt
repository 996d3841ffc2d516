/*
 * Observer that replaces the activity's item list with each emitted list and then rebuilds its
 * tabs.
 */
package app.ui.list

import app.gallery.recycled.RecycledGalleryActivity
import app.history.model.HistoryEntry
import support.lifecycle.ValueObserver

/**
 * 列表替换观察者
 * 负责：
 * 1. 替换列表数据
 * 2. 刷新界面
 */
class ListReplaceObserver<T>(
    private val activity: RecycledGalleryActivity
) : ValueObserver<T> {
    
    override fun onChanged(value: T?) {
        // A null value makes this cast throw, and the elements are not checked.
        val items = value as List<HistoryEntry>
        activity.items.clear()
        activity.items.addAll(items)
        activity.refreshTabs()
    }
}
