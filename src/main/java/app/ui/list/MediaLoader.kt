/*
 * Loads lists of ItemRecord from the content resolver in two ways. loadMedia queries the URI from
 * VideoMediaSaver with a column list and sort order it builds itself, and that saver turns each
 * row into an item. queryMedia takes its URI, projection and row reader from MediaStoreHelper
 * instead. Both filter on the id string unless it equals Int.MIN_VALUE as text, and both keep only
 * items with a positive duration that pass a marker test. Errors are logged, and whatever was
 * collected before the error is returned.
 */
package app.ui.list

import android.content.Context
import android.util.Log
import app.crypto.base64.Base64KeyDecoder
import app.media.ImageQuery
import app.media.MediaStoreHelper
import app.media.VideoMediaSaver
import app.media.VideoQuery
import app.model2.ItemRecord
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import java.util.ArrayList

internal class MediaLoader {
    companion object {
        /**
         * Created on the first access of instance, without locking.
         */
        val instance: MediaLoader by lazy(LazyThreadSafetyMode.NONE) { MediaLoader() }

        init {
            // Decoded once when the class loads; the result is not kept.
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 180)
        }
    }

    /**
     * Supplies the content URI, projection and row reader for queryMedia.
     */
    private var queryConfig: MediaStoreHelper = MediaStoreHelper()
    /**
     * Supplies the content URI and row-to-item building for loadMedia.
     */
    private var cursorSource: VideoMediaSaver = VideoMediaSaver()
    var imageFilter: ImageQuery = ImageQuery()
    var videoFilter: VideoQuery = VideoQuery()

    fun loadMedia(context: Context, str: String, i: Int, i2: Int): List<ItemRecord> {
        val arrayList = ArrayList<ItemRecord>()
        val applicationContext = context.applicationContext
        val contentResolver = applicationContext.contentResolver
        var str2: String? = null
        var strArr: Array<String>? = null
        // Int.MIN_VALUE as the id means no selection filter
        if (str != Int.MIN_VALUE.toString()) {
            // Selection and its single argument are set together, so the query gets both or
            // neither; for example, "42" filters on that id, while "-2147483648" leaves every row.
            str2 = Base64KeyDecoder.decryptBase64(byteArrayOf(), 196)
            strArr = arrayOf(str)
        }
        // These become the projection, so any column read from a row has to be listed here.
        var strArr2 = arrayListOf<String>()
        strArr2.add(oO0OOOO0.oOo00OO(byteArrayOf(), 135))
        strArr2.add(oO0OOOO0.oOo00OO(byteArrayOf(), 180))
        strArr2.add(oO0OOOO0.oOo00OO(byteArrayOf(), 245))
        strArr2.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 46))
        strArr2.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 52))
        strArr2.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 160))
        strArr2.add(oO0OOOO0.oOo00OO(byteArrayOf(), 34))
        strArr2.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 129))
        strArr2.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 231))

        val columns = strArr2.toTypedArray()

        val sortOrder = oO0OOOO0.oOo00OO(byteArrayOf(), 211)
        val uri = cursorSource.getVideoContentUri()
        try {
            // use closes the cursor when the block ends, also on an exception; the block's value,
            // the filled list, is returned.
            return contentResolver.query(uri, columns, str2, strArr, sortOrder).use { cursor ->
                if (cursor != null) {
                    cursor.moveToFirst()
                    do {
                        val buildItemFromCursor = cursorSource.buildItemFromCursor(context, cursor)
                        // An item is kept when it carries either marker and its duration is above
                        // zero, so one with only the alt marker and a duration of 1500 is kept,
                        // and one with a duration of 0 is dropped.
                        if ((buildItemFromCursor.hasUrlMarker() || buildItemFromCursor.hasAltUrlMarker())
                            && buildItemFromCursor.duration > 0
                        ) {
                            arrayList.add(buildItemFromCursor)
                        }
                    } while (cursor.moveToNext())

                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                }
                arrayList
            }

        } catch (exception: Exception) {
            // A failed query or row read is logged at debug level, and the rows added before it
            // are still returned.
            Log.d(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 148),
                oO0OOOO0.oOo00OO(byteArrayOf(), 215) + exception.message
            )
            return arrayList
        }

    }


    /**
     * Moves with moveToNext from before the first row, so an empty cursor gives an empty list. The
     * resolver is fetched inside the try, so a failure there is logged too.
     */
    fun queryMedia(context: Context, str: String, i: Int, i2: Int): List<ItemRecord> {
        val arrayList = ArrayList<ItemRecord>()
        val contentUri = queryConfig.getContentUri()
        val projection = queryConfig.getProjection()
        var str2: String? = null
        var strArr: Array<String>? = null
        // Int.MIN_VALUE as the id means no selection filter
        if (str != Int.MIN_VALUE.toString()) {
            str2 = oO0OOOO0.oOo00OO(byteArrayOf(), 59)
            strArr = arrayOf(str)
        }
        val sortOrder = oO0OOOO0.oOo00OO(byteArrayOf(), 61)

        try {
            val applicationContext = context.applicationContext
            val contentResolver = applicationContext.contentResolver
            val cursor =
                contentResolver.query(contentUri, projection, str2, strArr, sortOrder)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val readItem = queryConfig.readItem(context, cursor)
                    // readItem may return null, and such rows are skipped. The marker test keeps
                    // items that lack at least one marker, so an item with both markers is dropped
                    // even with a positive duration.
                    if (readItem != null && (!readItem.hasUrlMarker() || !readItem.hasAltUrlMarker()) && readItem.duration > 0) {
                        arrayList.add(readItem)
                    }
                }
                cursor.close()
            }
        } catch (exception: Exception) {
            Log.d(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 211),
                oO0OOOO0.oOo00OO(byteArrayOf(), 159) + exception.message
            )
        }
        return arrayList
    }
}
