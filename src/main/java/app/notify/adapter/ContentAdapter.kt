/*
 * Lists HistoryEntry rows and tracks which are selected through a PagedList that takes this
 * adapter as its DataSource. Row clicks go to ContentItemClickListener, which toggles the
 * selection and asks for that row to be redrawn. syncSelection selects every loaded entry and
 * redraws all rows. The DataSource methods map to refresh calls: removeAt redraws one position and
 * clear redraws everything.
 */
package app.notify.adapter

import app.R
import app.model.cache.HistoryEntry
import app.notification.manager.NotificationCache
import app.storage.util.PagedList
import app.ui.cleanup.binding.CleanupItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContentAdapter :
    BaseQuickAdapter<HistoryEntry, BaseDataBindingHolder<CleanupItemBinding>>(R.layout.notify_adapter_item_content),
    PagedList.DataSource<HistoryEntry> {

    /**
     * Built on first access, so the PagedList receives the fully constructed adapter.
     */
    private val selectionLazy = lazy { PagedList(this) }

    // 可选数量不设上限
    override fun size(): Int = Int.MAX_VALUE

    fun getSelectedItems(): List<HistoryEntry> = getSelection().items

    var onIndexChanged: (Int) -> Unit = {}

    override fun removeAt(index: Int) =
        notifyItemChanged(index)

    fun getSelection(): PagedList<HistoryEntry> = selectionLazy.value

    /**
     * Leaves the selection equal to the current data. With items [a] and data [a, b], removal
     * gives [] and adding gives [a, b], so no entry is duplicated.
     */
    fun syncSelection() {
        getSelection().run {
            val allData = source.snapshot()
            // 先移除已在数据中的选中项
            items.removeAll(allData.toSet())
            // 再跟新的数据加进去
            items.addAll(allData)

            source.clear() // 通知列表刷新
        }
    }

    override fun snapshot(): MutableList<HistoryEntry> = data

    // 刷新列表所有内容
    override fun clear() = notifyDataSetChanged()

    override fun convert(holder: BaseDataBindingHolder<CleanupItemBinding>, item: HistoryEntry) {
        holder.dataBinding?.apply {
            subtitleText.text = item.title
            leftIcon.setImageDrawable(NotificationCache.iconCache[item.source])
            titleText.text = item.subtitle
            // The icon reflects selection state, so a row must be rebound after its selection
            // changes.
            if (item in getSelection().items)
                rightIcon.setImageResource(
                    R.drawable.ic_notify_select
                )
            else
                rightIcon.setImageResource(
                    R.drawable.ic_notify_normal
                )
            rootLayout.setOnClickListener(
                ContentItemClickListener(getSelection(), item, this@ContentAdapter, item)
            )
        }
    }
}
