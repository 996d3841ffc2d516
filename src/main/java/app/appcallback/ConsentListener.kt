/*
 * Reacts to the consent toggle. While AppProxy reports a restricted state, it only logs an error.
 * When the toggle is true, it just fetches the EventReceiver instance. When it is false, it drains
 * the MessageScheduler queue and then asks the receiver for an update if the battery flag is set.
 */
package app.appcallback

import app.Logger
import app.crypto.base64.StringDecoder
import app.web.callback.ToggleListener
import app.cache2.AppProxy
import app.battery2.BatteryFlagReader
import app.battery2.EventReceiver
import app.scheduler.handler.MessageScheduler
import app.scheduler.handler.Task
import app.text.codec.EncodedStringResolver

class ConsentListener: ToggleListener {

    override fun onToggled(which: Boolean) {
        if (AppProxy.INSTANCE.isRestricted()) {
            Logger.e(StringDecoder.decode(byteArrayOf(), 89), EncodedStringResolver.decode(byteArrayOf(), 60))
            return
        }
        if (which) {
            EventReceiver.getInstance()
        } else {
            val scheduler = MessageScheduler.INSTANCE
            synchronized(scheduler) {
                scheduler.handler.removeMessages(1)
                // The queue is copied before it is cleared so the loop below still sees the
                // drained tasks. Holding the scheduler lock keeps other code that locks on it from
                // changing the queue in between.
                val tasks = scheduler.pendingTasks.toList()
                scheduler.pendingTasks.clear()
                // Every task taken out of the queue is put into state 3
                for (task: Task? in tasks) {
                    if (task != null) {
                        task.state = 3
                    }
                }
            }
            if (BatteryFlagReader.isFlagSet()) {
                EventReceiver.getInstance().requestUpdate()
            }
        }
    }
}
