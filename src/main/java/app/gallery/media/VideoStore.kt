/*
 * Writes a video into the shared media collection and reads video rows back into MediaItem
 * objects. insertVideo copies the source file into a folder under the DCIM path. It then inserts a
 * row built from the copy's name, timestamps, path and size into the URI from getContentUri, logs
 * the returned URI and asks MediaScannerConnection to scan the copy. readVideoInfo maps the
 * current cursor row to a MediaItem by decoded column names. All column names and fixed values are
 * decoded at runtime.
 */
package app.gallery.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.crypto.base64.StringDecoder
import app.files.FileUtils
import app.gallery.model.MediaItem
import support.text.TextDecoder
import java.io.File

open class VideoStore {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 166)
        }
    }

    /**
     * On Android 10 (API 29) and later, the collection is picked by a decoded volume name. Earlier
     * versions use the fixed external content URI.
     */
    fun getContentUri(): Uri {
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(TextDecoder.decode(byteArrayOf(), 204))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return uri
    }

    open fun insertVideo(context: Context, videoPath: String): Boolean {
        val contentResolver = context.contentResolver
        //创建目标文件
        val videoFile = File(FileUtils.getDcimPath()
                + TextDecoder.decode(byteArrayOf(), 207)
                + FileUtils.getFileName(videoPath))
        //复制文件
        val resultFile = videoFile.absolutePath
        // The copy must finish before the values are built, because videoFile.length() reads the
        // copied file. If the copy did not create the file, the stored size is 0.
        FileUtils.copyFile(videoPath, resultFile)
        //更新media视频数据库
        val current = System.currentTimeMillis()
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf(), 17), videoFile.name)
        values.put(StringDecoder.decode(byteArrayOf(), 207), videoFile.name)
        values.put(StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 55))
        values.put(TextDecoder.decode(byteArrayOf(), 16), current)
        values.put(StringDecoder.decode(byteArrayOf(), 238), current)
        values.put(TextDecoder.decode(byteArrayOf(), 0), current)
        values.put(TextDecoder.decode(byteArrayOf(), 101), videoFile.absolutePath)
        values.put(TextDecoder.decode(byteArrayOf(), 167), videoFile.length())
        // insert may return null. The log concatenates the result either way, and the method
        // returns true whenever no exception is thrown, whether or not a URI came back.
        val uri = contentResolver.insert(getContentUri(), values)
        Log.d(TextDecoder.decode(byteArrayOf(), 7),
                TextDecoder.decode(byteArrayOf(), 92) + uri)
        //媒体库扫描更新
        val paths = arrayOf(videoFile.path)
        // An empty mime-type array is passed, and completion goes to the shared listener object.
        MediaScannerConnection.scanFile(
                context, paths, arrayOf<String?>(), ScanCompletedListener)
        return true
    }

    /**读取一段视频信息到MediaItem对象*/
    open fun readVideoInfo(context: Context, cursor: Cursor): MediaItem {
        // The cursor must sit on a row and carry every decoded column, since getColumnIndex
        // returns -1 for an unknown name.
        val videoId: Long = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 202)))
        val videoTitle = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 144)))
        val videoName = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 23)))
        val url = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 58)))
        val album = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 114)))
        val mimeType = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 181)))
        val modified: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 162)))
        val duration: Long = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 9)))
        return MediaItem(videoId, videoTitle, videoName, modified, mimeType, duration, url,
                album)
    }

    /**
     * A single listener instance serves every scan, and it ignores the reported path and URI.
     */
    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {

        }
    }
}
