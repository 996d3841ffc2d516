/*
 * A click first dispatches an event and sends a cleaner event. If every item is selected, it then
 * plays the completion animation. Otherwise it removes the selected items from the list and marks
 * the model state as changed.
 */
package app.notify.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.notification.cleaner.NotificationCleaner
import support.text.StringDecoder

internal class NotifyContentClickListener constructor(private val fragment: NotifyContentFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.dispatch(EncodedStringResolver.resolve(byteArrayOf(), 135))
        NotificationCleaner.sendEvent(fragment.requireContext(),
            StringDecoder.decode(
                byteArrayOf(),
                248
            ), "")
        val selectedItems = fragment.getListAdapter().getSelectedItems()
        // When the selection covers the whole list, nothing is removed and the animation view is
        // shown instead. For example, 5 of 5 selected plays it, while 3 of 5 removes the three.
        if (selectedItems.size == fragment.getListAdapter().data.size) {
            val mBinding = fragment.mBinding
            mBinding.contentView3.visibility = View.VISIBLE
            mBinding.animView.playAnimation()
            return
        }
        val listAdapter = fragment.getListAdapter()
        listAdapter.data.removeAll(selectedItems)
        // Removed items are also dropped from the selection, so they are not counted on the next
        // click.
        listAdapter.getSelection().items.removeAll(selectedItems.toSet())
        listAdapter.notifyDataSetChanged()
        fragment.mModel.stateLiveData.value = true
    }
}
