/*
 * Shows a list of SyncOptions rows, each with an icon, a title, an optional subtitle and a size
 * text. onCreateViewHolder inflates the junk-detail child layout and wraps it in a
 * JunkDetailHolder. bind fills the views from item.entry. Debounced taps on the secondary icon go
 * to the adapter's onItemClickListener with the row's current position and item.
 */
package app.scene.menu.jump.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.AppResIds
import app.ui.binding2.CardBindingBase
import app.chat.model.SyncOptions
import app.startup.gate.setOnDebouncedClickListener
import app.ui.base.mvvm.ViewBindingAdapter
import app.util2.FileUtils

/**
 * 缓存详情的RecyclerView适配器
 */
internal class JunkDetailAdapter : ViewBindingAdapter<SyncOptions>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(AppResIds.cleanup_item_junk_detail_child, parent, false)
        return JunkDetailHolder(itemView)
    }

    // <editor-fold desc="Holder">
    inner class JunkDetailHolder(itemView: View) : BindingViewHolder<SyncOptions>(itemView), View.OnClickListener {

        /**
         * Registered once per holder rather than in bind, so recycled holders never stack
         * listeners; the holder itself handles the tap in onClick.
         */
        init {
            (binding as CardBindingBase).secondIconView.setOnDebouncedClickListener(this)
        }

        override fun bind(item: SyncOptions) {
            (binding as CardBindingBase).bindViewModel(item)

            (binding as CardBindingBase).iconView.setImageDrawable(item.entry.icon)
            (binding as CardBindingBase).hintView.text = item.entry.title

            // 没有副标题时隐藏该行
            val subtitle = item.entry.target?.value ?: ""
            // A null target or an empty value both become "", which hides the row; the VISIBLE
            // branch is needed because a recycled view may still be GONE from an earlier item.
            if (subtitle.isNotEmpty()) {
                (binding as CardBindingBase).titleView.visibility = View.VISIBLE
                (binding as CardBindingBase).titleView.text = subtitle
            } else {
                (binding as CardBindingBase).titleView.visibility = View.GONE
            }

            (binding as CardBindingBase).selectView.text = FileUtils.formatSize(item.entry.timestamp)
        }

        override fun onClick(v: View) {
            // layoutPosition is read at tap time, so the item passed matches what is on screen
            // now, not what was bound first.
            onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as SyncOptions)
        }

    }
    // </editor-fold>

}
