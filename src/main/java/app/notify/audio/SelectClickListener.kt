/*
 * Toggles one HistoryEntry in the shared selection when its row is clicked, adding it only while
 * the selection is below maxSelectCount. It then reports the entry's index in items to
 * onSelectChanged and onItemChanged.
 */
package app.notify.audio

import android.view.View
import app.model.cache.HistoryEntry
import app.lottie.config.ValueHolder

class SelectClickListener(
    val selectState: ValueHolder<HistoryEntry>,
    val item: HistoryEntry,
    val adapter: NotifyContentProvider,
    item1: HistoryEntry
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (selectState.selectedItems.contains(item)) {
            selectState.selectedItems.remove(item)
        } else if (selectState.adapter.maxSelectCount > selectState.selectedItems.size) {
            selectState.selectedItems.add(item)
        }
        val index = selectState.adapter.items.indexOf(item)
        adapter.onSelectChanged(index)
        selectState.adapter.onItemChanged(index)
    }
}
