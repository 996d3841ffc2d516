/*
 * Pushes each new item list into the fragment's shared adapter and redraws the whole list.
 */
package app.scenes.observer

import app.model.bundle.Subscription as Action
import app.util.bytes2.concat.BuilderStringDecoder
import support.lifecycle.ValueObserver

internal class ScenesListObserver(private val fragment: ScenesTaskFragment) : ValueObserver<List<Any>> {
    override fun onChanged(t: List<Any>?) {
        val items = t as List<Action>
        // The adapter is attached only when this lookup returns null, so later emissions reuse the
        // attached one.
        if (BuilderStringDecoder.adapterOf(byteArrayOf(), 11, fragment.binding.listView) == null) {
            fragment.binding.listView.adapter = fragment.activityViewModel
        }
        fragment.activityViewModel.setData(items)
        fragment.activityViewModel.notifyDataSetChanged()
    }
}
