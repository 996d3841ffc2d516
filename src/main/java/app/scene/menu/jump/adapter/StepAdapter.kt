/*
 * Shows GroupItem rows in a RecyclerView. Each row is inflated from one layout and bound through
 * ImageTextBaseBinding, with the item and a description text taken from FileUtils.formatSize of
 * the item's size. A tap on the row or on its icon goes to the adapter's onItemClickListener,
 * along with the row position and the item.
 */
package app.scene.menu.jump.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.FileUtils
import app.ui.base.mvvm.ViewBindingAdapter
import app.binding.generated.AppResIds
import app.ui.binding2.ImageTextBaseBinding
import app.chat.model.GroupItem
import app.startup.gate.setOnDebouncedClickListener

class StepAdapter : ViewBindingAdapter<GroupItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            AppResIds.cleanup_item_junk_detail_parent,
            parent,
            false
        )
        return StepViewHolder(view)
    }

    inner class StepViewHolder(view: View) : BindingViewHolder<Any>(view),
        View.OnClickListener {

        init {
            // The row and its icon share this holder as their listener, so a tap on either one
            // ends up in the same onClick.
            view.setOnDebouncedClickListener(this)
            (binding as ImageTextBaseBinding).mIcon.setOnDebouncedClickListener(this)
        }

        override fun bind(data: Any) {
            val data = data as GroupItem
            (binding as ImageTextBaseBinding).setItem(data)
            (binding as ImageTextBaseBinding).mDescription.text = FileUtils.formatSize(data.size)
        }

        override fun onClick(v: View) {
            onItemClickListener?.let {
                val position = layoutPosition
                // The item is read back from adapter.items at the current layout position, not
                // kept from bind, so the click reports what the list holds now.
                val data = adapter.items[position] as GroupItem
                it.onItemClick(v, position, data)
            }
        }
    }
}
