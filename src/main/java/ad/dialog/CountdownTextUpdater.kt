/*
 * Shows the remaining seconds of a countdown and reveals the close button on the last tick.
 */
package ad.dialog

import android.view.View

internal class CountdownTextUpdater(
    private val fragment: PhraseWrongTipsDialog,
    private val totalCount: Long
) : (Long) -> Unit {

    override fun invoke(count: Long) {
        // With totalCount 4, ticks 0–3 show "3", "2", "1", then "0", which is cleared to "".
        fragment.binding.countdownText.text = (totalCount - count - 1).toString()
        if (count == totalCount - 1) {
            fragment.binding.countdownText.text = ""
            fragment.binding.closeButton.visibility = View.VISIBLE
        }
    }
}
