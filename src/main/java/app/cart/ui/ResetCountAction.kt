/*
 * When invoked, reports an event labelled by the cleanup view model's adapter2 mode, then sets the
 * view model's number to 1.
 */
package app.cart.ui

import analytics.EventReporter
import app.crypto.base64.StringDecoder
import app.crypto.keys.KeyStrings

class ResetCountAction(
    val fragment: DocumentCleanupFragment
) : () -> Unit {
	override fun invoke() {
		val transferStats = DocumentCleanupFragment.getCleanupViewModel(fragment)
		val stringDecoder = transferStats.adapter2


        val s = KeyStrings.decode(byteArrayOf(), 249)
        // Modes 2 and 4 have their own labels; every other value uses the fallback.
        val s2 = when (stringDecoder) {
            2 -> StringDecoder.decode(byteArrayOf(), 90)
            4 -> KeyStrings.decode(byteArrayOf(), 233)
            else -> StringDecoder.decode(byteArrayOf(), 226)
        }
        EventReporter.reportSearch(s, s2)
        DocumentCleanupFragment.getCleanupViewModel(fragment).number.setValue(1)
    }
}
