package app.scene.menu.jump.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.AppResIds
import app.ui.binding2.CardBindingBase
import app.chat.model.SyncOptions
import app.scene.startup.gate.setOnDebouncedClickListener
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
    inner class JunkDetailHolder(itemView: View) : BindingViewHolder<CardBindingBase>(itemView), View.OnClickListener {

        init {
            setOnDebouncedClickListener(binding.secondIconView, this)
        }

        override fun bind(item: SyncOptions) {
            binding.bindViewModel(item)

            binding.iconView.setImageDrawable(item.target.icon)
            binding.hintView.text = item.target.name

            // 没有副标题时隐藏该行
            val subtitle = item.target.keyValue?.value ?: ""
            if (subtitle.isNotEmpty()) {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = subtitle
            } else {
                binding.titleView.visibility = View.GONE
            }

            binding.selectView.text = FileUtils.formatSize(item.target.size)
        }

        override fun onClick(v: View) {
            listener?.onItemClick(v, layoutPosition, viewModel.items[layoutPosition] as SyncOptions)
        }

    }
    // </editor-fold>

}
