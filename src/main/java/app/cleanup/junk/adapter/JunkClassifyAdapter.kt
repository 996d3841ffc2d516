/*
 * Lists Session entries in a RecyclerView, one row per session. Each row shows a round background
 * that reflects the session's enabled flag, the session name, and a text built from a decoded
 * prefix plus item.timestamp formatted as a size with its unit. Taps on the row icon are debounced
 * and reported to the adapter's optional item click listener with the session found at the tapped
 * position.
 */
package app.cleanup.junk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup.gate.setOnDebouncedClickListener
import app.cleanup.holder.R
import app.ui.binding3.ItemTextBinding
import app.data.contact.Session
import app.ui.base.mvvm.ViewBindingAdapter
import app.util2.FileUtils
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

/**
 * 垃圾分类适配器
 */
class JunkClassifyAdapter : ViewBindingAdapter<Session>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return JunkClassifyViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_junk_classify,
                parent,
                false
            )
        )
    }

    /**
     * The holder is also the click listener, registered once when the holder is created rather
     * than on every bind.
     */
    inner class JunkClassifyViewHolder(itemView: View) : ViewBindingAdapter.BindingViewHolder<Any>(itemView), View.OnClickListener {

        init {
            binding.let { it as ItemTextBinding }.iconView.setOnDebouncedClickListener(this)
        }

        override fun bind(item: Any) {
            item as Session
            // 检查是否选中
            if (item.enabled) {
                binding.let { it as ItemTextBinding }.iconView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.let { it as ItemTextBinding }.iconView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            binding.let { it as ItemTextBinding }.secondaryText.text = item.name
            // The builder is given the primary TextView itself; the size number and its unit come
            // from item.timestamp.
            binding.let { it as ItemTextBinding }.primaryText.text =
            StringHelper.newBuilder(
                byteArrayOf(),
                131,
                binding.let { it as ItemTextBinding }.primaryText
            )
            .append(StringDecoder.decode(byteArrayOf(), 206))
            .append(FileUtils.formatSizeNumber(item.timestamp))
            .append(FileUtils.getSizeUnit(item.timestamp))
            .toString()
        }

        /**
         * Nothing happens when no item click listener is set; the session is read from the list at
         * layoutPosition when the tap arrives.
         */
        override fun onClick(v: View) {
            onItemClickListener?.onItemClick(
                v, layoutPosition,
                adapter.items[layoutPosition] as Session
            )
        }
    }
}
