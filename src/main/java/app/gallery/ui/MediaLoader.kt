/*
 * Reads media rows from the device's content provider into MediaItem lists. queryItems takes its
 * URI, projection and row mapping from an ImageStore, while loadItems builds its own projection
 * and takes its URI and row mapping from a VideoStore. Both filter by album id unless it equals
 * Int.MIN_VALUE as text. Both log query errors at debug level instead of throwing, and return
 * whatever they collected.
 */
package app.gallery.ui

import android.content.ContentResolver
import android.content.Context
import android.util.Log
import app.gallery.media.ImageStore
import app.gallery.media.MediaItemLoader
import app.gallery.media.VideoQuery
import app.gallery.media.VideoStore
import app.gallery.model.MediaItem
import app.text.codec.EncodedStringResolver
import kotlin.LazyThreadSafetyMode

/**
 * Singleton that queries the device's media through [ContentResolver] and builds
 * [MediaItem] objects.
 */
class MediaLoader {

    private var repository: ImageStore = ImageStore()
    private var cursorMapper: VideoStore = VideoStore()
    var projectionHelper: MediaItemLoader = MediaItemLoader()
    var sortOrderHelper: VideoQuery = VideoQuery()

    companion object {
        // Built on first access; LazyThreadSafetyMode.NONE adds no locking around that creation.
        val instance: MediaLoader by lazy(LazyThreadSafetyMode.NONE) { MediaLoader() }
        private val TAG = EncodedStringResolver.decode(byteArrayOf(), 60)
    }


    /**
     * Returns the items read through [repository]. If [albumId] is not [Int.MIN_VALUE],
     * only the items of that album are returned.
     */
    fun queryItems(context: Context, albumId: String, offset: Int, limit: Int): List<MediaItem> {
        val items = mutableListOf<MediaItem>()

        val imageUri = repository.getImageContentUri()

        val projection = repository.getProjection()

        val selection: String?
        val selectionArgs: Array<String>?
        if (albumId != Int.MIN_VALUE.toString()) {
            // The album id is the only selection argument, so "42" gives selectionArgs ["42"];
            // "-2147483648" takes the else branch instead.
            selection = EncodedStringResolver.decode(byteArrayOf(), 5)
            selectionArgs = arrayOf(albumId)
        } else {
            // Null selection and arguments leave the query unfiltered, returning every row.
            selection = null
            selectionArgs = null
        }

        val sortOrder = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 165)

        try {
            // The result may be null, which skips the loop and returns an empty list.
            val cursor = context.applicationContext.contentResolver.query(
                imageUri, projection, selection, selectionArgs, sortOrder
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val item = repository.readImageFromCursor(context, cursor)
                    // Keeps non-null rows with a positive dateAdded, dropping those that are both
                    // broken and video: a broken image stays, a broken video or a row with
                    // dateAdded 0 is dropped.
                    if (item != null && (!item.isBroken || !item.isVideo()) && item.dateAdded > 0) {
                        items.add(item)
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // Any exception ends the scan; items added before it are still returned.
            Log.d(EncodedStringResolver.decode(byteArrayOf(), 59), EncodedStringResolver.decode(byteArrayOf(), 65) + e.message)
        }

        return items
    }

    /**
     * Returns the items read through [cursorMapper]. If [albumId] is not [Int.MIN_VALUE],
     * only the items of that album are returned.
     */
    fun loadItems(context: Context, albumId: String, offset: Int, limit: Int): List<MediaItem> {
        val items = mutableListOf<MediaItem>()
        val resolver = context.applicationContext.contentResolver

        val selection: String?
        val selectionArgs: Array<String>?

        if (albumId != Int.MIN_VALUE.toString()) {
            selection = EncodedStringResolver.decode(byteArrayOf(), 140)
            selectionArgs = arrayOf(albumId)
        } else {
            selection = null
            selectionArgs = null
        }

        // Nine columns, passed to the query as an array in this order.
        val projection = listOf(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 53),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 25),
            EncodedStringResolver.decode(byteArrayOf(), 207),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 1),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 250),
            EncodedStringResolver.decode(byteArrayOf(), 31),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 204),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 198),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 132)
        )
        val sortOrder = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 20)

        cursorMapper.getContentUri().let { videoUri ->
            try {
                // use closes the cursor even if reading throws; a null cursor skips the block and
                // returns an empty list.
                resolver.query(
                    videoUri, projection.toTypedArray(), selection, selectionArgs, sortOrder
                )?.use { cursor ->
                    cursor.moveToFirst()
                    var shouldAdd: Boolean
                    // do-while reads the row that moveToFirst positioned on before advancing,
                    // stopping when moveToNext returns false.
                    do {
                        val item = cursorMapper.readVideoInfo(context, cursor)
                        // This filter differs from the one in queryItems: a row is kept when it is
                        // broken or video and dateAdded is positive, so a non-broken image is
                        // dropped here.
                        shouldAdd = ((item.isBroken || item.isVideo()) && item.dateAdded > 0)
                        if (shouldAdd) items.add(item)
                    } while (cursor.moveToNext())
                    // use would close the cursor as well; the isClosed check avoids a second
                    // close.
                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                }
            } catch (e: Exception) {
                // Items gathered before the failure are still returned.
                Log.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 98), EncodedStringResolver.decode(byteArrayOf(), 172) + e.message
                )
            }
        }

        return items
    }
}
