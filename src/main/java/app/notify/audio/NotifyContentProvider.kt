/*
 * Lists HistoryEntry rows, each with a source icon from AppIconCache and a select mark, and keeps
 * the selection in a ValueHolder created lazily with this adapter as its listener. Each bind gives
 * the row a SelectClickListener, which toggles the entry and then calls onSelectChanged and
 * onItemChanged; selectAll ends with onDataChanged.
 */
package app.notify.audio

import app.base.adapter.BaseItemAdapter
import app.binding.generated.AppResIds
import app.binding.generated.DrawableIds
import app.feed.api.callback.AdLogger
import app.model.cache.HistoryEntry
import app.lottie.config.ValueHolder
import app.notify.audio.icon.AppIconCache
import app.ui.binding2.AbstractImageTextLayoutBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotifyContentProvider : BaseItemAdapter<HistoryEntry>(AppResIds.notify_adapter_item_content),
    ValueHolder.Listener<HistoryEntry> {

    private val stateLazy = AdLogger.lazy { ValueHolder(this) }
    var onSelectChanged: (index: Int) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: HistoryEntry) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as AbstractImageTextLayoutBinding?
        binding?.apply {
            subtitleView.text = item.title
            leftIcon.setImageDrawable(AppIconCache.icons[item.source])
            titleView.text = item.subtitle

            // The mark is chosen on every bind, so a redrawn row shows the current selection.
            if (selectState.selectedItems.contains(item)) {
                rightIcon.setImageResource(DrawableIds.ic_notify_select)
            } else {
                rightIcon.setImageResource(DrawableIds.ic_notify_normal)
            }

            // A new listener on each bind captures this row's current item, since holders are
            // reused.
            rootLayout.setOnClickListener(SelectClickListener(selectState, item, this@NotifyContentProvider, item))
        }
    }

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    override fun onDataChanged() {
        notifyDataSetChanged()
    }

    val selectState: ValueHolder<HistoryEntry>
        get() = stateLazy.value

    val selectedItems: List<HistoryEntry>
        get() = selectState.selectedItems

    // Marks every item as selected without adding any item twice.
    fun selectAll() {
        val state = selectState
        val list = state.adapter.items
        // Removing first keeps already selected entries from being added twice: with [b] selected
        // and items [a, b, c], the selection becomes [a, b, c].
        state.selectedItems.removeAll(list.toSet())
        state.selectedItems.addAll(list)
        state.adapter.onDataChanged()
    }

    /**
     * With no cap, SelectClickListener's limit check does not block adds.
     */
    override val maxSelectCount: Int
        get() = Int.MAX_VALUE

    override val items: List<HistoryEntry>
        get() = data
}
