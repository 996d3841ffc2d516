/*
 * Turns the image at path into a resized, rotated and optionally mirrored bitmap and reports it to
 * the view model. execute builds a builder from the context, adds the path, creates a directory
 * and stores its path on the builder, installs a callback, and only then starts the builder with
 * o000ooO0(). Start and error post null to viewModel.compressResult. The file callback decodes,
 * transforms and Base64-encodes the image, then posts a FaceRecord tagged BACK_CHILDHOOD. Every
 * post runs on the main dispatcher.
 */
package app.changebg.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.camera.source.model.FaceRecord
import app.common.base.init.AppComponentHolder
import app.common.base.livedata.event.DataWrapper
import app.media.storage.BitmapSaver
import app.media.storage.NetworkHolder
import com.mc.cpyr.lib_camera.FaceType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompressTask(
    private val viewModel: ChangeBgEditViewModel,
    private val context: Context,
    private val path: String,
    private val rotation: Int,
    private val mirrored: Int,
) {

    fun execute() {
        val builder = oOO0.o000ooO0.o000ooO0.oooo0o00.o000ooO0(context)
        builder.oooOOO0O.add(oOO0.o000ooO0.o000ooO0.oooOOO0O_2(builder, path))

        // The external files directory is used when the state check passes or external storage is
        // not removable; otherwise the path is built on the internal files directory.
        val dir = if (oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 81) == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath +
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 150)
        } else {
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(
                byteArrayOf(),
                61,
                StringBuilder().append(AppComponentHolder.baseAppComponent.context().filesDir.absolutePath)
            )
        }
        val file = File(dir)
        // The directory is created, with any missing parents, before its path is stored on the
        // builder.
        if (!file.exists()) {
            file.mkdirs()
        }

        builder.o00OooO0 = dir
        builder.oO0OOoOo = 100
        builder.oOoo0o0O = object : oOO0.o000ooO0.o000ooO0.o00 {
            override fun onStart() {
                // Null is posted on start as well as on error, so observers get null both before a
                // result and on failure.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.oooo00o(null)
                    NetworkHolder.client.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 173))
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.oooo00o(null)
                    NetworkHolder.client.log("${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 201)}${e?.message}")
                }
            }

            override fun o000ooO0(file: File?) {

                NetworkHolder.client.log(
                    "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 152)}${file?.path}" +
                            "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 229)}${file?.length()}"
                )

                val bitmapSaver = BitmapSaver.instance
                var bitmap: Bitmap? = null
                if (file != null) {
                    if(file.exists()){
                        // The flip is posted after the rotation by minus rotation, so it acts on
                        // the rotated image.
                        val matrix = Matrix()
                        matrix.postRotate(-rotation.toFloat()) // 設置旋轉角度（0表示不旋轉）
                        // Only a value of 0 flips; any other value leaves the image unflipped.
                        if(mirrored == 0){ // 镜像-水平翻转
                            matrix.postScale(-1f, 1f)
                        }
                        val originalBitmap: Bitmap = BitmapFactory.decodeFile(file.path)
                        var newWidth = originalBitmap.width
                        var newHeight = originalBitmap.height
                        // Both sides shrink by 0.8 together, truncated, until neither exceeds
                        // 2000. A 4000x3000 image becomes 1638x1228 after four passes. An image
                        // within 2000 keeps its size.
                        while (newHeight > 2000 || newWidth > 2000) {
                            newWidth = (newWidth * 0.8f).toInt()
                            newHeight = (newHeight * 0.8f).toInt()
                        }
                        // preScale puts the resize before the rotation and flip, so the ratios use
                        // the unrotated source. A 90 degree rotation swaps the output width and
                        // height.
                        matrix.preScale(newWidth.toFloat() / originalBitmap.width, newHeight.toFloat() / originalBitmap.height)
                        bitmap = Bitmap.createBitmap(
                            originalBitmap,
                            0,
                            0,
                            originalBitmap.width,
                            originalBitmap.height,
                            matrix,
                            true
                        )
                    }
                }

                NetworkHolder.client.log(
                    "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 35)}${bitmap?.width}" +
                            "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 43)}${bitmap?.height}"
                )

                // If the file was null or missing, bitmap is still null and goes on as null.
                val base64 = bitmapSaver.encodeToBase64(bitmap)
                val faceRecord = FaceRecord(file?.path, bitmap, base64, FaceType.BACK_CHILDHOOD)

                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.oooo00o(DataWrapper(faceRecord))
                }
            }
        }
        builder.o000ooO0()
    }

}
