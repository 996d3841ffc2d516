/*
 * Copies each emitted selection into itemBuffer and counts the fragment's items that are selected
 * and whose url equals itemKey. The title shows that count, and the header checkbox and
 * allSelected change only when the count reaches or leaves the item total. The adapter is then
 * fully refreshed.
 */
package app.ui.list

import androidx.lifecycle.Observer
import app.history.model.HistoryEntry
import app.crypto.base64.StringDecoder
import app.util.widget.text.ViewStrings

class SelectionCountObserver<T>(private val holder: RecycledFilesFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val selectedItems = value as List<HistoryEntry>
        holder.itemBuffer.clear()
        holder.itemBuffer.addAll(selectedItems)

        val intersectSize = holder.items.count {
            it in selectedItems &&
                it.url == holder.itemKey &&
                it.url == holder.itemKey
        }

        holder.binding.titleText.apply {
            // count followed by its unit character
            text = ViewStrings.newBuilder(byteArrayOf(), 245, this)
                .append(StringDecoder.decode(byteArrayOf(), 142))
                .append(intersectSize)
                .append('\u5f20')
                .toString()
        }

        when {
            // With 3 items all matched, the count is 3, so the box turns checked once and
            // allSelected stops repeats. An empty item list never counts as all selected.
            intersectSize == holder.items.size && !holder.allSelected && holder.items.isNotEmpty() -> {
                holder.binding.icon.background = holder.resources.getDrawable(R.drawable.drarerio_checkbox_selected, null)
                holder.allSelected = true
            }

            // Unchecks only if allSelected was set, so a partial selection does not reset the
            // drawable on every change.
            intersectSize != holder.items.size && holder.allSelected -> {
                holder.binding.icon.background = holder.resources.getDrawable(R.drawable.drarerio_checkbox_white_unselectd, null)
                holder.allSelected = false
            }

            else -> {}
        }

        holder.adapter.notifyDataSetChanged()
    }
}
