/*
 * Reacts to a camera permission result passed as a Boolean. When granted, it releases the camera
 * manager, sets the pipeline's frame size from the manager, refits and redraws if the view size is
 * already known, and installs a fresh texture view wired to the fragment's surface listener. When
 * denied, it shows a short toast and finishes the activity.
 */
package app.photo.fragment

import android.widget.Toast
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.ui.binding.photo.SeekBarControlBinding
import ui.texture.CustomTextureView
import app.stats.EventReporter
import app.crypto.base64.StringDecoder

class CameraPermissionHandler(
    private val fragment: CameraPreviewFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 217))
        if (granted) {

            EventDispatcher.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 103))
            EventReporter.getInstance().report(StringDecoder.decode(byteArrayOf(), 27))
            fragment.cameraManager.release()
            // Orientation 90 or 270 swaps the pair: with position 1920 and volume 1080,
            // orientation 90 gives width 1080 and height 1920, while 0 gives 1920 by 1080.
            val (width, height) = if (fragment.cameraManager.orientation == 90 ||
                fragment.cameraManager.orientation == 270) {
                fragment.cameraManager.volume to fragment.cameraManager.position
            } else {
                fragment.cameraManager.position to fragment.cameraManager.volume
            }
            val pipeline = fragment.cameraThread.pipeline
            pipeline.frameWidth = width
            pipeline.frameHeight = height

            // Skipped while either view dimension is still zero.
            if (pipeline.viewWidth != 0 && pipeline.viewHeight != 0) {
                pipeline.fitTransform()
                pipeline.drawFilters()
            }
            fragment.cameraView = CustomTextureView(fragment.requireContext())
            (fragment.binding as SeekBarControlBinding).mediaController.addView(fragment.cameraView)
            fragment.cameraView.setSurfaceTextureListener(fragment.surfaceListener)
        } else {
            EventDispatcher.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 36))
            Toast.makeText(
                fragment.requireContext(),
                StringDecoder.decode(byteArrayOf(), 8),
                Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finish()
        }
    }
}
