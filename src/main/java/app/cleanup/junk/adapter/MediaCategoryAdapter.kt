/*
 * Shows Batch categories in a RecyclerView, one row each. Binding sets an arrow icon from the
 * batch's ready flag, picks a title from its count, and attaches an ItemSelectListener. That
 * listener flips ready, then reaches back through getAdapter for clickCallback and the item list.
 * The callback receives the new flag, the Batch and its position, and is responsible for any
 * refresh, because the adapter does not redraw the row itself.
 */
package app.cleanup.junk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.holder.R
import app.ui.binding3.CommonItemBinding
import app.data.contact.Batch
import app.ui.base.mvvm.ViewBindingAdapter
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

/**
 * 媒体分类适配器
 * @param clickCallback               点击回调
 */
class MediaCategoryAdapter(var clickCallback: (Boolean, Batch, Int) -> Unit) : ViewBindingAdapter<Batch>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return MediaCategoryViewHolder(
        inflater.inflate(
            R.layout.cleanup_item_media_catogry, parent, false
        )
        )
    }

    inner class MediaCategoryViewHolder(itemView: View) : ViewBindingAdapter.BindingViewHolder<Any>(itemView) {

        override fun bind(item: Any) {
            item as Batch
            // The arrow points down when ready is true and up when it is false.
            if (item.ready) {
                binding.let { it as CommonItemBinding }.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                binding.let { it as CommonItemBinding }.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            // A new listener is attached on each bind so that it holds the Batch currently shown
            // in this row.
            binding.let { it as CommonItemBinding }.containerLayout.setOnClickListener(
                ItemSelectListener(
                    this@MediaCategoryViewHolder,
                    item
                )
            )
            // Only counts 1 to 4 set a title; any other count leaves titleView unchanged, so a
            // recycled row keeps its previous title.
            when (item.count) {
                1 -> {
                    binding.let { it as CommonItemBinding }.titleView.text = StringDecoder.decode(byteArrayOf(), 118)
                }
                2 -> binding.let { it as CommonItemBinding }
                    .titleView.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 171)
                3 -> binding.let { it as CommonItemBinding }
                    .titleView.text = StringDecoder.decode(byteArrayOf(), 180)
                4 -> binding.let { it as CommonItemBinding }
                    .titleView.text = StringDecoder.decode(byteArrayOf(), 7)
            }
        }

        /**
         * Lets ItemSelectListener reach clickCallback and the adapter's items from the holder.
         */
        fun getAdapter(): MediaCategoryAdapter = this@MediaCategoryAdapter
    }
}
