/*
 * Binds menu entries to RecyclerView rows, looking up a guide by each item's type to fill the
 * icon, title and description. Debounced clicks go to the adapter's item-click callback with the
 * row position and item.
 */
package app.scene.menu.jump.adapter

import androidx.recyclerview.widget.RecyclerView
import app.base.AppComponentHolder
import app.chat.model.ParcelableItem
import app.guide.ui.BaseGuide
import app.guide.ui.MenuItemRegistry
import app.scene.menu.R
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter
import app.ui.binding2.ContentBaseBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SceneMenuAdapter : ViewBindingAdapter<ParcelableItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.scenes_item_menu_jump, parent, false)
        return SceneMenuViewHolder(itemView)
    }

    inner class SceneMenuViewHolder(itemView: View) : BindingViewHolder<ParcelableItem>(itemView) {

        init {
            // With no item-click listener set, clicks are ignored; otherwise the item is read from
            // adapter.items at the row's current layout position.
            itemView.setOnDebouncedClick { view ->
                val clickItemCallback = onItemClickListener ?: return@setOnDebouncedClick
                val position = layoutPosition
                val item = adapter.items[position] as ParcelableItem
                clickItemCallback.onItemClick(view, position, item)
            }
        }

        override fun bind(item: ParcelableItem) {
            val itemBinding = binding as ContentBaseBinding

            val sMenuBean = item
            itemBinding.setItem(sMenuBean)
            // Without a registered guide, only the description is set, and the icon, title and
            // margin are left unchanged.
            val guide: BaseGuide? = MenuItemRegistry.getInstance().findGuide(sMenuBean.type)
            if (guide == null) {
                itemBinding.descText.text =
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 56)
                return
            }
            // The item's count is used as a drawable resource id.
            itemBinding.iconView.setImageResource(item.count)
            itemBinding.descText.text = guide.session.desc
            itemBinding.titleText.text = guide.session.title

            val params = itemBinding.detailLayout.layoutParams as ViewGroup.MarginLayoutParams

            // Only the first ParcelableItem of the list gets an 8dp top margin
            val topMargin = run {
                // The first ParcelableItem in the list is compared to this item with ==, so its
                // equals decides the match.
                val isFirstItem = adapter.items.firstOrNull {
                    it is ParcelableItem
                } == item
                if (isFirstItem) {
                    // Density times 8 plus 0.5, truncated, rounds to pixels: a density of 2.75
                    // gives 22.5, so 22.
                    val resources = AppComponentHolder.baseAppComponent.application().resources
                    (OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0O0oOO(byteArrayOf(), 197, resources)
                        .density * 8.0f + 0.5f).toInt()
                } else {
                    0
                }
            }
            // Other rows get 0, which clears a margin left from an earlier binding of a recycled
            // view.
            params.topMargin = topMargin
        }
    }
}
