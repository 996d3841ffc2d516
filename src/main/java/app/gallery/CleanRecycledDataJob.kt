/*
 * Deletes gallery items last updated more than seven days ago, removing each item's file and
 * database row on an IO coroutine, then reports how many were removed through the event
 * dispatcher. run returns true immediately, before the background work finishes.
 */
package app.gallery

import android.util.Log
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.gallery.viewmodel.GalleryDao
import app.gallery2.GalleryDatabase
import app.history.sync.Task
import app.ui.text.DayUtils
import app.util.bytes2.StringHelper
import app.util2.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

class CleanRecycledDataJob : Task {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 190)
        }
    }

    // 执行任务
    override fun run(): Boolean {
        val galleryDao: GalleryDao =GalleryDao(GalleryDatabase.galleryDatabase.galleryDao())
        // 在后台线程上执行异步操作
        GlobalScope.launch(Dispatchers.IO) {
            val items = galleryDao.dao.getAll()// 获取所有项目
            Log.d(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 5) + items.size)

            var del = 0
            for (item in items) {
                val cha: Int = DayUtils.daysSince(item.updatedAt)// 计算时间差
                // Strictly greater, so an item 7 days old is kept and one 8 days old is deleted.
                if (cha > 7) {// 超过 7 天的项目被删除
                    Log.d(Base64KeyDecoder.decode(byteArrayOf(), 111), Base64KeyDecoder.decode(byteArrayOf(), 147) + item.title)
                    del += 1

                    // The title serves as the file path, and the row is deleted whatever this call
                    // returns.
                    FileUtils.delete(item.title)
                    galleryDao.deleteItem(item)
                }
            }

            // 如果有删除的项目，上报删除数量
            if (del > 0) {
                // Only reached when something was deleted, so a sweep that removes nothing sends
                // no event; the count is sent as text, e.g. 3 becomes "3".
                val strDel = del.toString()
                val objMap = StringHelper.decodedMapOf(
                    byteArrayOf(),
                    210,
                    strDel
                )
                objMap.put(Base64KeyDecoder.decode(byteArrayOf(), 24), strDel)

                StringHelper.trackDecoded(byteArrayOf(), 0xF3, EventDispatcher.INSTANCE, objMap)
            }
        }

        return true
    }
}
