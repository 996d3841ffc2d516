package app.scenes.task

import androidx.lifecycle.Observer

/**
 * Refreshes a single item when its position is in range.
 */
internal class TaskPositionObserver internal constructor(private val outer: ScenesTaskFragment) : Observer<Int?> {

    override fun onChanged(t: Int?) {
        val position = t ?: -1
        val itemCount = outer.adapter.items.size
        if (position >= 0 && itemCount > position) {
            outer.adapter.notifyItemChanged(position)
        }
    }
}
