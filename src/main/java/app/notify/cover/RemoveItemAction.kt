/*
 * Removes the entry at a given position: drops it from the content list, deletes it through the
 * cover manager, sends an event carrying its title, then announces the removed position.
 */
package app.notify.cover

import app.core.notify.NotifyCoverManager
import app.crypto.base64.Base64KeyDecoder
import app.notification.cleaner.NotificationCleaner

internal class RemoveItemAction(
    private val fragment: ActivityLauncher
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        fragment.getContentViewModel().contentList.get(
            p1
        )
            .apply {
                val adapter = fragment.getContentViewModel()
                adapter.contentList
                    .remove(
                        this
                    )
                NotifyCoverManager.deleteItem(this)

                NotificationCleaner.instance.sendEvent(
                    fragment.requireContext(),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 232),
                    this.title
                )

                // Uses the original index p1; for example, removing index 2 makes later rows shift
                // up by one.
                adapter.notifyItemRemoved(p1)
            }
    }

}
