/*
 * Acts as a no-argument callback that reports an event labelled by the clean view model's mode,
 * then sets that view model's stateLiveData to a fixed state value.
 */
package app.cart.ui

import analytics.EventReporter
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

class VideoScanAction(val owner: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val mode = VideoCleanFragment.getCleanViewModel(owner).mode
        val category = Base64KeyDecoder.decryptBase64(byteArrayOf(), 174)
        // Modes 2 and 4 pick their own labels, and other modes use the default.
        val categoryByMode = when (mode) {
            2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
            4 -> Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 233)
            else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
        }
        EventReporter.reportEvent(category, categoryByMode)
        VideoCleanFragment.getCleanViewModel(owner).stateLiveData.value = 0x00000001

    }


}
