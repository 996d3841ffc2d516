/*
 * Shows UpdateInfo entries as simpler home-plus menu rows, with a name and a description but no
 * icon, and passes row clicks to the adapter's item click listener. The text comes from the scene
 * config that ScenesManager holds for the item's type. With no scene, a CleanupItem gives its own
 * fields and any other item gets a fixed name. A type check at the end then replaces the
 * description for types 2 and 22.
 */
package app.cleanup.menu.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.BaseItemSimpleBinding
import app.cleanup.model.CleanupItem
import app.login.navigation.setDebouncedClickAction
import app.model.bundle.UpdateInfo
import app.resources.strings.R
import app.ui.base.mvvm.BindingListAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomePlusMenuAdapter : BindingListAdapter<UpdateInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return HomePlusMenuViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_menu_home_plus,
                parent,
                false
            )
        )
    }

    inner class HomePlusMenuViewHolder(itemView: View) : BindingViewHolder<UpdateInfo, ViewDataBinding>(itemView) {
        init {
            // The position is read when the click happens, so the listener gets the item now at
            // that row; without a listener the click does nothing.
            itemView.setDebouncedClickAction { view ->
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(view, position, this@HomePlusMenuAdapter.adapter.items[position] as UpdateInfo)
                }
            }
        }

        override fun bindData(item: UpdateInfo) {
            val bd = binding as BaseItemSimpleBinding
            val scene =
                ScenesManager.instance.getScene(item.type)
            if (scene == null) {
                if (item is CleanupItem) {
                    bd.nameText.text = item.description
                    bd.descriptionText.text = item.title
                } else {
                    bd.nameText.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 109)
                }
            } else {
                val config = scene.config()
                bd.nameText.text = config.title
                bd.descriptionText.text = config.subtitle
                val note = config.note
            }
            // Some item types always show a fixed subtitle
            when(item.type){
                // This runs after the scene and CleanupItem branches, so for type 2 or 22 the
                // fixed subtitle replaces whatever those branches set, even a scene's own
                // subtitle.
                2->{
                    bd.descriptionText.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 120)
                }
                22->{
                    bd.descriptionText.text = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 224)
                }
            }

        }
    }
}
