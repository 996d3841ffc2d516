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
        fragment.adapter.setItems(fragment.items)
        fragment.adapter.notifyDataSetChanged()
    }
    
    /**
     * 更新视图可见性
     */
    private fun updateViewVisibility() {
        val isEmpty = fragment.items.isEmpty()
        val binding = RecycledFilesFragment.getBinding(fragment)
        if (isEmpty) {
            StringHelper.setVisibilityChecked(byteArrayOf(), 22, binding.emptyLayout, View.VISIBLE)
            binding.headerView.visibility = View.GONE
            binding.actionView.visibility = View.GONE
            StringHelper.setListVisibilityChecked(byteArrayOf(), 213, binding.recyclerView, View.GONE)
        } else {
            StringHelper.applyVisibilityChecked(byteArrayOf(), 209, binding.emptyLayout, View.GONE)
            binding.headerView.visibility = View.VISIBLE
            binding.actionView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
