/*
 * Shows UpdateInfo entries as home-menu rows inflated from cleanup_item_menu_home and passes row
 * clicks to the adapter's item click listener. Each row is filled in bindData. When ScenesManager
 * has a scene for the item's type, that scene's config gives the title and subtitle. Otherwise a
 * CleanupItem gives its own texts, and any other item gets only a fixed name.
 */
package app.cleanup.menu.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.BaseItemBinding
import app.cleanup.model.CleanupItem
import app.login.navigation.setDebouncedClickAction
import app.model.bundle.UpdateInfo
import app.resources.strings.R
import app.ui.base.mvvm.BindingListAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomeMenuAdapter : BindingListAdapter<UpdateInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return HomeMenuViewHolder(inflater.inflate(R.layout.cleanup_item_menu_home, parent, false))
    }

    inner class HomeMenuViewHolder(itemView: View) : BindingViewHolder<UpdateInfo, ViewDataBinding>(itemView) {
        init {
            // The position is read from layoutPosition when the click happens, not kept from bind
            // time, so the listener gets the item now at that row; with no listener set, the click
            // does nothing.
            itemView.setDebouncedClickAction { view ->
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(view, position, this@HomeMenuAdapter.adapter.items[position] as UpdateInfo)
                }
            }
        }

        override fun bindData(item: UpdateInfo) {
            val bd = binding as BaseItemBinding
            val scene =
                ScenesManager.instance.getScene(item.type)
            if (scene == null) {
                if (item is CleanupItem) {
                    // The item's pageCount is used as the drawable resource id for the icon.
                    bd.iconImage.setImageResource(item.pageCount)
                    bd.nameText.text = item.description
                    bd.descriptionText.text = item.title
                } else {
                    bd.nameText.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 129)
                }
            } else {
                val config = scene.config()
                bd.iconImage.setImageResource(item.pageCount)
                bd.nameText.text = config.title
                bd.descriptionText.text = config.subtitle
                val note = config.note
            }
        }
    }

}
