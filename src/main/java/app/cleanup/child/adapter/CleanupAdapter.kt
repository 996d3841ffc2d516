/*
 * Binds ContentItem rows into a RecyclerView list, inflating one menu layout per row and casting
 * each holder's binding to TextImageBinding. Each holder's init registers a debounced click that
 * forwards the view, the layout position and the item at that position to the adapter's listener.
 * bindData switches a row between a clickable state showing a formatted size and a plain state
 * with no button background.
 */
package app.cleanup.child.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BindingListAdapter
import app.ui.base.mvvm.BindingListAdapter.BindingViewHolder
import app.login.navigation.setDebouncedClickAction
import app.model.records.ContentItem
import app.cleaner.ui.R
import app.layout.databinding.TextImageBinding
import app.text.codec.EncodedStringResolver
import app.util.format.FileSizeFormatterUtil
import guard.strings.ByteStringDecoder

class CleanupAdapter : BindingListAdapter<ContentItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView) {

        init {
            // Position is read when the click happens, so the lookup follows row moves; with no
            // listener set, clicks do nothing.
            itemView.setDebouncedClickAction { view ->
                onItemClickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as ContentItem)
            }
        }

        override fun bindData(data: Any) {
            val item = data as ContentItem

            val binding = binding as TextImageBinding
            binding.iconView.setBackgroundResource(item.index)

            // Only items carrying a non-zero extra value are clickable
            if (item.extra != null && item.extra!!.id != 0L) {
                // The text is built from the title, a resolved string, then the formatted byte
                // count and its unit label, both taken from extra.id.
                binding.dateView.text = StringBuilder().append(item.title).append(EncodedStringResolver.resolve(byteArrayOf(), 218))
                    .append(FileSizeFormatterUtil.formatTotalBytes(item.extra!!.id))
                    .append(FileSizeFormatterUtil.getUnitLabel(item.extra!!.id)).toString()
                itemView.isClickable = true
                binding.nameView.text = ByteStringDecoder.decode(byteArrayOf(), 47)
                binding.nameView.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            } else {
                binding.dateView.text = item.title
                binding.nameView.text = EncodedStringResolver.resolve(byteArrayOf(), 118)
                // Clearing the background stops a recycled row from keeping the selected shape
                // from an earlier clickable bind.
                binding.nameView.background = null
                itemView.isClickable = false
            }
            binding.sizeView.text = item.subtitle
        }

    }

}
