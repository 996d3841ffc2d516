/*
 * Shows media items as cover cells with a thumbnail, an optional play icon, a size label and a
 * check box. MediaViewHolder sets the row click once, and bindData then resets every view for the
 * item that a recycled holder now shows. Selection state is read from SelectionManager on each
 * bind. It is handed, together with the holder and the item, to a new MediaSelectListener on the
 * check box.
 */
package app.cleanup.child.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.cleanup.core.R
import app.layout.databinding.CoverPlayBinding
import app.core.values.MediaItem
import app.selection.SelectionManager
import app.ui.base.mvvm.BindingListAdapter
import app.util.format.FileSizeFormatterUtil
import com.bumptech.glide.Glide

/**
 * Media 现实适配器
 */
class MediaAdapter(var clickListener: ((MediaItem) -> Unit)?) : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(itemView: View) : BindingViewHolder<MediaItem, CoverPlayBinding>(itemView) {

        val outer get() = this@MediaAdapter

        init {
            // 设置条目点击监听
            itemView.setOnClickListener {
                // The position is read at click time, so it follows moves made after binding, and
                // a null clickListener makes row clicks do nothing.
                clickListener?.invoke(adapterItems[layoutPosition] as MediaItem)
            }
        }

        override fun bindData(data: MediaItem) {
            val resolved = data
            val b = binding
            val useItem = Ref.BooleanRef()
            useItem.element = false // 选择状态是全新的，这里临时设定标记
            // 是否显示图标
            if (resolved.discNumber == 3) {
                b.playIcon.visibility = View.VISIBLE
            } else {
                b.playIcon.visibility = View.GONE
            }
            Glide.with(b.coverView)
                .asBitmap()
                .thumbnail(0.3f)
                .load(resolved.source?.title)
                .into(b.coverView)
            // 是否是选择状态，确定是否设定选择状态背景
            if (SelectionManager.getInstance().selected.contains(resolved)) {
                useItem.element = true
                b.checkIcon.setBackgroundResource(
                    R.drawable.cleanup_box_recovery_selet
                )
            } else {
                b.checkIcon.setBackgroundResource(
                    R.drawable.cleanup_box_recovery_nor
                )
            }
            // The listener is replaced on every bind so that it carries this item and the flag set
            // above.
            b.checkIcon.setOnClickListener(MediaSelectListener(this, useItem, resolved))
            // 设定体积信息
            val resolvedSize = resolved.size
            b.lengthView.setText(
                StringBuilder()
                    .append(FileSizeFormatterUtil.formatTotalBytes(resolvedSize))
                    .append(FileSizeFormatterUtil.getUnitLabel(resolvedSize))
                    .toString()
            )
        }
    }
}
