/*
 * Receives the result of a CameraX photo save. On failure it logs the error and shows it in a
 * toast. On success it records tracking events, asks the media scanner to index the file, turns
 * the torch off and navigates to a decoded route through ARouter.
 */
package app.gallery.magnifier

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import support.text.TextDecoder
import app.common.core.data.tracker.EventTracker
import app.toast.Toaster
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment
import java.io.File

class ImageSaveCallback(
    private val fragment: MagnifierFragment,
    private val outputFile: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        Log.e(fragment.TAG, TextDecoder.decode(byteArrayOf(), 111) + exception.message, exception)
        Toaster.showToast(StringDecoder.decode(byteArrayOf(), 173) + exception.message)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Falls back to the target file's Uri when the output reports no saved Uri.
        val savedUri = output.savedUri ?: Uri.fromFile(outputFile)

        EventTracker.get().put(TextDecoder.decode(byteArrayOf(), 162), 1)
        EventTracker.get().put(StringDecoder.decode(byteArrayOf(), 60), savedUri)
        Log.d(fragment.TAG, savedUri.path.toString())

        // The MIME type comes from the file extension, and toFile requires a Uri with the file
        // scheme.
        val mime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(savedUri.toFile().extension)

        // Scanning makes the new file visible to media providers; its callback only logs the
        // scanned Uri.
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(savedUri.toFile().absolutePath),
            arrayOf(mime)
        ) { _, uri ->
            Log.d(fragment.TAG, StringDecoder.decode(byteArrayOf(), 251) + uri)
        }

        // 图像保存完成后的处理
        fragment.getBinding().preview.postInvalidate()
        // The torch goes off after every successful save, while the fragment's torchOn flag is
        // left unchanged here.
        fragment.getCameraControl().enableTorch(false)
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 168)).navigation()
    }
}
