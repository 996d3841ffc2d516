/*
 * Captures a photo to a timestamped file on click, using the host fragment's saver, directory and
 * lens setting, and reports through a PhotoSavedCallback.
 */
package app.magnifier

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import support.text.TextDecoder
import app.crypto.base64.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class SaveImageClickListener(
    val host: PhotoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens without a saver, and with no directory the target is null, so no capture
        // starts.
        val saver = host.saver ?: return
        val dir = host.dir
        val target = dir?.let { d ->
            val format = TextDecoder.decode(byteArrayOf(), 218)
            val extension = StringDecoder.decode(byteArrayOf(), 205)
            // Locale.US keeps the formatted timestamp independent of the device locale.
            val name = SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension
            File(d, name)
        }
        val opts = ImageCapture.Metadata()
        // Lens facing 0 saves the image mirrored
        opts.isReversedHorizontal = host.lensFacing == 0
        target?.let { t ->
            val config = ImageCapture.OutputFileOptions.Builder(t).setMetadata(opts).build()
            // The callback runs on the main thread through the context's main executor.
            saver.takePicture(config, ContextCompat.getMainExecutor(host.requireContext()), PhotoSavedCallback(host, t))
        }
    }
}
