package app.changebg.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.bridge.ImageUtils
import app.media.ads.view.AdPoolManager
import java.io.File
import o00oOo00.oOOoOO0O.oO0O000
import app.ui.base2.ScalePresenter
import app.media.parcel.BitmapEntry
import app.resource.state.Resource

class ChangeBgViewState : ScalePresenter() {
    val compressResult = oO0O000<Resource<BitmapEntry>?>() //处理图片

    val sourcePath = oO0O000<String?>()
    var destPath = oO0O000<String>()
    var fileName = oO0O000<String?>()
    var cachePath = oO0O000<String?>()
    var bitmap = oO0O000<Bitmap?>()

    /** Whether the editor's last save reached the gallery. */
    val saveState = oO0O000<Boolean?>()

    /** The picture (Base64 text) that the editor puts on its canvas. */
    val applyState = oO0O000<String?>()

    /**
     * Prepares the picked picture at [path] for the editor: decoded, scaled down until neither side
     * passes 2000 px, and Base64-encoded; compressResult gets it, or an error when it can't be read.
     */
    fun processImage(context: Context, path: String?) {
        val source = path?.let { file ->
            runCatching { File(file).inputStream().buffered().use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
        if (source == null) {
            compressResult.o00Oo000(Resource.Error(path.toString(), BitmapEntry(path, null, null, AdPoolManager.COMPRESSED)))
            return
        }
        var width = source.width
        var height = source.height
        while (height > 2000 || width > 2000) {
            width = (width * 0.80f).toInt()
            height = (height * 0.80f).toInt()
        }
        val matrix = Matrix()
        matrix.preScale(width.toFloat() / source.width, height.toFloat() / source.height)
        val scaled = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        val entry = BitmapEntry(path, scaled, ImageUtils.bitmapToBase64(scaled), AdPoolManager.COMPRESSED)
        compressResult.o00Oo000(Resource.Success(entry))
    }
}
