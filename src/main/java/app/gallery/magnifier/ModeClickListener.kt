/*
 * Switches between the default back and front cameras on click and sets flashEnabled to true for
 * the front camera and false for the back. It then restarts the camera.
 */
package app.gallery.magnifier

import android.view.View
import androidx.camera.core.CameraSelector
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment

class ModeClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any selector other than the default back camera is treated as front, so the click
        // switches to back.
        if (fragment.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            fragment.setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
            fragment.flashEnabled = true
        } else {
            fragment.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA)
            fragment.flashEnabled = false
        }
        // Restarting applies the newly set selector.
        fragment.startCamera()
    }

}
