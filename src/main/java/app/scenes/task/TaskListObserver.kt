package app.scenes.task

import androidx.lifecycle.Observer

/**
 * Attaches the adapter on first data and refreshes the list.
 */
internal class TaskListObserver internal constructor(private val outer: ScenesTaskFragment) :
    Observer<List<Any>> {

    override fun onChanged(t: List<Any>) {
        if (outer.binding.rvTasks.getAdapter() == null) {
            outer.binding.rvTasks.adapter = outer.adapter
        }
        outer.adapter.setItems(t)
        outer.adapter.notifyDataSetChanged()
    }
}
