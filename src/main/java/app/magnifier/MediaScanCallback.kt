/*
 * Handles the result of a CameraX image capture. On success it resolves the saved Uri, records a
 * value and the Uri on a shared TimeoutManager, has the media scanner index the file, turns the
 * torch off and navigates to an ARouter path. On failure it logs the error and shows a toast with
 * the exception message.
 */
package app.magnifier

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.crypto.base64.Base64KeyDecoder
import app.timeout.TimeoutManager
import app.ui.feedback.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import app.text.Strings
import java.io.File

/**
 * 圖片儲存回調
 */
class MediaScanCallback(
    val fragment: MagnifierFragment,
    val outputFile: File
) : ImageCapture.OnImageSavedCallback {
    
    override fun onImageSaved(result: ImageCapture.OutputFileResults) {
        // savedUri can be null, in which case the Uri is built from the capture's output file.
        val uri = result.savedUri ?: android.net.Uri.fromFile(outputFile)
        // The shared TimeoutManager is created here if nothing has set it yet.
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager()
        }
        val timeoutManager = TimeoutManager.instance!!
        timeoutManager.schedule(Strings.decrypt(byteArrayOf(), 31),
            1
        )
        timeoutManager.scheduleUri(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 158), uri)
        Log.d(fragment.TAG, "${uri.path}")
        // The MIME type comes from the text after the last dot. With no dot the extension is empty
        // and the lookup yields null.
        val extension = android.webkit.MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(Strings.toFile(uri).name.substringAfterLast('.', ""))
        android.media.MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(Strings.toFile(uri).absolutePath),
            arrayOf(extension)
        ) { path, scanUri ->
            val message = Strings.decrypt(byteArrayOf(), 186)
            Log.d(fragment.TAG, message + scanUri)
        }
        fragment.previewBinding.settingsButton.postInvalidate()
        fragment.torchController?.enableTorch(false)
        ARouter.getInstance()
            .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 213))
            .navigation()
    }
    
    override fun onError(e: ImageCaptureException) {
        Log.e(fragment.TAG, Base64KeyDecoder.decryptBase64(byteArrayOf(), 141) + e.message, e)
        ToastUtil.show(Strings.decrypt(byteArrayOf(), 154) + e.message)
    }
}
