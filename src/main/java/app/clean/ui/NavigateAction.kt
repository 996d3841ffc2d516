/*
 * When invoked with a clicked Descriptor, this schedules the descriptor's payload on
 * TimeoutManager under a decoded key. It then navigates with ARouter, passing descriptor.type and
 * fragment.type as int extras. For descriptor types 2, 3 and 4 it finally reports a purchase
 * event. The event name varies by descriptor type, and the caption is chosen by fragment.type
 * exactly as in ImagePickAction. Other descriptor types report nothing.
 */
package app.clean.ui

import analytics.EventReporter
import app.crypto.base64.Base64KeyDecoder
import app.data.contact.Descriptor
import app.timeout.TimeoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.text.Strings

internal class NavigateAction(private val fragment: CleanupFragment) : (Descriptor) -> Unit {
    override fun invoke(descriptor: Descriptor) {
        // A null instance or payload throws here, before any navigation or reporting happens.
        TimeoutManager.instance!!.schedule(
            Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 77),
            descriptor.payload!!,
        )
        ARouter.getInstance()
            .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 117))
            .withInt(Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 231), descriptor.type)
            .withInt(Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 241), fragment.type)
            .navigation()
        // For example, descriptor.type 3 on a type-4 fragment reports with the 231-decoded name
        // and the 233 caption branch.
        when (descriptor.type) {
            2 -> EventReporter.reportPurchase(
                Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 119),
                when (fragment.type) {
                    2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                    4 -> Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 233)
                    else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                },
            )
            3 -> EventReporter.reportPurchase(
                Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 231),
                when (fragment.type) {
                    2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                    4 -> Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 233)
                    else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                },
            )
            // Descriptor type 4 is the only one whose event name comes from Base64KeyDecoder.
            4 -> EventReporter.reportPurchase(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 111),
                when (fragment.type) {
                    2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                    4 -> Strings.KeyStrings.StringDecoder.decodeText(byteArrayOf(), 233)
                    else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                },
            )
        }
    }
}
