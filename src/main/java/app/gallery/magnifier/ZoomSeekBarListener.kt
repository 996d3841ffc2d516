/*
 * Passes user moves of the magnifier's zoom seek bar to the camera control, using the left thumb
 * value as the new zoom; the start and stop of tracking are ignored.
 */
package app.gallery.magnifier

import com.jaygoo.widget.RangeSeekBar
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment
import widget.seekbar.RangeSeekBarListener

class ZoomSeekBarListener(
    val fragment: MagnifierFragment
) : RangeSeekBarListener {
    override fun onRangeChanged(bar: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        val zoomState = fragment.viewModel.zoomState
        // Changes made in code, such as setProgress from the pinch listener, arrive with
        // isFromUser false and are skipped.
        if (isFromUser) {
            // Nothing is sent until a ZoomState has been published.
            zoomState.value?.let {
                it.zoomRatio()
                MagnifierFragment.getCameraControl(fragment).o00OooO0(leftValue)
            }
        }
    }

    override fun onStartTrackingTouch(bar: RangeSeekBar?, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(bar: RangeSeekBar?, isLeft: Boolean) {
    }

}
