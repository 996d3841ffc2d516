/*
 * Turns pinch gestures on the magnifier's camera preview into zoom. It multiplies the current zoom
 * ratio from the LiveData by the gesture scale, sends the result to the camera control, and
 * mirrors it on the zoom seek bar. Taps and long presses do nothing.
 */
package app.gallery.magnifier

import androidx.lifecycle.LiveData
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.view.CameraXPreviewViewTouchListener2
import core.camera.zoom.ZoomState

class ZoomPinchListener(
    val fragment: MagnifierFragment,
    val data: LiveData<ZoomState>
) : CameraXPreviewViewTouchListener2.PreviewGestureCallback {
    override fun onSingleTapConfirmed2(x: Float, y: Float) {
    }

    override fun onScale2(scale: Float) {
        // Nothing happens until the LiveData holds a ZoomState.
        data.value?.let {
            // The scale is relative: a ratio of 2.0 times a scale of 1.1 gives 2.2.
            val delta = it.zoomRatio() * scale
            MagnifierFragment.getCameraControl(fragment).o00OooO0(delta)
            MagnifierFragment.getBinding(fragment).zoomSeekBar.setProgress(delta)
        }
    }

    override fun onDoubleTap2(x: Float, y: Float) {
    }

    override fun onLongPress2(x: Float, y: Float) {
    }
}
