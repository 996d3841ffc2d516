/*
 * Handles a bulk-action click: it takes the items from FavoriteStore's clear() result, reports a
 * share event labelled by the view model's mode, then shows a tab dialog over those items if the
 * fragment holds a resultHolder2 controller. Confirming reports again, shows a progress dialog and
 * runs a RemoveMediaTask, while cancelling only reports.
 */
package app.cart.ui

import android.view.View
import analytics.EventReporter
import app.favorites.store.FavoriteStore
import app.crypto.base64.StringDecoder
import app.text.Strings

class BulkActionClickListener(
    val fragment: ImageCleanFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no items the click does nothing: no event is reported and no dialog opens.
        val selectedItems = FavoriteStore.Companion.clear().items
        if (selectedItems.isEmpty()) return

        val mode = ImageCleanFragment.viewModelOf(fragment).mode
        // Modes 2 and 4 each map to their own action label and any other mode uses the default;
        // the same mapping recurs in both callbacks.
        EventReporter.reportShare(
            param = StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 8),
            action = when (mode) {
                2 -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                4 -> Strings.decode(byteArrayOf(), 233)
                else -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
            }
        )

        // If resultHolder2 is null, only the event above is sent and no dialog appears.
        fragment.resultHolder2?.let { controller ->
            val activity = fragment.requireActivity()

            // Mode is read again inside the callback, so it reflects the view model when
            // confirming, not when clicking; touching outside is disabled before removal starts.
            val onConfirm: () -> Unit = {
                val actionMode = ImageCleanFragment.viewModelOf(fragment).mode
                EventReporter.reportShare(
                    param = StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 167),
                    action = when (actionMode) {
                        2 -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                        4 -> Strings.decode(byteArrayOf(), 233)
                        else -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                    }
                )
                fragment.showDialog(Strings.decode(byteArrayOf(), 187))
                fragment.setCanceledOutside(false)
                // The task is stored on the fragment before it starts running.
                val task = RemoveMediaTask(fragment)
                fragment.pendingAction = task
                task.run()
            }

            // Cancelling only reports an event; nothing is removed.
            val onCancel: () -> Unit = {
                val actionMode = ImageCleanFragment.viewModelOf(fragment).mode
                EventReporter.reportShare(
                    param = Strings.decode(byteArrayOf(), 229),
                    action = when (actionMode) {
                        2 -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                        4 -> Strings.decode(byteArrayOf(), 233)
                        else -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                    }
                )
            }

            // The selectedItems list taken at click time is passed to the dialog along with both
            // callbacks.
            controller.showTabDialog(
                context = activity,
                items = selectedItems,
                onConfirm = onConfirm,
                onCancel = onCancel,
                eventPrefix = Strings.decode(byteArrayOf(), 208)
            )
        }
    }
}
