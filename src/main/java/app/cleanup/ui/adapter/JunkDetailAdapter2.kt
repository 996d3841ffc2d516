/*
 * Shows SceneGroup rows in the junk-detail parent layout. onCreateViewHolder inflates each row.
 * bindData passes the group to the binding and writes its timestamp, formatted by TimeFormatter,
 * into the label. Taps on the row or on its icon go to the adapter's item listener, along with the
 * row position and the group at that position.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.util.TimeFormatter
import app.cleanup.R
import app.ui.cleanup.binding.CleanupItemBindingBase
import app.model.bundle.SceneGroup
import app.login.navigation.setDebouncedClick
import app.ui.base.mvvm.BindingListAdapter

class JunkDetailAdapter2 : BindingListAdapter<SceneGroup>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        JunkDetailViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_junk_detail_parent,
                parent,
                false
            )
        )

    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder(itemView),
        View.OnClickListener {
        init {
            // The row and the icon share one handler, so the listener has to use the view it
            // receives to tell them apart.
            itemView.setDebouncedClick(this)
            (binding as CleanupItemBindingBase).icon.setDebouncedClick(this)
        }

        override fun bindData(data: Any) {
            (data as SceneGroup).apply {
                (binding as CleanupItemBindingBase).setItem(data)
                (binding as CleanupItemBindingBase).label.text =
                    TimeFormatter.format(timestamp)
            }
        }

        override fun onClick(view: View) {
            onItemClickListener?.also { listener ->
                val index = layoutPosition
                val item = adapter.items[index] as SceneGroup
                listener.onItemClick(view, index, item)
            }
        }
    }
}
