/*
 * Zero-argument callback that reports a purchase through DebugLog, choosing its second value by
 * the privacy view model's adapter2 (2, 4 or any other), then passes 64 to that view model's
 * flags.update.
 */
package app.cart.ui

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import analytics.DebugLog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DocumentSelectListener(val adapter1: PrivacyAdapter) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        DebugLog.reportPurchase(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 250), when (PrivacyAdapter.getViewModel(adapter1).adapter2) {
                2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                4 -> StringDecoder.decode(byteArrayOf(), 233)
                else -> {
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                }
            }
        )
        PrivacyAdapter.getViewModel(adapter1).flags.update(
            64
        )
    }
}
