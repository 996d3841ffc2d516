/*
 * Shows scene menu entries, looking up each one's scene in ScenesManager by its type. A found
 * scene supplies the title and subtitle from its config, and only the first scene item in the list
 * gets extra top spacing. A debounced tap anywhere on the row passes the item at that position to
 * the adapter's item click listener.
 */
package app.cleanup.ui.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.NotifyLayouts
import app.common.ext.dp
import app.login.navigation.setDebouncedClickAction
import app.model.bundle.AdBase as ExtendedUpdateInfo
import app.ui.base.mvvm.BindingListAdapter
import app.ui.cleanup.binding.SceneMenuBinding
import app.util.ByteDecoderUtil
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneMenuAdapter : BindingListAdapter<ExtendedUpdateInfo>() {

    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflate.inflate(NotifyLayouts.scenes_item_menu_jump, parent, false)
        return SceneMenuViewHolder(view)
    }

    inner class SceneMenuViewHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {
        init {
            // The whole row view is the click target, and the item is read from adapter.items at
            // click time.
            view.setDebouncedClickAction {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ExtendedUpdateInfo)
            }
        }

        override fun bindData(data: Any) {
            data as ExtendedUpdateInfo
            (binding as SceneMenuBinding).run {
                setData(data)
                // When no scene is registered for the type, the title comes from ByteDecoderUtil
                // and the method returns. The icon, subtitle and margin are then not set on this
                // bind.
                val landing = ScenesManager.instance.getScene(data.type)
                if (landing == null) {
                    title.text = ByteDecoderUtil.decode(byteArrayOf(), 129)
                    return
                }
                icon.setImageResource(data.pageCount)
                title.text = landing.config().title
                subtitle.text = landing.config().subtitle
                // find returns the first list entry that is an ExtendedUpdateInfo, and == compares
                // it with data by equals. If adapterItems is null, find yields null, which never
                // equals data, so the margin is 0. For example, the first entry gets 8.dp and
                // every later entry that does not equal it gets 0.
                container.apply {
                    // Only the first scene item in the list gets a top margin
                    (this.layoutParams as RecyclerView.LayoutParams).topMargin = if (adapterItems?.find { it is ExtendedUpdateInfo } == data) 8.dp else 0
                }
            }
        }
    }
}
