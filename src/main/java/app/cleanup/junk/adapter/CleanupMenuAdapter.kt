/*
 * Lists Descriptor rows in a RecyclerView, each with an icon, a label line, a primary text and a
 * tag. A debounced row click forwards the view, position and item to the adapter's
 * onItemClickListener when one is set. Binding picks one of two row states depending on whether
 * the payload timestamp is nonzero.
 */
package app.cleanup.junk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.holder.R
import app.crypto.base64.Base64KeyDecoder
import app.data.contact.Descriptor
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter
import app.ui.binding3.ItemTitleBinding
import app.util2.FileUtils
import app.text.Strings

class CleanupMenuAdapter : ViewBindingAdapter<Descriptor>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return CleanupMenuViewHolder(itemView)
    }

    inner class CleanupMenuViewHolder(itemView: View) : ViewBindingAdapter.BindingViewHolder<Descriptor>(itemView) {

        init {
            itemView.setOnDebouncedClick {
                val callbackDescriptor = onItemClickListener
                // With no listener set, the click is dropped. The position is read at click time,
                // so the item looked up matches where the row sits now.
                if (null != callbackDescriptor) {
                    val position = layoutPosition
                    val descriptor = adapter.items[position] as Descriptor
                    callbackDescriptor.onItemClick(it, position, descriptor)
                }
            }
        }

        override fun bind(item: Descriptor) {

            (binding as ItemTitleBinding).apply {
                // flags is passed directly as a drawable resource id.
                iconView.setBackgroundResource(item.flags)
                // A null payload falls back to 0, which takes the else branch just like a zero
                // timestamp.
                val diffInMillisecondsm = item.payload?.timestamp ?: 0L
                if (diffInMillisecondsm != 0L) {
                    tertiaryText.text = StringBuilder()
                            .append(item.label)
                            .append(Base64KeyDecoder.decode(byteArrayOf(), 224))
                            .append(FileUtils.formatSizeNumber(diffInMillisecondsm))
                            .append(FileUtils.getSizeUnit(diffInMillisecondsm))
                            .toString()
                    // Clickability and the primary background are set in both branches because
                    // holders are reused. Without that, one row's state would carry over into
                    // another row.
                    itemView.isClickable = true
                    primaryText.text = Strings.decode(byteArrayOf(), 140)
                    primaryText.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
                } else {
                    tertiaryText.text = item.label
                    primaryText.text = Strings.decode(byteArrayOf(), 75)
                    primaryText.background = null
                    itemView.isClickable = false
                }
                secondaryText.text = item.tag
            }
        }

    }

}
