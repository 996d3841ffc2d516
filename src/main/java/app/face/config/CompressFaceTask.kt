package app.face.config

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File
import app.base.core.common.arch.event.Event
import app.camera.source.model.FaceRecord

/**
 * Compresses the picture that a face scan starts with and hands it on as the scan's face record (written from its
 * caller ScanActivity; the first commit declares no class of this name). It works as it is created, on the caller's
 * IO thread: the picture at [path] is decoded at a reduced size (halved until its longer side is at most [MAX_SIDE]
 * pixels) and posted to [FaceConfig.callbacks] with the current face type, which the loading dialog waits for. A file
 * that decodes to no picture posts nothing.
 */
class CompressFaceTask(context: Context, path: String, lastIndex: Int, currentIndex: Int) {

    init {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        File(path).inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = File(path).inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        if (bitmap != null) {
            FaceConfig.callbacks.postValue(Event.Value(FaceRecord(path, bitmap, null, FaceConfig.type)))
        }
    }

    companion object {
        const val MAX_SIDE = 1024
    }
}
