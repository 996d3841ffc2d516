/*
 * Handles the camera permission result for a preview fragment. When granted, it binds the camera
 * use cases, sizes the render manager's input to the preview in display orientation, and adds a
 * new texture view tied to the fragment's surface listener. When refused, it shows a short toast
 * and finishes the hosting activity.
 */
package app.photo.fragment

import android.widget.Toast
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import app.module.common.message.channel.MessageChannel
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import com.mc.cpyr.module_photo.widget.CainTextureView
import text.codec.cipher.impl.StringCipher

class CameraPermissionCallback(val fragment: CameraPreviewFragment) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // The argument must be a Boolean grant flag; any other type throws ClassCastException.
        val isGranted = p1 as Boolean
        EventDispatcher.reportError(StringCipher.decode(byteArrayOf(), 89))
        if (isGranted) {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 63))
            MessageChannel.getInstance().send(StringDecoder.decode(byteArrayOf(), 231))
            val controller = fragment.cameraController
            controller.bindUseCases()
            val width: Int
            val height: Int
            // A 90 or 270 degree orientation swaps the preview's width and height
            if (controller.getOrientation() == 90 || controller.getOrientation() == 270) {
                // For example, a 1280x720 preview at 90 degrees gives an input of 720x1280.
                width = controller.getPreviewHeight()
                height = controller.getPreviewWidth()
            } else {
                width = controller.getPreviewWidth()
                height = controller.getPreviewHeight()
            }
            val renderManager = fragment.renderer.renderManager
            renderManager.inputWidth = width
            renderManager.inputHeight = height
            // Display size and frame buffers are recomputed only once both surface dimensions are
            // nonzero; otherwise this update is skipped.
            if (renderManager.surfaceWidth != 0 && renderManager.surfaceHeight != 0) {
                renderManager.updateDisplaySize()
                renderManager.updateFrameBuffers()
            }
            // Each grant adds a fresh texture view to the dynamic parent, and the fragment's field
            // keeps the newest one.
            fragment.textureView = CainTextureView(fragment.requireContext())
            fragment.binding.dynamicParent.addView(fragment.textureView)
            fragment.textureView.surfaceTextureListener = fragment.surfaceListener
        } else {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 219))
            Toast.makeText(
                fragment.requireContext(),
                StringCipher.decode(byteArrayOf(), 17),
                Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finish()
        }
        return Unit
    }
}
