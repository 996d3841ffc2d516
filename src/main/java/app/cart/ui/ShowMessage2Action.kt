/*
 * Click action that reports a search event and then sets the cleanup view model's filter to 2. Its
 * first string comes from Strings.KeyStrings.Decoder in every branch; the second is chosen from
 * adapter2.
 */
package app.cart.ui

import analytics.EventReporter
import app.crypto.base64.StringDecoder
import app.text.Strings

class ShowMessage2Action: Function0<Unit> {
    val owner: DocumentCleanupFragment

    constructor(owner: DocumentCleanupFragment) {
        this.owner = owner
    }

    override fun invoke() {
        // adapter2 values 2 and 4 each get their own second string; any other value falls to the
        // else branch.
        when (DocumentCleanupFragment.getCleanupViewModel(this.owner).adapter2) {
            2 -> EventReporter.reportSearch(
                Strings.KeyStrings.Decoder.decode(
                    byteArrayOf(), 166
                ), StringDecoder.Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 90
                )
            )
            4 -> EventReporter.reportSearch(
                Strings.KeyStrings.Decoder.decode(
                    byteArrayOf(), 166
                ),
                Strings.KeyStrings.Decoder.decode(
                    byteArrayOf(), 233
                )
            )
            else -> EventReporter.reportSearch(
                Strings.KeyStrings.Decoder.decode(
                    byteArrayOf(), 166
                ), StringDecoder.Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 226
                )
            )
        }
        // The view model is looked up again rather than reused, and the event is reported before
        // the filter changes.
        DocumentCleanupFragment.getCleanupViewModel(this.owner).filterType.select(2)
    }
}
