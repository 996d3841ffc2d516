/*
 * Handles a click for DocumentCleanupFragment. It picks an action string from the cleanup view
 * model's mode and reports it with a result-type string through EventReporter.reportSearch. It
 * then has the view model's navigator navigate with 128.
 */
package app.cart.ui

import analytics.EventReporter
import app.crypto.base64.Base64KeyDecoder
import kotlin.jvm.internal.Lambda
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class AboutClickListener(@JvmField val owner: DocumentCleanupFragment) : Function0<Any>,
    Lambda<Any>(0) {
    override fun invoke(): Any {
        val clickAction: String
        val mode: Int = DocumentCleanupFragment.getCleanupViewModel(owner).mode
        val resultType: String =
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 250)
        // The reported action depends on the current mode.
        if (mode != 2) {
            // Mode 2 and mode 4 each get their own action string. Every other mode falls through
            // to the string built with argument 226.
            if (mode != 4) {
                clickAction =
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
            } else {
                clickAction = oO0OOOO0.oOo00OO(byteArrayOf(), 233)
            }
        } else {
            clickAction = Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
        }
        EventReporter.reportSearch(resultType, clickAction)
        // Navigation happens only after the event has been reported.
        DocumentCleanupFragment.getCleanupViewModel(owner).navigator.navigate(128)
        return Unit
    }
}
