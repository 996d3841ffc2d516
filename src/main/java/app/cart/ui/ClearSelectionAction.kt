/*
 * Reports a search event labelled by the owner's view-model mode, then passes 8 to the page
 * state's update.
 */
package app.cart.ui

import analytics.EventReporter
import app.crypto.base64.StringDecoder
import app.text.Strings

class ClearSelectionAction(
    val owner: DocumentCleanupFragment
) : () -> Unit {

    override fun invoke() {
        val action = DocumentCleanupFragment.viewModelOf(owner).mode
        EventReporter.reportSearch(
            param = StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 73),
            action = when (action) {
                // Modes 2 and 4 map to their own labels; any other mode uses the default.
                2 -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                4 -> Strings.decode(byteArrayOf(), 233)
                else -> StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
            }
        )
        // The event is sent before the page state changes.
        DocumentCleanupFragment.viewModelOf(owner).pageState.update(8)
    }
}
