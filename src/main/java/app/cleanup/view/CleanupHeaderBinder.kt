/*
 * Binds UpdateState entries to a menu header row in a RecyclerView. onCreateViewHolder inflates
 * cleanup_item_menu_header into a HeaderViewHolder, and bind then fills its icon, name and
 * description. The text comes from the MenuItemRegistry entry for the item's type if one exists,
 * otherwise from the item itself when it is a TextItem, and otherwise the name is set from
 * oOo00OO. Clicks are debounced and passed on with the adapter's item at the row's position.
 */
package app.cleanup.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.BaseItemViewBinding
import app.chat.model.UpdateState
import app.databinding.generated.R
import app.guide.ui.MenuItemRegistry
import app.list.model.TextItem
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter

/**
 * 菜单列表 - Header binder
 */
class CleanupHeaderBinder : ViewBindingAdapter<UpdateState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(itemView: View) : BindingViewHolder<UpdateState>(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // layoutPosition is read when the click fires, so the listener gets the item the
                // row shows now; the cast requires adapter.items to hold an UpdateState at that
                // index.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as UpdateState)
            }
        }

        override fun bind(item: UpdateState) {
            val session = MenuItemRegistry.getInstance().find(item.type)

            // A registry match is checked first, so a TextItem whose type is registered shows the
            // registry title and subtitle; both of the first two branches pass item.count as the
            // icon's drawable resource id.
            if (session != null) {
                (binding as BaseItemViewBinding).iconImage.setImageResource(item.count)
                (binding as BaseItemViewBinding).nameText.text = session.session.title
                (binding as BaseItemViewBinding).descriptionText.text = session.session.subtitle
                val detail = session.session.detail
            } else if (item is TextItem) {
                (binding as BaseItemViewBinding).iconImage.setImageResource(item.count)
                (binding as BaseItemViewBinding).nameText.text = item.title
                (binding as BaseItemViewBinding).descriptionText.text = item.subtitle
            } else {
                (binding as BaseItemViewBinding).nameText.text =
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 128)
            }
        }
    }
}
