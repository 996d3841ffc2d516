/*
 * Pushes each new messages list into the fragment's adapter and redraws the whole list, assigning
 * the adapter to the RecyclerView only when the view has none.
 */
package app.scenes.task

import androidx.lifecycle.Observer
import app.feature.binding.TaskItemBinding

/**
 * Attaches the adapter on first data and refreshes the list.
 */
internal class TaskListObserver internal constructor(private val outer: ScenesTaskFragment) :
    Observer<List<Any>> {

    override fun onChanged(t: List<Any>) {
        // A recreated view starts without an adapter, so this also reattaches the fragment-level
        // adapter after view recreation.
        if ((outer.binding as TaskItemBinding).listView.getAdapter() == null) {
            (outer.binding as TaskItemBinding).listView.adapter = outer.adapter
        }
        outer.adapter.items = t
        outer.adapter.notifyDataSetChanged()
    }
}
