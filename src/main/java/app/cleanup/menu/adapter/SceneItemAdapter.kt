package app.cleanup.menu.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BindingListAdapter
import app.main.cleanup.menu.R
import app.main.cleanup.menu.databinding.CleanupItemBinding
import app.main.common.ext.setDebouncedClickAction
import app.model.bundle.UpdateInfo
import app.cleanup.model.CleanupItem
import strings.codec.ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneItemAdapter : BindingListAdapter<UpdateInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.cleanup_item_menu_chara, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BindingListAdapter.BindingViewHolder<Any, ViewDataBinding>(itemView) {
        init {
            itemView.setDebouncedClickAction {
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(it, position, adapter.list[position] as UpdateInfo)
                }
            }
        }

        override fun bindData(item: Any) {
            val itemData = item as UpdateInfo
            val config = ScenesManager.instance.getScene(itemData.type)
            if (config == null) {
                if (itemData is CleanupItem) {
                    (binding as CleanupItemBinding).iconView.setImageResource(itemData.pageCount)
                    (binding as CleanupItemBinding).descriptionView.text = itemData.description
                    (binding as CleanupItemBinding).titleView.text = itemData.title
                } else {
                    (binding as CleanupItemBinding).descriptionView.text = ByteStringDecoder.decode(byteArrayOf(), 5)
                }
            } else {
                (binding as CleanupItemBinding).iconView.setImageResource(itemData.pageCount)
                (binding as CleanupItemBinding).descriptionView.text = config.getConfig().description
                (binding as CleanupItemBinding).titleView.text = config.getConfig().title
                config.getConfig().label
            }
            itemData.type
        }
    }
}
