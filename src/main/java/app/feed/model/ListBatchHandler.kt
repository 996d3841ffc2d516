/*
 * Caches each non-empty batch of news items in the shared page cache and schedules an upload task
 * for it while holding the cache lock.
 */
package app.feed.model

import oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oOoo0o0O.oOoo0o0O

object ListBatchHandler : (List<NewsBean>) -> Unit {
    override fun invoke(dataList: List<NewsBean>) {
        if (dataList.isNotEmpty()) {
            val pageCache = NetworkModule.pageCache
            // Holding the cache lock serializes adds with other users of it.
            synchronized(pageCache) {
                pageCache.add(dataList)
                if (dataList.isNotEmpty()) {
                    val task = oOoo0o0O(ListUploader(dataList))
                        .o0o00OoO(oo0Oo.o000ooO0.o000ooO0.o0O0o0oO.o000ooO0.oO0OOoOo_3)
                    oo0Oo.o000ooO0.o000ooO0.oooo0o00.o000ooO0.o00(task, null, null, LogPositionAction, 3)
                }
            }
        }
    }
}
