/*
 * Purges recycled entries whose deletion lies more than seven days back. run() starts an IO
 * coroutine on GlobalScope and returns true at once, so the purge finishes after the caller has
 * moved on. Each expired entry has its cached file deleted and its record removed through
 * RecycledRepository. One event carrying the removed count is reported, and only when at least one
 * entry was removed.
 */
package app.gallery.action

import android.util.Log
import app.stats.EventReporter
import app.files.FileCacheHelper
import app.job.Task
import app.gallery.repository.RecycledRepository
import app.gallery.format.DateUtil
import app.protect.support.codec.EncodedCalls
import support.text.TextDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CleanRecycledJob : Task {
    override fun run(): Boolean {
        //清理大于7天的图片
        val dao = GalleryDataBase.databaseLazy.value.galleryDao()
        val repo = RecycledRepository(dao)
        GlobalScope.launch(Dispatchers.IO) {
            val recycledItemList = repo.dao.getAllSnapshot()
            Log.d(
                TextDecoder.decode(byteArrayOf(), 146),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 135) + recycledItemList.size
            )
            var removeTotalCount = 0
            recycledItemList.forEach {
                // The comparison is strict: an entry for which daysSince returns 7 is kept, while
                // one returning 8 is purged.
                if (DateUtil.daysSince(it.deletedAt) > 7) {
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 81),
                        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 81) + it.title
                    )
                    removeTotalCount++
                    FileCacheHelper.delete(it.title)
                    // The record is removed whatever FileCacheHelper.delete returned, unlike
                    // CompletelyDeleteJob, which checks that result first.
                    repo.delete(it)
                }
            }
            if (removeTotalCount > 0) {
                //有删除才触发Event
                val countText = removeTotalCount.toString()
                val params = EncodedCalls.newParamsMap(byteArrayOf(), 169, countText)
                // The same count string is also put into the parameter map under a second key
                // before the map is passed to reportEvent.
                params.put(TextDecoder.decode(byteArrayOf(), 227), countText)
                EncodedCalls.reportEvent(byteArrayOf(), 45, EventReporter, params)
            }
        }
        return true
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 241)
        }
    }
}
