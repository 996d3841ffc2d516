/*
 * Lists BlockEntry rows, with each entry's key as the label text. The entry's version decides
 * whether the progress bar or the state icon is shown. Rows are recycled, so every bind must set
 * visibility again rather than rely on the defaults from inflation.
 */
package app.scene.menu.jump.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.ViewBindingAdapter
import app.scene.menu.AboutClickListener
import app.ui.binding2.TaskItemBindingBase
import app.chat.model.BlockEntry
import app.support.view.helper.ViewHelper

class SceneTaskAdapter : ViewBindingAdapter<BlockEntry>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TaskViewHolder(inflater.inflate(AboutClickListener.scenes_item_task, parent, false))

    inner class TaskViewHolder(view: View) : BindingViewHolder<BlockEntry>(view) {
        override fun bind(item: BlockEntry) {
            with(binding as TaskItemBindingBase) {
                taskStateModel.text = item.key
                // Version 2 shows only the progress bar, and version 3 shows only the icon. Any
                // other value, such as 0 or 1, also hides the progress bar.
                when (item.version) {
                    2 -> {
                        taskStateIv.visibility = View.GONE
                        taskStatePb.visibility = View.VISIBLE
                    }

                    3 -> {
                        taskStateIv.visibility = View.VISIBLE
                        taskStatePb.visibility = View.GONE
                    }

                    else -> {
                        // Hides the state icon
                        ViewHelper.callView(byteArrayOf(), 83, taskStateIv, 8)
                        taskStatePb.visibility = View.GONE
                    }
                }
            }
        }
    }
}
