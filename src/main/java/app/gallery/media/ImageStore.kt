/*
 * Lists the images of one directory from the MediaStore images collection as MediaItem objects,
 * and adds copied images to that same collection. queryImages takes its column list from
 * getProjection and its collection URI from getImageContentUri, runs the query, and turns each row
 * into an item through readImageFromCursor. Rows that readImageFromCursor rejects, or that the
 * filters in queryImages drop, never reach the returned list. insertImage copies a file under the
 * DCIM path, inserts a row for the copy with getImageContentUri, then starts a media scan of the
 * new file.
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
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import app.files.FileUtils
import app.gallery.model.MediaItem
import support.text.TextDecoder
import java.io.File

class ImageStore {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 163)
        }
    }

    fun queryImages(
        context: Context,
        dirPath: String,
        offset: Int,
        limit: Int
    ): List<MediaItem> {
        // Every exit returns this list, so a null cursor gives an empty result, and an exception
        // part-way through gives whatever rows were added before it was thrown.
        val imageList = ArrayList<MediaItem>()
        var cursor: Cursor?
        val contentResolver = context.contentResolver

        val selection = StringDecoder.decode(byteArrayOf(), 22)

        // The directory path is the only selection argument, bound by the resolver rather than
        // joined into the selection text.
        val selectionArgs = arrayOf(dirPath)
        val orderBy = StringDecoder.decode(byteArrayOf(), 7)

        var contentUri: Uri? = null
        val projection = getProjection()
        contentUri = getImageContentUri()

        // An exception from the query or from reading any row is caught and logged with its
        // message, and queryImages then returns instead of throwing.
        try {
            cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, orderBy)
            if (cursor == null) {
                return imageList
            }
            cursor.use {
                it.moveToFirst()
                do {
                    // A null here means readImageFromCursor rejected the row, so the row is
                    // skipped.
                    val imageMedia: app.gallery.model.MediaItem? = readImageFromCursor(context, it)
                    if (imageMedia != null) {
                        if (!imageMedia.isHidden() || !imageMedia.isVideo()) {
                            // Only items with a positive dateAdded are kept, so a row whose date
                            // column is 0 is dropped.
                            if (imageMedia.dateAdded > 0) {
                                imageList.add(imageMedia)
                            }
                        }
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
            return imageList
        } catch (ex: Exception) {
            Log.d(
                TextDecoder.decode(byteArrayOf(), 144),
                TextDecoder.decode(byteArrayOf(), 213) + ex.message
            )
        }
        return imageList
    }

    /**
     * readImageFromCursor looks up every column by name with getColumnIndex, so the order of these
     * twelve names does not affect it.
     */
    fun getProjection(): Array<String> {
        val projection = ArrayList<String>()

        projection.add(TextDecoder.decode(byteArrayOf(), 210))
        projection.add(StringDecoder.decode(byteArrayOf(), 90))
        projection.add(TextDecoder.decode(byteArrayOf(), 159))
        projection.add(TextDecoder.decode(byteArrayOf(), 24))
        projection.add(TextDecoder.decode(byteArrayOf(), 34))
        projection.add(StringDecoder.decode(byteArrayOf(), 6))
        projection.add(TextDecoder.decode(byteArrayOf(), 155))
        projection.add(StringDecoder.decode(byteArrayOf(), 193))
        projection.add(TextDecoder.decode(byteArrayOf(), 77))
        projection.add(TextDecoder.decode(byteArrayOf(), 11))
        projection.add(StringDecoder.decode(byteArrayOf(), 228))
        projection.add(TextDecoder.decode(byteArrayOf(), 131))
        return projection.toTypedArray()
    }

    fun getImageContentUri(): Uri {
        // From API 29 (Q) the collection URI comes from getContentUri with a decoded volume name,
        // and on older releases it is the fixed external images URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaStore.Images.Media.getContentUri(TextDecoder.decode(byteArrayOf(), 97))
        } else {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * The copy goes to getDcimPath plus a decoded path segment plus the source file name. The
     * method returns true whenever it finishes, and exceptions from the copy or the insert reach
     * the caller.
     */
    fun insertImage(context: Context, img: String): Boolean {
        val resolver = context.contentResolver
        val outputFile = File(FileUtils.getDcimPath() + StringDecoder.decode(byteArrayOf(), 165) + FileUtils.getFileName(img))
        val outputFilePath = outputFile.absolutePath
        FileUtils.copyFile(img, outputFilePath)
        // The same timestamp is written to three columns so that they hold equal values.
        val currentTime = System.currentTimeMillis()
        val values = ContentValues()
        values.put(TextDecoder.decode(byteArrayOf(), 187), outputFile.name)
        values.put(TextDecoder.decode(byteArrayOf(), 137), outputFile.name)
        values.put(StringDecoder.decode(byteArrayOf(), 55), TextDecoder.decode(byteArrayOf(), 115))
        values.put(TextDecoder.decode(byteArrayOf(), 47), currentTime)
        values.put(TextDecoder.decode(byteArrayOf(), 233), currentTime)
        values.put(TextDecoder.decode(byteArrayOf(), 199), currentTime)
        values.put(StringDecoder.decode(byteArrayOf(), 163), 0)
        values.put(TextDecoder.decode(byteArrayOf(), 245), outputFile.absolutePath)
        // The length is read after copyFile, so it is the size of the copied file.
        values.put(TextDecoder.decode(byteArrayOf(), 193), outputFile.length())

        resolver.insert(getImageContentUri(), values)
        // The scan runs asynchronously with an empty MIME type array and a callback that does
        // nothing, so this method does not wait for it.
        MediaScannerConnection.scanFile(context, arrayOf(outputFile.path), arrayOf<String>()) { _, _ -> }
        return true
    }

    /**
     * Returns null when the path is null or empty, the size is negative,
     * ByteDecoderUtil.isValidPath rejects the path, or the width or height is 0. Otherwise it
     * builds the item from columns looked up by name.
     */
    fun readImageFromCursor(context: Context, cursor: Cursor): MediaItem? {
        val fileSize = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 211)))
        val data = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 31)))
        if (data == null || data.isEmpty() || fileSize < 0) {
            return null
        }
        if (!ByteDecoderUtil.isValidPath(data)) return null

        val imageId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 42)))
        val mimeType = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 90)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 25)))
        val bucket = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 93)))
        val displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 96)))
        val date = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 41)))
        val width = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 232)))
        val height = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 138)))
        if (width == 0L || height == 0L) return null

        return MediaItem(
            imageId,
            mimeType,
            data,
            date*1000,
            title,
            fileSize,
            displayName,
            bucket
        )
    }
}
