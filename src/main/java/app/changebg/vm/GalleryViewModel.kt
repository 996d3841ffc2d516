/*
 * Loads images from the media store on the IO dispatcher and keeps rows whose size is at least
 * 1000 bytes and whose file path exists, storing each path as an Item label. It then builds
 * groups, first one holding every image with ad placeholders and then one per parent folder, and
 * publishes them through foldersLiveData. The caller receives the flat list with placeholders.
 */
package app.changebg.vm

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import base.vm.BaseViewModel
import app.di.AppComponentRegistry
import app.binding.Logger
import app.model.catalog.Item
import app.model.catalog.ItemGroup
import app.crypto.base64.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOoOOOo.oo0O0OoO.o000ooO0

class GalleryViewModel: BaseViewModel() {

    val imagesLiveData = MutableLiveData<List<Item>>()
    val foldersLiveData = MutableLiveData<List<ItemGroup>>()
    var contentObserver: ContentObserver? = null

    override fun unregisterObserver() {
        contentObserver?.let {
            AppComponentRegistry.baseAppComponent.context().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun queryImages(): List<Item> {
        val images = ArrayList<Item>()
        // Only the media store query and cursor walk run on IO; the grouping below runs in the
        // caller's context, where assigning LiveData.value requires the main thread.
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), 146)
            // The fixed date string is parsed to epoch milliseconds, with 0 if parsing yields
            // null, then converted to seconds for the first selection argument.
            val now = SimpleDateFormat(o000ooO0.oO0oOOOo(byteArrayOf(), 159)).parse("22.10.2008")?.time ?: 0L
            val selectionArgs = arrayOf(java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(now).toString(), o000ooO0.oO0oOOOo(byteArrayOf(), 160))
            val sortOrder = StringDecoder.decode(byteArrayOf(), 92)
            val context = AppComponentRegistry.baseAppComponent.context()
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, sortOrder
            )
            cursor?.use {
                val columnId = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 176))
                val columnAddedDate = it.getColumnIndexOrThrow(o000ooO0.oO0oOOOo(byteArrayOf(), 107))
                val columnName = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 181))
                val columnPath = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 89))
                val columnSize = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 110))
                while (it.moveToNext()) {
                    val id = it.getLong(columnId)
                    val addedDate = Date(TimeUnit.SECONDS.toMillis(it.getLong(columnAddedDate)))
                    val name = it.getString(columnName)
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // Skip entries without a size or smaller than 1000 bytes
                    val fileSize = it.getString(columnSize)
                    // The size column is read as text; a non-numeric value makes toLong throw out
                    // of the query.
                    if(fileSize.isNullOrEmpty() || fileSize.toLong() < 1000L) continue

                    val filePath = it.getString(columnPath)
                    // Rows are also dropped when the path is empty or no file exists there, so
                    // only paths present on disk are kept.
                    if (!filePath.isNullOrEmpty() && File(filePath).exists()) {
                        val item = Item()
                        item.label = filePath
                        images.add(item)
                    }
                }
            }
        }
        if (images.size > 0) {
            val groups = ArrayList<ItemGroup>()
            // The first group always holds every image with ad placeholders, ahead of the
            // per-folder groups.
            groups.add(ItemGroup(o000ooO0.oO0oOOOo(byteArrayOf(), 31), insertAdSlots(images)))
            for (it in images) {
                val folderName = if (!it.label.isNullOrEmpty()) {
                    val parts = it.label!!.split(File.separator)
                    // For /storage/emulated/0/DCIM/Camera/a.jpg the split gives a leading empty
                    // segment, so parts[size - 2] is Camera; /a.jpg gives two parts and an empty
                    // name, which is skipped.
                    if (parts.size > 2) parts[parts.size - 2] else ""
                } else {
                    ""
                }
                if (folderName.isEmpty()) continue

                val group =
                    groups.find { f -> folderName == f.title } ?: ItemGroup(folderName, ArrayList()).also {
                        groups.add(it)
                    }
                (group.items as ArrayList<Item>).add(it)
            }
            foldersLiveData.value = groups
        }
        Logger.log(o000ooO0.oO0oOOOo(byteArrayOf(), 191) + images.size + StringDecoder.decode(byteArrayOf(), 213))

        // The returned list gets its own ad placeholders, separate from those in the first group.
        return insertAdSlots(images)
    }

    // Inserts an ad placeholder before every ninth item
    fun insertAdSlots(items : List<Item>): List<Item> {
        if (items.isEmpty()) return items

        val itemSize = items.size
        val results = ArrayList<Item>()
        var index = 0
        for (i in 0 until itemSize) {
            // index always equals i, so a placeholder of type 2 goes before items 9, 18 and so on;
            // 20 items give 22 results.
            if(index > 0 && index % 9 == 0) {
                results.add(Item(type = 2))
            }
            results.add(items[i])
            index++
        }
        return results
    }
}
