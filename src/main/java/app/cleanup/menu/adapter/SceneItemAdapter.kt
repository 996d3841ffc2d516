/*
 * Shows a list of UpdateInfo entries as rows inflated from one layout, filling each row's icon,
 * name and description. When ScenesManager returns a scene for an entry's type, the name and
 * description come from that scene's config. When it returns none, only a CleanupItem fills the
 * row from its own fields. Clicks reach the adapter's item click listener with the row's current
 * position and entry.
 */
package app.cleanup.menu.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BindingListAdapter
import app.main.cleanup.menu.R
import app.binding.item.BaseItemLayoutBinding
import app.login.navigation.setDebouncedClickAction
import app.model.bundle.UpdateInfo
import app.cleanup.model.CleanupItem
import strings.codec.ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneItemAdapter : BindingListAdapter<UpdateInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row itself.
        return ItemViewHolder(inflater.inflate(R.layout.cleanup_item_menu_chara, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BindingListAdapter.BindingViewHolder<Any, ViewDataBinding>(itemView) {
        init {
            itemView.setDebouncedClickAction {
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(it, position, adapter.items[position] as UpdateInfo)
                }
            }
        }

        override fun bindData(item: Any) {
            val itemData = item as UpdateInfo
            val config = ScenesManager.instance.getScene(itemData.type)
            // If there is no scene config and the entry is not a CleanupItem, only the description
            // is set, from a decoded string.
            if (config == null) {
                if (itemData is CleanupItem) {
                    (binding as BaseItemLayoutBinding).iconImage.setImageResource(itemData.pageCount)
                    (binding as BaseItemLayoutBinding).descriptionText.text = itemData.description
                    (binding as BaseItemLayoutBinding).nameText.text = itemData.title
                } else {
                    (binding as BaseItemLayoutBinding).descriptionText.text = ByteStringDecoder.decode(byteArrayOf(), 5)
                }
            } else {
                (binding as BaseItemLayoutBinding).iconImage.setImageResource(itemData.pageCount)
                (binding as BaseItemLayoutBinding).descriptionText.text = config.getConfig().description
                (binding as BaseItemLayoutBinding).nameText.text = config.getConfig().title
                config.getConfig().badge
            }
            itemData.type
        }
    }
}
