/*
 * Writes a bitmap as a PNG to a given path when subscribed, then emits that path once. Any
 * existing file is deleted first, so output starts from an empty file.
 */
package app.auth.cache

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * RxJava ObservableOnSubscribe，将 Bitmap 写入文件并返回文件路径。
 */
class BitmapFileWriter(
    private val filePath: String,
    private val bitmap: Bitmap
) : ObservableOnSubscribe<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        FileOutputStream(file).let { fos ->
            val ok = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            if (ok) {
                fos.flush()
                fos.close()
                // ⚠️ 注意：必须确保传进来的 bitmap 没在被 UI 使用
                // 如果有复用，这里 recycle() 会导致问题
                bitmap.recycle()
            }
        }
        // The path is emitted even when compress returned false.
        emitter.onNext(filePath)
    }
}
