/*
 * Walks the executor's items, adds each scanned entry to one shared Group2 and reports it with
 * code 101, then reports 102 once at the end. The Quota that wraps the group is posted only when
 * pendingItems holds no value.
 */
package app.junk.exec

import android.util.Log
import app.crypto.base64.StringDecoder
import app.data.Group2
import app.data.ListEntry
import app.data.Quota
import app.data.TriConsumer

fun junkExecutorCoroutine(
    executor: JunkExecutor,
    callBack: TriConsumer<Int, ListEntry, Group2>?,
) {
    var group2 = Group2(items = ArrayList<ListEntry>(), createdAt = 0)
    // The Quota holds the same group2 object, so entries added later show in the posted value.
    var quota = Quota(106, group2)

    if (executor.items == null || executor.items.isEmpty()) {
        Log.d(
            StringDecoder.decode(byteArrayOf(), 25),
            StringDecoder.decode(byteArrayOf(), 214)
        )
        return
    }
    for (item in executor.items) {
        // Items are skipped, not aborted, while running is false, so the 102 callback still fires.
        if (!executor.running.get()) {
            continue
        }
        item.scanFiles { o ->


            (group2.items as ArrayList<ListEntry>).add(o)
            // createdAt holds a running sum of timestamps: entries with timestamps 5 and 7 leave
            // it at 12.
            group2.createdAt += o.timestamp
            callBack?.accept(101, o, group2)
        }
    }
    callBack?.accept(102, null, group2)

    if (executor.pendingItems.value == null) {
        executor.pendingItems.postValue(quota)
    }
}
