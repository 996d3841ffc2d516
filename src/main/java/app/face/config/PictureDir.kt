/*
 * Builds an absolute path to a subfolder of the app's external Pictures files directory, taking
 * the context from the app component holder.
 */
package app.face.config

import android.os.Environment
import app.base.component.core.di.holder.AppHolder as AppComponentHolder
import app.text.codec.EncodedStringResolver
import java.io.File

object PictureDir {

    // 获取图片目录的方法
    fun getPicturesDir(): String {
        val context = AppComponentHolder.baseAppComponent.context()

        // 使用应用的专用目录（不需要WRITE_EXTERNAL_STORAGE权限）
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The subfolder name comes from EncodedStringResolver at runtime; if dir is null, File
        // uses that name alone, resolved against the working directory.
        return File(dir?.absolutePath, EncodedStringResolver.resolve(byteArrayOf(), 73)).absolutePath
    }

}
