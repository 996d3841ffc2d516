/*
 * Runs a one-shot camera capture and turns the saved photo into a rotated, optionally mirrored
 * bitmap that is published to shared state. compress() builds a CameraBuilder, registers a
 * listener adapter bound to filePath, picks and creates an output directory, sets full quality,
 * installs a callback and only then calls start(). The callback writes
 * CameraFaceDispatch.faceResult on the main dispatcher: start and error clear it, and success
 * stores an Event wrapping a BitmapEntry that carries the current CameraFaceDispatch.currentMode.
 */
package ads.view2

import ads.view2.facecamera.compress.CameraCallback
import ads.view2.facecamera.compress.CameraListenerAdapter
import ads.view2.facecamera.compress.builder.CameraBuilder
import app.media.parcel.BitmapEntry
import app.bridge.ImageUtils
import app.log3.LogManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.AppComponentHolder
import app.base.event.Event
import app.crypto.base64.Base64KeyDecoder
import app.text.PlainTextDecoder
import app.util.bytes2.StringHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * rotation and facing are read only in onSuccess to orient the captured image, while filePath goes
 * only to the listener adapter.
 */
internal class CameraFaceCompressor(
    private val appContext: Context,
    private val filePath: String,
    private val rotation: Int,
    private val facing: Int
) {

    fun compress() {
        val cameraBuilder = CameraBuilder(appContext)
        cameraBuilder.listeners.add(CameraListenerAdapter(cameraBuilder, filePath))

        // Use external files dir unless storage is unmounted and removable
        val b: Boolean = Base64KeyDecoder.decryptBase64(byteArrayOf(), 202) == Environment.getExternalStorageState()
        val str: String
        // The first branch uses the app's external files directory plus a decoded suffix, and the
        // second builds the path from the internal filesDir through StringHelper.
        if (b || !Environment.isExternalStorageRemovable()) {
            val baseAppComponent = AppComponentHolder.baseAppComponent

            str = baseAppComponent.application.getExternalFilesDir("")?.absolutePath +
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 82)
        } else {
            val sb = StringBuilder()
            val baseAppComponent = AppComponentHolder.baseAppComponent

            val path = baseAppComponent.application.filesDir.absolutePath

            sb.append(path)

            str = StringHelper.buildPath(byteArrayOf(), 36, sb)

        }
        val outDir = File(str)
        // The directory, with any missing parents, is created only when it does not exist yet.
        if (!outDir.exists()) {
            outDir.mkdirs()
        }

        cameraBuilder.outputPath = str

        cameraBuilder.quality = 100
        // The output path, quality and callback are all set before start(), so the capture runs
        // with this configuration.
        cameraBuilder.callback = object : CameraCallback {
            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    // Clearing the value first keeps observers from seeing an entry from an
                    // earlier capture.
                    CameraFaceDispatch.faceResult.value = null
                    LogManager.logger().log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 250))
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    CameraFaceDispatch.faceResult.value = null
                    LogManager.logger().log("${PlainTextDecoder.decodeToPlainText(byteArrayOf(), 81)}${e?.message}")
                }
            }

            override fun onSuccess(file: File?) {
                LogManager.logger().log(
                    "${PlainTextDecoder.decodeToPlainText(byteArrayOf(), 205)}${file?.path}" +
                        "${Base64KeyDecoder.decryptBase64(byteArrayOf(), 44)}${file?.length()}"
                )
                // The bitmap stays null when the file is null or missing, or when decoding fails.
                val rotatedBitmap: Bitmap? = if (file == null || !file.exists()) {
                    null
                } else {
                    val matrix = Matrix()
                    // postRotate runs before postScale, so the image is rotated back first and
                    // then mirrored; with rotation 90 the image turns by -90 degrees, and only
                    // facing 0 adds the horizontal flip.
                    matrix.postRotate(-rotation.toFloat())
                    if (facing == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    val path = file.path
                    val decodeFile: Bitmap? = BitmapFactory.decodeFile(path)
                    // Rotating by 90 swaps the dimensions, so a 640x480 source yields a 480x640
                    // bitmap, and true enables filtering.
                    if (decodeFile == null) null else Bitmap.createBitmap(
                        decodeFile,
                        0,
                        0,
                        decodeFile.width,
                        decodeFile.height,
                        matrix,
                        true
                    )
                }
                val stringBase64 = ImageUtils.bitmapToBase64(rotatedBitmap)
                // This local filePath is the saved file's path and shadows the constructor field.
                val filePath = file?.path
                val bitmap = rotatedBitmap
                val base64 = stringBase64
                val bitmapEntry =
                    BitmapEntry(filePath, bitmap, base64, CameraFaceDispatch.currentMode)
                // Decoding and Base64 work run on the callback's thread, and only the final
                // assignment is moved to the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    CameraFaceDispatch.faceResult.value = Event(bitmapEntry)
                }
            }
        }
        cameraBuilder.start()
    }
}
