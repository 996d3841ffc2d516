package app.cleanup.menu.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.cleanup.home.R
import app.feature.cleanup.home.databinding.CleanupMenuHeaderBinding
import app.feature.common.ext.setDebouncedClickAction
import app.feature.data.clean.scan.result.item.junk.model.CleanItem
import app.model.bundle.UpdateInfo
import app.ui.base.mvvm.BindingListAdapter
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class MenuAdapter : BindingListAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(view: View) : BindingListAdapter.BindingViewHolder<UpdateInfo, ViewDataBinding>(view) {

        init {
            view.setDebouncedClickAction { v ->
                val listener = owner
                if (listener != null) {
                    val index = layoutPosition
                    val item = adapter.items[index] as UpdateInfo
                    listener.onItemClick(v, index, item)
                }
            }
        }

        override fun bindData(item: UpdateInfo) {
            val sceneBean = ScenesManager.getInstance().getScene(item.type)
            if (sceneBean == null) {
                // No scene is registered for this type, so the item's own data is shown
                when (item) {
                    is CleanItem -> {
                        (binding as CleanupMenuHeaderBinding).icon.setImageResource(item.iconRes)
                        (binding as CleanupMenuHeaderBinding).title.text = item.description
                        (binding as CleanupMenuHeaderBinding).description.text = item.title
                    }
                    else -> {
                        (binding as CleanupMenuHeaderBinding).title.text = StringDecoder.decode(byteArrayOf(), 222)
                    }
                }
            } else {
                (binding as CleanupMenuHeaderBinding).icon.setImageResource(item.iconRes)
                (binding as CleanupMenuHeaderBinding).title.text = sceneBean.info.name
                (binding as CleanupMenuHeaderBinding).description.text = sceneBean.info.summary
                val extra = sceneBean.info.extra
            }
        }
    }
}
