/*
 * Checks in a loop with no delay until notification access is reported enabled. Once it is, the
 * code saves a pair of decoded values through Preferences and then exits the fragment's scenes.
 */
package app.notify.ui

import app.notification.manager.NotificationHelper
import app.storage3.Preferences
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyCoverFragment
import app.di.AppComponentRegistry

internal fun checkNotifyPermission(fragment: NotifyCoverFragment) {
    // Keeps polling until notification access has been granted.
    while (true) {
        // The component and its context are fetched again on every pass, so each check reads the
        // registry's current value.
        val component = AppComponentRegistry.baseAppComponent
        val enabled = NotificationHelper.isNotificationAccessEnabled(
            component.context()
        )
        if (enabled) {
            Preferences.saveKeyPair(
                StringDecoder.decode(byteArrayOf(), 173),
                StringCipher.decrypt(byteArrayOf(), 150)
            )
            // Scenes are exited only after the preference write, and the return is the loop's only
            // way out.
            fragment.exitScenes()
            return
        }
    }
}
