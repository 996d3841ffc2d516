/*
 * Loads image entries from external storage through the content resolver and turns them into
 * PhotoItem objects. queryImages runs the query and the cursor walk on Dispatchers.IO. It keeps
 * only rows whose size field is at least 1000 and whose path names a file that exists, then
 * returns the list on the caller's context. parseDateToSeconds supplies one of the selection
 * arguments, and onCleared unregisters whatever ContentObserver is held in observer.
 */
package app.photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.bridge.ResourceHelper
import app.log3.LogManager
import app.mvvm.lifecycle.BaseViewModel
import app.photo.pager.PhotoItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o00oOo00.oOOoOO0O.oO0O000

class PhotoViewModel : BaseViewModel() {

    val images = oO0O000<List<PhotoItem>>()

    /**
     * Nullable so onCleared can skip unregistering when no observer has been assigned.
     */
    var observer: ContentObserver? = null

    /**
     * Suspends the caller: imageList is filled inside the IO block and returned only after that
     * block finishes.
     */
    suspend fun queryImages(): List<PhotoItem> {
        val imageList = ArrayList<PhotoItem>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()

            val selection = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 28)
            // The first argument is the seconds value of 22.10.2008 from parseDateToSeconds, so it
            // depends on the device time zone.
            val selectionArgs = arrayOf(
                parseDateToSeconds(22, 10, 2008).toString(),
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 70)
            )
            val sortOrder = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 227)
            val cursor = application.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            // A null cursor leaves the list empty, and use closes the cursor even if reading a row
            // throws.
            cursor?.use {
                // Each lookup throws IllegalArgumentException if its column is missing, which
                // aborts the whole query before any row is read.
                val idColumn = it.getColumnIndexOrThrow(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 57))
                val dateColumn = it.getColumnIndexOrThrow(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 51))
                val labelColumn = it.getColumnIndexOrThrow(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 139))
                val pathColumn = it.getColumnIndexOrThrow(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 163))
                val sizeColumn = it.getColumnIndexOrThrow(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 124))

                LogManager.debug(
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 69) + it.count +
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 183)
                )
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    // The column is read as seconds and converted to milliseconds for Date, so
                    // 1700 becomes 1700000 ms.
                    val date = Date(
                        TimeUnit.SECONDS.toMillis(
                            it.getLong(dateColumn)
                        )
                    )
                    val label = it.getString(labelColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val fileSize = it.getString(sizeColumn)
                    ResourceHelper.getInstance().log(
                        OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 58) + fileSize
                    )
                    // Size arrives as text: a null or empty value skips the row, "999" is skipped
                    // and "1000" passes, while non-numeric text makes toLong throw
                    // NumberFormatException.
                    if (!fileSize.isNullOrEmpty() && fileSize.toLong() >= 1000) {
                        val path = it.getString(pathColumn)
                        if (path.isNullOrEmpty()) continue
                        ResourceHelper.getInstance().log(
                            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 60) + path
                        )
                        // Rows whose file is not present on disk at query time are dropped.
                        if (File(path).exists()) {
                            val image = PhotoItem(
                                path
                            )
                            imageList.add(image)
                        }
                    }
                }
            }
        }
        LogManager.debug(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 34) + imageList.size +
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 101)
        )
        return imageList
    }

    private fun parseDateToSeconds(day: Int, month: Int, year: Int): Long {
        // Builds a string such as "22.10.2008" from the arguments and parses it with the helper's
        // pattern in the default locale and time zone, then converts milliseconds to seconds; a
        // null parse result yields 0.
        val format = SimpleDateFormat(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 138))
        return TimeUnit.MILLISECONDS.toSeconds(format.parse("$day.$month.$year")?.time ?: 0L)
    }

    override fun onCleared() {
        observer?.let {
            application.contentResolver.unregisterContentObserver(it)
        }
    }
}
