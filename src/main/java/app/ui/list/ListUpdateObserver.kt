/*
 * Observer that copies each emitted list of history entries into the fragment and switches views
 * depending on whether the list is empty. It then hands the fragment's list to its adapter and
 * redraws it.
 */
package app.ui.list

import android.view.View
import app.history.model.HistoryEntry
import app.util.bytes2.StringHelper
import support.lifecycle.ValueObserver

/**
 * 列表更新观察者
 * 负责：
 * 1. 更新适配器数据
 * 2. 显示/隐藏空状态
 */
class ListUpdateObserver<T>(
    private val fragment: RecycledFilesFragment
) : ValueObserver<T> {
    
    override fun onChanged(value: T?) {
        val items = value as List<HistoryEntry>
        fragment.items.clear()
        fragment.items.addAll(items)
        updateViewVisibility()
        // The adapter is given the fragment's list, and notifyDataSetChanged rebinds every row.
        fragment.adapter.items = fragment.items
        fragment.adapter.notifyDataSetChanged()
    }
    
    /**
     * 更新视图可见性
     */
    private fun updateViewVisibility() {
        val isEmpty = fragment.items.isEmpty()
        val binding = fragment.binding
        // For an empty list, only actionsLayout is shown, and emptyText, container and
        // itemRecycler are hidden.
        if (isEmpty) {
            StringHelper.setVisibilityChecked(byteArrayOf(), 22, binding.actionsLayout, View.VISIBLE)
            binding.emptyText.visibility = View.GONE
            binding.container.visibility = View.GONE
            StringHelper.setListVisibilityChecked(byteArrayOf(), 213, binding.itemRecycler, View.GONE)
        } else {
            // For a non-empty list, the views are inverted: actionsLayout is hidden and the other
            // three are shown.
            StringHelper.applyVisibilityChecked(byteArrayOf(), 209, binding.actionsLayout, View.GONE)
            binding.emptyText.visibility = View.VISIBLE
            binding.container.visibility = View.VISIBLE
            binding.itemRecycler.visibility = View.VISIBLE
        }
    }
}
