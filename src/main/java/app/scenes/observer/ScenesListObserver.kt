package app.scenes.observer

import app.cache.dao.Action
import app.util.bytes2.concat.BuilderStringDecoder
import support.lifecycle.ValueObserver

internal class ScenesListObserver(private val fragment: ScenesTaskFragment) : ValueObserver {
    override fun onChanged(t: Any?) {
        val items = t as List<Action>
        if (BuilderStringDecoder.adapterOf(byteArrayOf(), 11, fragment.binding.listView) == null) {
            fragment.binding.listView.adapter = fragment.activityViewModel
        }
        fragment.activityViewModel.setItems(items)
        fragment.activityViewModel.notifyDataSetChanged()
    }
}
