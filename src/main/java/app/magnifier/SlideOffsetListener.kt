/*
 * Scales a slider fraction by a maximum taken from the value held in sheet, then pushes it to the
 * progress callback and seek bar; down, move and up are ignored.
 */
package app.magnifier

import androidx.lifecycle.LiveData
import app.log3.LogManager
import support.text.TextDecoder
import app.widget.slider.OnSlideListener
import app.capture.surface.oO0oooo

class SlideOffsetListener(
    val host: PhotoFragment,
    val sheet: LiveData<*>?
) : OnSlideListener {
    override fun onSlide(f: Float) {
        // Stops when sheet or its value is null.
        val settings = sheet?.value as oO0oooo? ?: return
        val maxValue = settings.oO0OOOO0()
        host.progressCallback?.oO0oo0O(maxValue * f)
        val seekBar = host.binding.seekBar
        val progress = maxValue * f
        // For example, a maximum of 200 and f of 0.25 give 50.0, which is set as 50, with any
        // fraction dropped.
        seekBar.setProgress(progress.toInt())
        LogManager.debug(
            TextDecoder.decode(byteArrayOf(), 93) + progress
                    + TextDecoder.decode(byteArrayOf(), 214) + f
                    + TextDecoder.decode(byteArrayOf(), 184) + maxValue
        )
    }

    override fun onDown(x: Float, y: Float) {}

    override fun onMove(x: Float, y: Float) {}

    override fun onUp(x: Float, y: Float) {}
}
