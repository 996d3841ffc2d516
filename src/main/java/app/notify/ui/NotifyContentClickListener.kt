package app.notify.ui

import android.view.View
import app.ui.cleanup.binding.NotifyContentBinding
import com.app.scenes.ui.home.model.tools.newtools.viewmodel.NotifyViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.notifications.NotificationListenerService2
import support.text.StringDecoder

internal class NotifyContentClickListener constructor(private val fragment: NotifyContentFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.dispatch(EncodedStringResolver.resolve(byteArrayOf(), 135))
        NotificationListenerService2.openSettings(fragment.requireContext(),
            StringDecoder.decode(
                byteArrayOf(),
                248
            ), "")
        val selectedItems = fragment.listAdapter.selectedItems
        if (selectedItems.size == fragment.listAdapter.items.size) {
            val mBinding = fragment.mBinding as NotifyContentBinding
            mBinding.hintView.visibility = View.VISIBLE
            mBinding.confirmButton.playAnimation()
            return
        }
        val listAdapter = fragment.listAdapter
        listAdapter.items.removeAll(selectedItems)
        listAdapter.pagedList.items.removeAll(ooOOoOO.o00.oooOOO0O_2.oOoOO0oo(selectedItems))
        listAdapter.notifyDataSetChanged()
        (fragment.mModel as NotifyViewModel).toggleEvent.emitResult(true)
    }
}
