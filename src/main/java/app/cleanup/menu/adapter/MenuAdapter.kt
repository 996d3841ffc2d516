/*
 * Shows UpdateInfo items in a RecyclerView, each as a row inflated from the header layout. A click
 * on a row is debounced and passed, with its position and item, to the adapter's
 * onItemClickListener if one is set. When a row is bound, the scene that ScenesManager has for the
 * item's type supplies the title and subtitle. Without such a scene, a CleanupItem supplies its
 * own text.
 */
package app.cleanup.menu.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.cleanup.home.R
import app.binding.item.BaseItemViewBinding
import app.login.navigation.setDebouncedClickAction
import app.cleanup.model.CleanupItem
import app.model.bundle.UpdateInfo
import app.ui.base.mvvm.BindingListAdapter
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class MenuAdapter : BindingListAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view: View = inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(view: View) : BindingListAdapter.BindingViewHolder<UpdateInfo, ViewDataBinding>(view) {

        init {
            view.setDebouncedClickAction { v ->
                val listener = onItemClickListener
                if (listener != null) {
                    // layoutPosition indexes adapter.items, so the click reports the item at the
                    // row's current layout position.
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
                    is CleanupItem -> {
                        (binding as BaseItemViewBinding).iconImage.setImageResource(item.pageCount)
                        (binding as BaseItemViewBinding).nameText.text = item.description
                        (binding as BaseItemViewBinding).descriptionText.text = item.title
                    }
                    else -> {
                        (binding as BaseItemViewBinding).nameText.text = StringDecoder.decode(byteArrayOf(), 222)
                    }
                }
            } else {
                (binding as BaseItemViewBinding).iconImage.setImageResource(item.pageCount)
                (binding as BaseItemViewBinding).nameText.text = sceneBean.config().title
                (binding as BaseItemViewBinding).descriptionText.text = sceneBean.config().subtitle
                val extra = sceneBean.config().note
            }
        }
    }
}
