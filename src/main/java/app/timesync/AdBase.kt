/*
 * Holds time listeners by name and schedules OnlineTimeWork each time one registers.
 */
package app.timesync

import app.base.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object AdBase {
    @JvmField
    val listeners = ConcurrentHashMap<String, TimeListener>()

    @JvmStatic
    fun registerListener(name: String, listener: TimeListener) {
        // A repeated name replaces the earlier listener, and the work is enqueued on every call.
        listeners[name] = listener

        // Schedule the work
        val ctx = AppComponentHolder.baseAppComponent.context
        OnlineTimeWork.enqueue(ctx, 0L)
    }
}
