/*
 * Handles a click on the selection control: dispatches and sends an event, then compares the
 * selected items with the whole content list. It either shows the root and task layouts or removes
 * the selected entries and sets loading.
 */
package app.notify.cover

import android.view.View
import app.ui.binding2.BaseToolsBinding
import app.crypto.base64.Base64KeyDecoder
import app.binding.EventDispatcher
import app.notification.cleaner.NotificationCleaner
import app.viewmodel.BaseViewModel

internal class SelectionClickListener(
    private val fragment: ActivityLauncher
) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.instance.dispatchEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 224))
        NotificationCleaner.instance.sendEvent(
            fragment.requireContext(),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 98),
            ""
        )
        val selectedApps = fragment.getContentViewModel().getSelectedItems()
        // Example: with 3 of 3 selected, it shows the layouts and leaves the lists untouched; with
        // 2 of 3 selected, it removes those two and leaves one.
        if (selectedApps.size == ((fragment.getContentViewModel().contentList.size))) {
            ( fragment.getBinding() as BaseToolsBinding
                        ).rootLayout.setVisibility(View.VISIBLE)
            ( fragment.getBinding() as BaseToolsBinding
                        ).taskLayout.showDefault()
        } else {
            // Drop the selected entries from the shown list and from its backing data
            val adapter = fragment.getContentViewModel()
            adapter.contentList.removeAll(selectedApps)
            adapter.getDataHolder().itemList.removeAll(selectedApps)
            // A full refresh is needed because the removed entries may sit at scattered positions.
            adapter.notifyDataSetChanged()
            (fragment.getViewModel() as BaseViewModel).loadingState.setValue(true)
        }
    }
}
