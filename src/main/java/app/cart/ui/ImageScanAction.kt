/*
 * Acts as a no-argument callback that reports a search event labelled by the cleanup view model's
 * mode, then posts a fixed state value to that view model's stateLiveData.
 */
package app.cart.ui

import analytics.EventReporter
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

class ImageScanAction(val owner: DocumentCleanupFragment) : Function0<Unit> {
    override fun invoke() {
        val mode = DocumentCleanupFragment.getCleanupViewModel(owner).mode
        val category = Base64KeyDecoder.decryptBase64(byteArrayOf(), 250)
        // Modes 2 and 4 have their own labels, and any other mode uses the default.
        val categoryByMode = when (mode) {
            2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
            4 -> Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 233)
            else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
        }
        EventReporter.reportSearch(category, categoryByMode)
        // The state is set only after the report, so the event is sent before observers react to
        // the new value.
        DocumentCleanupFragment.getCleanupViewModel(owner).stateLiveData.value = 0x00000200
    }


}
