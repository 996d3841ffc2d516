/*
 * Handles picker item clicks. When the tapped position differs from the adapter's current
 * selection, it dispatches an event and then moves the selection there.
 */
package app.ui.list

import android.view.View
import app.binding.EventDispatcher
import app.model2.ItemRecord
import app.picker.ui.ItemPicker
import app.crypto.base64.Base64KeyDecoder
import app.ui.base.BaseListAdapter

/**
 * 项目选择监听器
 * 负责：
 * 1. 项目选择状态改变时分发事件
 * 2. 更新选择状态
 */
class ItemSelectListener(
    private val picker: ItemPicker
) : BaseListAdapter.OnItemClickListener<ItemRecord> {
    
    /**
     * Tapping the position that is already selected does nothing, so repeated taps emit no extra
     * events.
     */
    override fun onItemClick(view: View, position: Int, item: ItemRecord) {
        // 如果位置发生变化，分发事件
        if (ItemPicker.getAdapter(picker).selectedPosition != position) {
            EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 6))
            // 更新选择状态
            ItemPicker.selectItem(picker, position)
        }
    }
}
