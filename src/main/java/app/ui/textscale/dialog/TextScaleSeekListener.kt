/*
 * Keeps the three size layouts' selected states in step with the seek bar and applies the text
 * scale live as the bar moves. Each change first clears all three layouts, then selects one: level
 * 0 selects largeLayout, 1 selects middleLayout and 2 selects smallLayout.
 */
package app.ui.textscale.dialog

import android.widget.SeekBar
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.ui.databinding3.AbstractTextScaleBinding

internal class TextScaleSeekListener(
    val dialog: TextScaleDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        TextScaleDialog.getBinding(dialog)
            .largeLayout.setSelected(false)
        val binding: AbstractTextScaleBinding =
            TextScaleDialog.getBinding(dialog)

        binding.middleLayout.setSelected(false)
        val binding2 = TextScaleDialog.getBinding(dialog)

        binding2.smallLayout.setSelected(false)
        // Any other level leaves nothing selected but still reaches applyTextScale.
        if (progress != 0) {
            when (progress) {
                1 -> {
                    TextScaleDialog.getBinding(dialog)
                        .middleLayout.setSelected(true)
                    // Events are sent only for user drags, so the dialog's initial progress
                    // assignment stays silent.
                    if (fromUser) {
                        EventDispatcher.click(StringDecoder.decode(byteArrayOf(), 77))
                    }
                }

                2 -> {
                    TextScaleDialog.getBinding(dialog)
                        .smallLayout.setSelected(true)
                    if (fromUser) {
                        EventDispatcher.click(Base64KeyDecoder.decode(byteArrayOf(), 168))
                    }
                }

                else -> {}
            }
        } else {
            TextScaleDialog.getBinding(dialog)
                .largeLayout.setSelected(true)
            if (fromUser) {
                EventDispatcher.click(StringDecoder.decode(byteArrayOf(), 174))
            }
        }
        // Runs on every change, user-driven or not, so dragging to 2 applies levelToScale(2)
        // before the button is tapped.
        TextScaleDialog.applyTextScale(
            dialog,
            progress
        )
    }

    /**
     * Touch start and stop need no handling because all work happens per progress change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(v: SeekBar?) {
    }
}
