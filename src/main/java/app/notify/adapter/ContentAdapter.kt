package app.notify.adapter

import app.R
import app.media.item.MediaItem
import app.notification.manager.NotificationCache
import app.storage.util.PagedList
import app.ui.cleanup.binding.CleanupItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContentAdapter :
    BaseQuickAdapter<MediaItem, BaseViewHolder>(R.layout.notify_adapter_item_content),
    PagedList.DataSource<MediaItem> {

    private val selectionLazy = lazy { PagedList(this) }

    // 可选数量不设上限
    override fun size(): Int = Int.MAX_VALUE

    fun getSelectedItems(): List<MediaItem> = getSelection().items

    var onIndexChanged: (Int) -> Unit = {}

    override fun removeAt(index: Int) =
        notifyItemChanged(index)

    fun getSelection(): PagedList<MediaItem> = selectionLazy.value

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

    override fun snapshot(): MutableList<MediaItem> = data

    // 刷新列表所有内容
    override fun clear() = notifyDataSetChanged()

    override fun convert(holder: BaseViewHolder, item: MediaItem) {
        holder as BaseDataBindingHolder<*>
        (holder.dataBinding as CleanupItemBinding?)?.apply {
            subtitleText.text = item.title
            leftIcon.setImageDrawable(NotificationCache.iconCache[item.uri])
            titleText.text = item.author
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
