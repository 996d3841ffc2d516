/*
 * Shows menu entries of type UpdateState as RecyclerView rows built from the
 * cleanup_item_menu_chara layout, and reports debounced row clicks to the adapter's item click
 * listener. When a row is bound, a lookup of the item's type in MenuItemRegistry decides where its
 * text comes from: a registry entry supplies title and description, otherwise a TextItem supplies
 * its own.
 */
package app.cleanup.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.BaseItemLayoutBinding
import app.chat.model.UpdateState
import app.databinding.generated.R
import app.guide.ui.MenuItemRegistry
import app.list.model.TextItem
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter
import app.crypto.base64.StringDecoder

class CharaMenuAdapter() : ViewBindingAdapter<UpdateState>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_chara, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder<UpdateState>(itemView) {
        init {
            // Nothing is reported when no listener is set; the position is read when the click
            // happens, so the item passed is the one currently at this row.
            itemView.setOnDebouncedClick { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(
                        view, position,
                        adapter.items[position] as UpdateState
                    )
                }
            }
        }

        override fun bind(item: UpdateState) {
            val binding = binding as BaseItemLayoutBinding
            // A registry entry takes priority, so a TextItem's own title and subtitle are used
            // only when its type is not registered.
            val info = MenuItemRegistry.instance.findByType(item.type)
            if (info == null) {
                if (item is TextItem) {
                    // The item's count value is passed straight through as the drawable resource
                    // id for the icon.
                    binding.iconImage.setImageResource(item.count)
                    binding.nameText.text = item.getTitle()
                    binding.descriptionText.text = (item as TextItem).subtitle
                } else {
                    // Rows that are neither registered nor TextItem get only a name here; icon and
                    // description are not set.
                    binding.nameText.text = StringDecoder.decode(
                        byteArrayOf(), 28
                    )
                }
            } else {
                binding.iconImage.setImageResource(item.count)
                binding.nameText.text = info.session.title
                binding.descriptionText.text = info.session.description
                val extraInfo = info.session.extraInfo
            }
            val itemType = item.type
        }
    }
}
