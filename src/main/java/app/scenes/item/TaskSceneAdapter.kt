/*
 * Renders Subscription items, imported here as Action, as task rows showing a name and either a
 * state icon or a progress bar picked by the item's revision. The base adapter calls
 * onCreateViewHolder to inflate the task layout and build a TaskHolder, which looks up its three
 * views once, then calls bind for each item it shows. Layout and view ids come from
 * app.feed.model, with ViewIds renamed to ResourceIds.
 */
package app.scenes.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.LayoutIds
import app.feed.model.ViewIds as ResourceIds
import app.model.bundle.Subscription as Action
import app.lifecycle.resolver.BaseSceneAdapter

class TaskSceneAdapter: BaseSceneAdapter() {
    override fun bind(holder: RecyclerView.ViewHolder, any: Any) {
        // An unchecked cast: a holder built by another adapter, or an item that is not a
        // Subscription, throws ClassCastException.
        val viewHolder = holder as TaskHolder
        val item = any as Action
        viewHolder.apply {
            name.text = item.name
            // Only state 3 shows the state icon; every other state shows the progress bar
            when(item.revision){
                2 ->{
                    stateIcon.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE

                }
                3 ->{
                    stateIcon.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
                else -> {
                    stateIcon.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false)
        return TaskHolder(itemView)
    }

    inner class TaskHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are found once per holder, so bind does no lookups when rows are reused.
         */
        val name: TextView = itemView.findViewById(ResourceIds.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(ResourceIds.task_state_iv)
        val progressBar: ProgressBar = itemView.findViewById(ResourceIds.task_state_pb)
    }
}
