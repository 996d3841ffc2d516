/*
 * Takes a still photo on click when the fragment's image capture is available. It builds a file in
 * the fragment's output directory, named from the current time in a decoded date pattern plus a
 * decoded suffix. It sets mirroring metadata and hands the result to ImageSaveCallback.
 */
package app.gallery.magnifier

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import support.text.TextDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CaptureClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A click does nothing while imageCapture is null.
        fragment.imageCapture?.let { imageCapture ->
            val photoFile = File(
                fragment.outputDirectory,
                SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 21), Locale.US)
                    .format(System.currentTimeMillis()) + TextDecoder.decode(byteArrayOf(), 114)
            )

            val metadata = ImageCapture.Metadata().apply {
                // The saved image is flipped horizontally only when initialMode is 0.
                isReversedHorizontal = (fragment.initialMode == 0)
            }

            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()

            // The callback runs on the main executor, so it can update views and show toasts.
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                ImageSaveCallback(fragment, photoFile)
            )
        }
    }
}
