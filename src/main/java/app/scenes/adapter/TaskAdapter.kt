/*
 * Shows each NamedHandler as a list row with its name and either a state icon or a progress bar,
 * working as an item binder for a MultiType list. The holder looks up its three views once when it
 * is created. Each bind then sets the name and switches the two views' visibility from the item's
 * integer state.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import app.ad.unlock.dialog.NamedHandler
import app.feed.model.LayoutIds
import app.feed.model.ViewIds

class TaskAdapter: ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    inner class TaskViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(ViewIds.task_name_tv)
        val stateIcon: ImageView = view.findViewById(ViewIds.task_state_iv)
        val progressBar:ProgressBar = view.findViewById(ViewIds.task_state_pb)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val taskHolder = holder as TaskViewHolder
        val task = data as NamedHandler
        taskHolder.nameView.text = task.name
        // State 3 shows the state icon; every other state shows the progress bar
        when(task.state) {
            // State 2 and any unlisted state get the same result. Each branch sets both views so
            // that a recycled row that last showed a state 3 item does not keep its icon visible
            // next to the bar.
            2 -> {
                taskHolder.stateIcon.visibility = View.GONE
                taskHolder.progressBar.visibility = View.VISIBLE
            }
            3 -> {
                taskHolder.stateIcon.visibility = View.VISIBLE
                taskHolder.progressBar.visibility = View.GONE
            }
            else -> {
                taskHolder.stateIcon.visibility = View.GONE
                taskHolder.progressBar.visibility = View.VISIBLE
            }
        }
    }

}
