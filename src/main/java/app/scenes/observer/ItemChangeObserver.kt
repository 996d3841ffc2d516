package app.scenes.observer

import androidx.lifecycle.Observer

class ItemChangeObserver<T>(
    val adapter: ScenesTaskFragment
) :Observer<Any?> {
    // The observed value is the position of the changed item; null counts as no position
    override fun onChanged(value: Any?) {
        val pos = (value as Int?) ?: -1
        val currentSize = adapter.activityViewModel.items.size
        if(pos >= 0 && currentSize > pos){
            adapter.activityViewModel.notifyItemChanged(pos)
        }
    }
}
