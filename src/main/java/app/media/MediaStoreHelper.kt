/*
 * Reads image rows from the platform media store into ItemRecord objects and registers copied
 * files back into it. queryImages builds its query from getProjection and getContentUri, then
 * walks the cursor row by row through readItem and keeps only the records that pass the marker and
 * duration checks. insertImage copies a source file under the DCIM path, inserts a row describing
 * the copy at the same content URI, and then asks the media scanner to scan the new file. Column
 * names, the selection, the sort order and the value keys all come from Strings.decode or
 * Base64KeyDecoder.decryptBase64 at call time, and the class keeps no state of its own.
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
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.model2.ItemRecord
import app.media.files.MediaFiles
import app.text.Strings
import java.io.File

class MediaStoreHelper {
    companion object {
        /**
         * Runs one Strings.decode call when the companion object is first initialised, and the
         * result is discarded.
         */
        init {
            Strings.decode(byteArrayOf(), 106)
        }
    }

    /**
     * Returns matching records in cursor order, with ePic as the only selection argument; the body
     * does not read no or count. Any exception from the query or from reading rows is logged and
     * ends the scan, so the returned list holds only the rows added before the failure, or is
     * empty.
     */
    fun queryImages(context: Context, ePic: String, no: Int, count: Int): List<ItemRecord> {
        val list = mutableListOf<ItemRecord>()
        val contentResolver = context.contentResolver
        val selection = Strings.decode(byteArrayOf(), 232)
        val selectionArgs = arrayOf(ePic)
        val sortOrder = Base64KeyDecoder.decryptBase64(byteArrayOf(), 223)
        val projection =    getProjection()
        val contentUri = getContentUri()
        try {
            val cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
            // use closes the cursor after the block even if reading throws, and a null cursor
            // skips the block so an empty list is returned.
            cursor?.use {
                it.moveToFirst()
                do {
                    val item = readItem(context, it)
                    if(item != null) {
                        // A record is kept when at least one of the two markers is absent and its
                        // duration property is positive, so a record that has both markers is
                        // dropped whatever its duration.
                        if(!item.hasUrlMarker() || !item.hasAltUrlMarker()) {
                            if(item.duration > 0) {
                                list.add(item)
                            }
                        }
                    }
                } while(it.moveToNext())
                if(!it.isClosed) {
                    it.close()
                }
            }
        } catch(e: Exception) {
            Log.d(Base64KeyDecoder.decryptBase64(byteArrayOf(), 21), Strings.decode(byteArrayOf(), 147) + e.message)
        }
        return list
    }

    /**
     * Reads the row at the cursor's current position, or returns null when the data column is null
     * or empty, the id is negative, or StringHelper.isValid rejects the data. Column indices are
     * looked up by name on every call, so the cursor must come from a projection that includes
     * each name read here.
     */
    fun readItem(context: Context, cursor: Cursor): ItemRecord? {
        val iD = cursor.getLong(cursor.getColumnIndex(Strings.decode(byteArrayOf(), 181)))

        val data = cursor.getString(cursor.getColumnIndex(Base64KeyDecoder.decryptBase64(byteArrayOf(), 220)))
        if(data.isNullOrEmpty() || iD < 0 || !
            StringHelper.isValid(data)
        ) {
            return null
        }
        val position = cursor.getLong(cursor.getColumnIndex(Strings.decode(byteArrayOf(), 51)))

        val height = cursor.getString(cursor.getColumnIndex(Strings.decode(byteArrayOf(), 204)))

        val size = cursor.getString(cursor.getColumnIndex(Strings.decode(byteArrayOf(), 65)))

        val dateTaken = cursor.getString(cursor.getColumnIndex(Base64KeyDecoder.decryptBase64(byteArrayOf(), 224)))

        val duration = cursor.getString(cursor.getColumnIndex(Strings.decode(byteArrayOf(), 164)))

        val title = cursor.getLong(cursor.getColumnIndex(Strings.decode(byteArrayOf(), 155)))

        val firstDimension = cursor.getLong(cursor.getColumnIndex(Base64KeyDecoder.decryptBase64(byteArrayOf(), 25)))

        val secondDimension = cursor.getLong(cursor.getColumnIndex(Base64KeyDecoder.decryptBase64(byteArrayOf(), 15)))

        // A row with either dimension equal to zero is dropped, so only rows with both dimensions
        // non-zero reach the caller.
        if(firstDimension == 0.toLong() || secondDimension == 0.toLong()) {
            return null
        }
        // The long read into title is multiplied by 1000 before it is stored; for example, 12
        // becomes 12000.
        return ItemRecord(
            position,
            height,
            data,
            title * 1000,
            duration,
            iD,
            size,
            dateTaken
        )
    }

    /**
     * Builds the column list for the query in a fixed order, and the names are produced again on
     * each call.
     */
    fun getProjection(): Array<String> {
        val columns = ArrayList<String>()
        columns.add(Strings.decode(byteArrayOf(), 172))
        columns.add(Strings.decode(byteArrayOf(), 179))
        columns.add(Strings.decode(byteArrayOf(), 93))
        columns.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 242))
        columns.add(Strings.decode(byteArrayOf(), 13))
        columns.add(Strings.decode(byteArrayOf(), 185))
        columns.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 24))
        columns.add(Strings.decode(byteArrayOf(), 185))
        columns.add(Strings.decode(byteArrayOf(), 60))
        columns.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 51))
        columns.add(Strings.decode(byteArrayOf(), 225))
        columns.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 217))

        return columns.toTypedArray()
    }

    /**
     * On API 29 and later the URI is taken for a volume name produced by decryptBase64, while
     * older releases use the fixed external images URI. insertImage uses this same URI.
     */
    fun getContentUri(): Uri {
        if(Build.VERSION.SDK_INT >= 29) {
            return MediaStore.Images.Media.getContentUri(Base64KeyDecoder.decryptBase64(byteArrayOf(), 164))
        }
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Copies the file at path str to directory, then pathPart, then the file name taken from str,
     * and inserts a row describing the copy. The file name fills two entries, the current time in
     * milliseconds fills three, and the absolute path and byte length fill two more. It returns
     * true whenever no exception escapes, and the value returned by insert is not used.
     */
    fun insertImage(context: Context, str: String): Boolean {
        val contentResolver = context.contentResolver
        val directory = MediaFiles.getDcimPath()
        val pathPart = Strings.decode(byteArrayOf(), 84)
        val name = MediaFiles.getFileName(str)
        val file = File(directory + pathPart + name)
        val absolutePath = file.absolutePath
        // The copy is made before file.length is read, so the recorded size is the length of the
        // copied file.
        MediaFiles.copyFile(str, absolutePath)
        val time = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(Strings.decode(byteArrayOf(), 38), file.getName())
        contentValues.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 52), file.getName())
        contentValues.put(Strings.decode(byteArrayOf(), 198), Base64KeyDecoder.decryptBase64(byteArrayOf(), 43))
        contentValues.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 250), time)
        contentValues.put(Strings.decode(byteArrayOf(), 236), time)
        contentValues.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 150), time)
        contentValues.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 198), 0)
        contentValues.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 136), file.getAbsolutePath())
        contentValues.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 54), file.length())
        contentResolver.insert(getContentUri(), contentValues)
        // The scan runs asynchronously with no MIME types given, and its completion is reported to
        // ScanCompletedListener.
        MediaScannerConnection.scanFile(context, arrayOf(file.getPath()), emptyArray(), ScanCompletedListener)
        return true
    }
}
