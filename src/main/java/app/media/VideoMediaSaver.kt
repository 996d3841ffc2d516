/*
 * Copies a video file into a folder under the DCIM path, registers the copy with MediaStore
 * through a ContentValues insert, and asks the media scanner to scan it. It also maps a MediaStore
 * cursor row into an ItemRecord. Column names and values are decoded strings at run time.
 * saveVideo uses getVideoContentUri as its insert target.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.media.files.MediaFiles
import app.model2.ItemRecord
import text.codec.cipher.impl.StringCipher
import app.crypto.base64.StringDecoder
import java.io.File

open class VideoMediaSaver {

    companion object {
        init {
            // Decoded on class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }

    /**
     * On Android 10 and later the URI is built for a volume named by a decoded string, and older
     * releases use the fixed external content URI.
     */
    fun getVideoContentUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringCipher.decrypt(byteArrayOf(), 20))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Reads three long and five string columns, each found by decoded name, where getColumnIndex
     * gives -1 for an absent column. They reach ItemRecord in a different order from the reads, so
     * keep that order in step with ItemRecord's parameters.
     */
    open fun buildItemFromCursor(context: Context, cursor: Cursor): ItemRecord {
        val firstNumber  = cursor.getLong  (cursor.getColumnIndex(StringCipher.decrypt(byteArrayOf(), 220)))
        val firstText    = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 187)))
        val secondText   = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 168)))
        val thirdText    = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 106)))
        val fourthText   = cursor.getString(cursor.getColumnIndex(StringCipher.decrypt(byteArrayOf(), 174)))
        val fifthText    = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 80)))
        val secondNumber = cursor.getLong  (cursor.getColumnIndex(StringCipher.decrypt(byteArrayOf(), 45)))
        val thirdNumber  = cursor.getLong  (cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 150)))
        return ItemRecord(firstNumber, firstText, secondText, secondNumber, fifthText, thirdNumber, thirdText, fourthText)
    }


    open fun saveVideo(context: Context, path: String): Boolean {
        val contentResolver = context.contentResolver

        // The destination is the DCIM path, then a decoded segment, then the source's file name,
        // so two sources that share a name get the same destination path.
        val copiedFile = File(
            MediaFiles.dcimPath + StringCipher.decrypt(byteArrayOf(), 33) + MediaFiles.getFileName(path)
        )
        val copiedPath = copiedFile.absolutePath
        // The copy must come before the values, because the size stored below is read from the
        // copied file.
        MediaFiles.copyFile(path, copiedPath)

        // A single millisecond timestamp goes under three keys, so the three values are identical.
        val currentTime = System.currentTimeMillis()
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf(), 213), copiedFile.name)
        values.put(StringDecoder.decode(byteArrayOf(), 232), copiedFile.name)
        values.put(StringCipher.decrypt(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 88))
        values.put(StringDecoder.decode(byteArrayOf(), 12),  currentTime)
        values.put(StringCipher.decrypt(byteArrayOf(), 210), currentTime)
        values.put(StringCipher.decrypt(byteArrayOf(), 5),   currentTime)
        values.put(StringCipher.decrypt(byteArrayOf(), 147), copiedFile.absolutePath)
        values.put(StringDecoder.decode(byteArrayOf(), 75),  copiedFile.length())

        // The returned URI can be null, and it is only logged, so the method reports true either
        // way.
        val uri = contentResolver.insert(getVideoContentUri(), values)
        Log.d(StringCipher.decrypt(byteArrayOf(), 9), StringCipher.decrypt(byteArrayOf(), 226) + uri)

        // The scan runs asynchronously with no MIME types, and its listener does nothing, so the
        // method returns without waiting for the scan.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(copiedFile.path),
            arrayOf(),
            ScanCompletedListener
        )
        return true
    }


    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // No-op
        }
    }
}
