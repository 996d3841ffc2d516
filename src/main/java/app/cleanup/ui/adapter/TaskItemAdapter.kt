/*
 * Binds Subscription items to task rows. Each row shows the item's name, and its revision picks
 * which decoration shows: a divider, an icon, or neither.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.NotifyLayouts
import app.model.bundle.Subscription
import app.ui.base.mvvm.BindingListAdapter
import app.ui.cleanup.binding.ScenesItemTaskBinding

class TaskItemAdapter : BindingListAdapter<Subscription>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(NotifyLayouts.scenes_item_task, parent, false)
        return TaskViewHolder(itemView)
    }
   /**
    * Bound through bindData, which the base adapter calls with the list item typed as Any.
    */
   inner class TaskViewHolder(itemView: View): BindingViewHolder(itemView){
        override fun bindData(any: Any) {
            any as Subscription
            val itemBinding = binding as ScenesItemTaskBinding
            itemBinding.name.text = any.name
            // Revision 2 shows the divider only, and 3 shows the icon only. Any other value hides
            // both.
            when (any.revision) {
                // Every branch sets both views because rows are recycled, and a visibility left
                // over from an earlier item would otherwise persist.
                2 -> {
                    itemBinding.divider.visibility = View.VISIBLE
                    itemBinding.icon.visibility = View.GONE
                }
                3 -> {
                    itemBinding.divider.visibility = View.GONE
                    itemBinding.icon.visibility = View.VISIBLE
                }
                else -> {
                    itemBinding.divider.visibility = View.GONE
                    itemBinding.icon.visibility = View.GONE

                }
            }

        }
   }
}
