/*
 * Shows menu entries as icon rows and forwards taps to the adapter's item click listener. Each
 * holder registers one debounced click action when it is created and looks the entry up by layout
 * position at tap time, so the action stays correct after the holder is rebound.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BindingListAdapter
import app.modules.common.ext.setDebouncedClickAction
import app.modules.user.mine.Drawables
import app.modules.user.mine.Layouts
import ad.ui.binding.MenuIconBinding
import app.modules.user.mine.model.MenuEntry

class ApkMenuAdapter : BindingListAdapter<MenuEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(Layouts.mine_item_menu_apk, group, false)
        return ApkViewHolder(view)
    }

    inner class ApkViewHolder(item: View) : BindingViewHolder(item) {
        init {
            // The action runs only when a listener is set at tap time; otherwise the tap is
            // dropped.
            item.setDebouncedClickAction { clickedView ->
                onItemClickListener?.let {
                    val position = layoutPosition
                    val menuItem = adapter.items()[position] as MenuEntry
                    it.onItemClick(clickedView, position, menuItem)
                }
            }
        }

        override fun bindData(menuItem: Any) {
            menuItem as MenuEntry
            (binding as MenuIconBinding).setData(menuItem)

            // Only type 0 hides the animated icon and shows the fixed drawable; other types leave
            // the visibility of both views as it was.
            if (menuItem.type == 0) {
                val iconResId = Drawables.mine_icon_god_of_wealth
                (binding as MenuIconBinding).lottieIcon.visibility = View.GONE
                (binding as MenuIconBinding).iconView.apply {
                    visibility = View.VISIBLE
                    setImageResource(iconResId)
                }
            }
        }
    }
}
