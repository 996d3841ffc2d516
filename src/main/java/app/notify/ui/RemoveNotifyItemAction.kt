package app.notify.ui

import app.notification.manager.NotificationHelper
import app.notifications.NotificationListenerService2
import text.codec.cipher.impl.StringCipher
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyContentFragment

internal class RemoveNotifyItemAction(private val fragment: NotifyContentFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val notifyItem = fragment.getListAdapter().getItems()[index]
        val adapter = fragment.getListAdapter()
        val items = adapter.getItems()
        items.remove(notifyItem)
        NotificationHelper.removeNotification(notifyItem)
        NotificationListenerService2.start(
            context = fragment.requireContext(),
            intent = StringCipher.decrypt(byteArrayOf(), 60),
            extra = notifyItem.pendingNotifications
        )
        adapter.notifyItemRemoved(index)
    }
}
