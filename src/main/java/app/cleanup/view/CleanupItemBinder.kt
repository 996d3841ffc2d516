/*
 * Binds UpdateState entries to the home menu rows of a RecyclerView, inflating
 * cleanup_item_menu_home_plus into an ItemViewHolder. bind sets the name and description from the
 * MenuItemRegistry entry for the item's type if one exists, otherwise from a TextItem, and
 * otherwise sets the name from oOo00OO. It then replaces the description for types 2 and 22.
 * Clicks are debounced and sent to onItemClickListener with the item at the current layout
 * position.
 */
package app.cleanup.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.BaseItemSimpleBinding
import app.chat.model.UpdateState
import app.databinding.generated.R
import app.guide.ui.MenuItemRegistry
import app.list.model.TextItem
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter

/**
 * 首页菜单列表 - Item binder
 */
class CleanupItemBinder : ViewBindingAdapter<UpdateState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<UpdateState>(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // The item is looked up by layoutPosition when the click fires, not when the
                // holder is built, so a moved row reports the item it now shows.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as UpdateState)
            }
        }

        override fun bind(item: UpdateState) {
            val session = MenuItemRegistry.getInstance().find(item.type)

            // Only the name and description are set here, with no icon, so rows whose type is
            // registered show the registry title and subtitle even when the item is a TextItem.
            if (session != null) {
                (binding as BaseItemSimpleBinding).nameText.text = session.session.title
                (binding as BaseItemSimpleBinding).descriptionText.text = session.session.subtitle
                val detail = session.session.detail
            } else if (item is TextItem) {
                (binding as BaseItemSimpleBinding).nameText.text = item.title
                (binding as BaseItemSimpleBinding).descriptionText.text = item.subtitle
            } else {
                (binding as BaseItemSimpleBinding).nameText.text =
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 40)
            }

            // This runs after the branches above, so for type 2 or 22 it replaces whatever
            // description they set. For example, a registered type 2 keeps its registry title but
            // loses its subtitle. Other types keep the earlier description.
            when (item.type) {
                2 -> {
                    (binding as BaseItemSimpleBinding).descriptionText.text =
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 210)
                }
                22 -> (binding as BaseItemSimpleBinding).descriptionText.text =
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 96)
            }
        }
    }
}
