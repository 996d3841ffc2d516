/*
 * Toggles a HistoryEntry in the shared selection when its row is clicked. It then reports the
 * entry's position in the data source and asks the source to refresh that position.
 */
package app.notify.adapter

import android.view.View
import app.model.cache.HistoryEntry
import app.storage.util.PagedList

class ContentItemClickListener(
    private val selection: PagedList<HistoryEntry>,
    private val item: HistoryEntry,
    private val adapter: ContentAdapter,
    item1: HistoryEntry
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item in selection.items) selection.items -= item
        else {
            // 选中数量的上限由 source.size() 决定，仅限制最大，最小未限制
            val maxMum = selection.source.size()
            // Adds only while the count is below the source's size(). ContentAdapter's size()
            // returns Int.MAX_VALUE, so in practice there is no cap.
            if (selection.items.size < maxMum)
                selection.items.add(item)
        }
        // 在列表中找到点击的项在全局中索引
        val index = selection.source.snapshot().indexOf(item)
        adapter.onIndexChanged(index)
        // 通知数据源刷新该项
        selection.source.removeAt(index)
    }
}
