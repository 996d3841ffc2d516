package app.cleanup.junk.adapter

import android.view.View
import app.data.contact.Batch

/**
 * 媒体分类项的点击监听器
 */
class ItemSelectListener(
    private val viewHolder: MediaCategoryAdapter.MediaCategoryViewHolder,
    private val item: Batch
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 切换状态
        if (item.ready) {
            item.ready = false
        } else {
            item.ready = true
        }
        val itemSelect = item.ready
        val clickCallback = viewHolder.getAdapter().clickCallback
        // This local name hides the field; the Batch is re-read from the adapter's list at the
        // holder's current layout position, and the cast throws if that entry is not a Batch.
        val item = viewHolder.getAdapter().adapter
            .items[viewHolder.layoutPosition] as Batch
        // The callback gets the flipped ready flag, the list's Batch and the position.
        clickCallback.invoke(itemSelect, item, viewHolder.layoutPosition)
    }
}
