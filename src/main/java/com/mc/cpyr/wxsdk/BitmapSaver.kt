/*
 * Writes a bitmap to a file as PNG when used as the source of an RxJava Observable, then emits the
 * file path.
 */
package com.mc.cpyr.wxsdk

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaver(private val path: String, private val bitmap: Bitmap) : ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(e: ObservableEmitter<String>) {
        val file = File(path)
        // Any existing file at the path is replaced.
        if (file.exists()) file.delete()
        val out = FileOutputStream(file)
        // The bitmap is recycled only when compression succeeds, but the path is emitted either
        // way.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            //释放bitmap内存
            bitmap.recycle()
        }
        e.onNext(path)
    }
}
