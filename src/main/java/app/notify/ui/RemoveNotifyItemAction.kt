/*
 * Removes the notification item at an index from the fragment's adapter data and from AdError2. It
 * then sends a cleaner event carrying the item's key and tells the adapter which row went.
 */
package app.notify.ui

import app.scenes.adloading.AdError2
import app.notification.cleaner.NotificationCleaner
import text.codec.cipher.impl.StringCipher
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

internal class RemoveNotifyItemAction(private val fragment: NotifyContentFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // The item is read before removal, so the index must lie within the adapter's data.
        val notifyItem = fragment.getListAdapter().data[index]
        val adapter = fragment.getListAdapter()
        val items = adapter.data
        // This removes by element, not by index, so with duplicates the first equal entry goes.
        items.remove(notifyItem)
        AdError2.removeEntry(notifyItem)
        NotificationCleaner.sendEvent(
            fragment.requireContext(),
            StringCipher.decrypt(byteArrayOf(), 60),
            notifyItem.key
        )
        // The adapter is told only after the data has changed, so it sees the shorter list.
        adapter.notifyItemRemoved(index)
    }
}
