/*
 * Keeps a shared, observable list of history entries in one lazily created instance. Both methods
 * copy the current value, change the copy and publish it, so observers get a new list each time.
 */
package app.history.sync

import app.history.model.HistoryEntry
import lib.observable.LiveValue
import app.crypto.base64.StringDecoder

class ListenerRegistry {

    companion object {

        val instance by lazy(mode = LazyThreadSafetyMode.NONE) { ListenerRegistry() }

        init {
            StringDecoder.decode(byteArrayOf(), 131)
        }
    }

    val items = LiveValue<List<HistoryEntry>>()

    /**
     * 更新数据源
     */
    fun updateItems(entries: List<HistoryEntry>, isDeleted: Boolean) {
        // Starts from an empty list when no value has been published yet.
        val itemList = ArrayList<HistoryEntry>()
        items.currentValue()?.apply {
            itemList.addAll(this)
        }
        if (isDeleted) {
            // Drops every element whose id matches any given entry.
            itemList.removeAll(entries)
        } else {
            // Appends only entries whose id is not yet listed, so a re-sent entry keeps its older
            // copy.
            entries.forEach { entry ->
                if (!itemList.contains(entry)) {
                    itemList.add(entry)
                }
            }
        }
        items.update(itemList)
    }

    /**
     * 删除
     */
    fun unregister(entry: HistoryEntry) {
        val itemList = ArrayList<HistoryEntry>()
        items.currentValue()?.apply {
            itemList.addAll(this)
        }
        if (itemList.contains(entry)) {
            itemList.remove(entry)
        }
        items.update(itemList)
    }
}
