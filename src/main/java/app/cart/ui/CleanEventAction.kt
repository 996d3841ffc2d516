/*
 * Zero-argument callback that reports an event whose second value depends on the clean view
 * model's adapter2 (2, 4 or any other value), then passes 2 to that view model's flags.update.
 */
package app.cart.ui

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import analytics.DebugLog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CleanEventAction(val adapter2: CleanScreen) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        DebugLog.reportEvent(
            StringDecoder.decode(byteArrayOf(), 101),
            when (CleanScreen.getCleanViewModel(adapter2).adapter2) {
                2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                4 -> StringDecoder.decode(byteArrayOf(), 233)
                else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
            }
        )
        // The event is reported before the flags change.
        CleanScreen.getCleanViewModel(adapter2).flags.update(
            2
        )
    }
}
