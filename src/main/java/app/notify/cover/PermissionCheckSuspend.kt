/*
 * Waits until notification permission is granted, logs an info message, then subscribes the
 * fragment to status updates.
 */
package app.notify.cover

import app.base.AppComponentHolder
import app.core.notify.NotifyCoverManager
import app.crypto.base64.Base64KeyDecoder
import app.logging.StatusLogger

internal class PermissionCheckSuspend(
    private val presenter: NotifyCoverFragment
) {
    fun invokeSuspend() {
        // Spins until the notification permission has been granted
        while (NotifyCoverManager.isPermissionGranted(AppComponentHolder.baseAppComponent.getContext())
                .not()
        ) {
        }

        // Reached only once the permission check returns true.
        StatusLogger.instance.logInfo(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 158),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 55)
        )
        // Subscribing happens only after the wait, so it never starts before permission is
        // granted.
        presenter.subscribeStatus()
    }
}
