/*
 * Runs a junk scan on the IO dispatcher. It walks the executor's items and collects every file
 * they report into one Group2, which is attached to a Quota posted to executor.pendingItems. The
 * same Quota is posted at the start, for each found file and at the end, with count moving from
 * 100 to 102 once the walk finishes. The executor's paused flag is set during the walk and cleared
 * at the end, so a scan started meanwhile posts the bundle and returns early.
 */
package app.junk.exec

import android.util.Log
import app.binding.EventDispatcher
import app.data.Group2
import app.data.Quota
import app.data.ListEntry
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class JunkScanCoroutine(
    private val executor: JunkExecutor,
) {

    suspend fun scan() = withContext(Dispatchers.IO) {
        // The first post happens before owner is set, so observers first see count 100 with no
        // group attached.
        val bundle = Quota().apply {
            this.count = 100
            executor.pendingItems.postValue(this)
        }
        Log.d(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 140),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 54)
        )
        EventDispatcher.dispatch(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 48))
        val group2 = Group2(createdAt = 0L, items = ArrayList())
        bundle.owner = group2
        val tasks = executor.items
        // With no items, the bundle is posted with count still 100, and the end-of-scan log and
        // event are never reached.
        if (tasks == null || tasks.isEmpty()) {
            Log.d(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 148),
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 53)
            )
            executor.pendingItems.postValue(bundle)
            return@withContext
        }
        if (executor.paused.get()) {
            executor.pendingItems.postValue(bundle)
            Log.d(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 228),
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 64)
            )
            return@withContext
        }

        // Items are skipped while running is false, but the final post with count 102 and the
        // reset of paused still happen.
        for (task in executor.items) {
            if (executor.running.get()) {
                executor.paused.set(true)
                if (task.scanFiles { item ->
                        (group2.items as ArrayList<ListEntry>).add(item)
                        // createdAt sums the timestamps of found items, so entries stamped 10 and
                        // 25 leave it at 35.
                        group2.createdAt = group2.createdAt + item.timestamp
                        executor.pendingItems.postValue(bundle)
                    }
                ) {
                    executor.pendingItems.postValue(bundle)
                    delay(100L)
                }
            }
        }

        val delta = JunkExecutor.initialCount
        bundle.count = 102
        executor.pendingItems.postValue(bundle)
        Log.d(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 21),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 254)
        )
        EventDispatcher.dispatch(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 166))
        executor.paused.set(false)
    }
}
