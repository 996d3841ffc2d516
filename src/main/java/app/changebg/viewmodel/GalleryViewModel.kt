/*
 * Loads device images from the media store on the IO dispatcher and keeps only those with a size
 * of at least 1000 and an existing file. When any remain, they are published to the albums live
 * value. The first group holds every kept image with spacer items added, and the groups after it
 * collect images by parent folder name, in order of first appearance. The same spaced list is
 * returned, so one call feeds both albums and the caller's flat list.
 */
package app.changebg.viewmodel

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.AppComponentHolder
import app.gallery.model.BackgroundGroup
import app.gallery.model.BackgroundItem
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.ui.base2.ScalePresenter
import app.util.safeGet
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.base64.StringDecoder
import lib.lifecycle.LiveValue

class GalleryViewModel : ScalePresenter() {
    val images = LiveValue<List<BackgroundItem>>()
    val albums = LiveValue<List<BackgroundGroup>>()
    var contentObserver: ContentObserver? = null

    suspend fun queryImages(): List<BackgroundItem> {
        val imageList = mutableListOf<BackgroundItem>()
        withContext(Dispatchers.IO) {
            // The selection, its arguments and the sort order come from decoded strings. The first
            // argument is a fixed date converted to epoch seconds, or 0 when parsing yields null.
            val selection = Base64KeyDecoder.decode(byteArrayOf(), 181)
            val selectionArgs = arrayOf(
                TimeUnit.MILLISECONDS.toSeconds(
                    SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 9)).parse("22.10.2008")?.time ?: 0L
                ).toString(),
                StringDecoder.decode(byteArrayOf(), 187)
            )
            val sortOrder = StringDecoder.decode(byteArrayOf(), 60)
            val app = AppComponentHolder.baseAppComponent.application
            // A null cursor leaves the list empty, and use closes the cursor even when a column
            // lookup throws.
            app.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                emptyArray(), selection, selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 191))
                val dateTaken = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 0))
                val displayName = cursor.getColumnIndexOrThrow(Base64KeyDecoder.decode(byteArrayOf(), 131))
                val dataPosition = cursor.getColumnIndexOrThrow(Base64KeyDecoder.decode(byteArrayOf(), 13))
                val fileSize = cursor.getColumnIndexOrThrow(Base64KeyDecoder.decode(byteArrayOf(), 177))
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateTaken)))
                    val name = cursor.getString(displayName)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val s = cursor.getString(fileSize)
                    // A null or empty size string counts as 0, so such rows fall below the size
                    // threshold and are dropped.
                    val size = if (!s.isNullOrEmpty()) {
                        s.toLong()
                    } else {
                        0L
                    }
                    // Skip images smaller than 1000
                    if (size < 1000) {
                        continue
                    }
                    val p = cursor.getString(dataPosition)
                    // Skip entries without an existing file
                    if (p.isNullOrEmpty() || !File(p).exists()) {
                        continue
                    }
                    val item = BackgroundItem()
                    item.path = p
                    imageList.add(item)
                }
            }

        }

        // With no images, no groups are built and albums keeps its previous value.
        if (imageList.size > 0) {
            val ret: MutableList<BackgroundGroup> = mutableListOf()
            // This first group receives the spaced list, while the folder groups below receive the
            // plain items.
            ret.add(BackgroundGroup(Base64KeyDecoder.decode(byteArrayOf(), 28), addAdSpacing(imageList)))
            // Group the images by the name of their folder
            for (image in imageList) {
                val s = image.path?.let {
                    if (it.isNullOrEmpty()) {
                        ""
                    } else {
                        // For example, "/a/b/c.jpg" splits into "", "a", "b" and "c.jpg", and the
                        // second-to-last entry gives the album "b". Shorter paths yield "" and are
                        // not grouped.
                        val e2 = it.split(File.separator)
                        if (e2.size >= 2) {
                            safeGet(e2, e2.size - 2)
                        } else {
                            ""
                        }
                    }
                } ?: ""
                if (s.isNotEmpty()) {
                    // Titles are matched by linear search, so each folder name gets exactly one
                    // group.
                    var album = ret.firstOrNull { it.title == s }
                    if (album == null) {
                        album = BackgroundGroup(s, mutableListOf()).also { ret.add(it) }
                    }
                    album.items.add(image)
                }
            }
            // This runs after withContext returns, so it is on the caller's context rather than
            // IO.
            albums.value = ret
        }
        LogManager.debug(StringDecoder.decode(byteArrayOf(), 55) + imageList.size + StringDecoder.decode(byteArrayOf(), 168))
        // Spacing is computed again here, giving a new list separate from the one stored in the
        // first group.
        return addAdSpacing(imageList)
    }

    /**
     * Returns a new list with a BackgroundItem(2) marker before indices 9, 18 and so on. For
     * example, 20 items become 22 entries. An empty input is returned as the same instance.
     */
    fun addAdSpacing(target: List<BackgroundItem>): List<BackgroundItem> {
        if (target.isEmpty()) {
            return target
        }
        val items: MutableList<BackgroundItem> = arrayListOf()
        val len = target.size
        // Insert an item of type 2 before every ninth item
        for (i in 0 until len) {
            // The i > 0 check keeps a marker off the front. A list of exactly 9 items gets no
            // marker, because index 9 does not exist.
            if (i > 0 && i % 9 == 0) {
                items.add(BackgroundItem(2))
            }
            target[i].let {
                items.add(it)
            }
        }
        return items
    }

    /**
     * Unregisters any held observer from the application's content resolver. The field itself is
     * left unchanged.
     */
    override fun onStart() {
        contentObserver?.let {
            AppComponentHolder.baseAppComponent.application.contentResolver.unregisterContentObserver(it)
        }
    }
}
