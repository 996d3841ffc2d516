/*
 * Keeps the junk-detail groups and republishes a flattened row list and a selected total each time
 * refresh runs after a listener changes a flag.
 */
package app.junk.detail

import app.data.MediaItem2
import app.chat.model.GroupItem
import app.ui.base.mvvm.BaseViewModel
import support.lifecycle.LiveValue
import app.crypto.base64.StringDecoder

class SelectionViewModel : BaseViewModel() {
    val items = LiveValue<List<Any>>()
    val groups by lazy { mutableListOf<GroupItem>() }
    val totalSize = LiveValue<Long>()
    val cleanEvent = LiveValue<Boolean>()

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 238)
        }
    }

    /**
     * Adds up each item's duration; an empty list yields 0.
     */
    fun sumSizes(list : List<MediaItem2>) : Long{
        var total = 0L

        list.forEach {
            total += it.duration
            // Add to total
        }
        return total
    }

    /**
     * Example: expanded A with enabled children 10 and 20, collapsed B with enabled child 5, gives
     * rows [A, a1, a2, B] and total 35.
     */
    fun refresh() {
        val list = mutableListOf<Any>()
        var total = 0L
        groups.forEach {
            list.add(it)
            val children = it.children
            if (children != null) {
                if (it.expanded) {
                    list.addAll(children)
                }
                // Counting runs even for collapsed groups, so hidden children still add to the
                // total.
                children.forEach { item ->
                    if (item.enabled) {
                        total += item.entry.timestamp
                    }
                }
            }
        }
        items.setValue(list)
        totalSize.setValue(total)
    }
}
