/*
 * When invoked, reports an event whose value depends on the clean view model's mode, then sets
 * progressState to 8.
 */
package app.cart.ui

import analytics.EventReporter
import app.crypto.base64.StringDecoder
import app.text.Strings
import kotlin.jvm.internal.Lambda

internal class ReportAction(
    private val fragment: VideoCleanFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val mode = fragment.cleanViewModel.mode
        val key = Strings.decode(byteArrayOf(), 40)
        // This uses the same mode-to-value mapping as PanelObserver, with separate strings for 2
        // and 4 and a default for every other mode.
        val value = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 90)
            4 -> Strings.decode(byteArrayOf(), 233)
            else -> StringDecoder.decode(byteArrayOf(), 226)
        }
        EventReporter.reportEvent(key, value)
        fragment.cleanViewModel.progressState.value = 8
    }
}
