/*
 * Per-tick callback for a countdown on the wrong-tips dialog. Each tick shows the remaining count
 * in the title, and the final tick clears the title and reveals the close view.
 */
package app.award.dialog

import app.ui.binding5.WrongTipsBaseBinding
import android.view.View

internal class HintCountdownHandler(
    private val fragment: PhraseWrongTipsDialog,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(it: Long) {
        (fragment.binding as WrongTipsBaseBinding).titleText.text =
            ((total - it - 1).toString())
        // With a total of 4, ticks 0 to 3 show 3, 2, 1 and 0. The last tick then blanks the text.
        if (it == (total - 1)) {
            (fragment.binding as WrongTipsBaseBinding).titleText.text = ""
            (fragment.binding as WrongTipsBaseBinding).closeView.visibility = View.VISIBLE
        }
    }
}
