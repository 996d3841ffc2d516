/*
 * On a click, launches a coroutine that queues a RecycledItemCleanupJob for the current preview
 * item on a new SerialExecutor. It then switches to the IO dispatcher, unregisters that item from
 * ListenerRegistry, posts Flag(true) on the default EventBus and opens the item menu.
 */
package app.ui.list

import android.view.View
import app.history.sync.SerialExecutor
import app.gallery.JobHolder
import app.gallery.RecycledItemCleanupJob
import app.history.sync.ListenerRegistry
import app.history.sync.Task
import app.util.flag.Flag
import app.gallery3.GalleryPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import org.greenrobot.eventbus.EventBus

class PreviewClickListener(private val viewModel: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        GlobalScope.launch {
            SerialExecutor().apply {
                // The current item is looked up here and again on the IO step, each time from
                // items at currentPosition.
                val jobHolder = JobHolder(viewModel.items[viewModel.currentPosition])
                execute(RecycledItemCleanupJob(Task.Holder(jobHolder.job)))
            }

            withContext(Dispatchers.IO) {
                val item = viewModel.items[viewModel.currentPosition]
                ListenerRegistry.instance.unregister(item)

                EventBus.getDefault().post(Flag(true))

                // Both menu callbacks are empty, so no menu choice triggers further work here.
                viewModel.showItemMenu(oO0OOOO0.oOo00OO(byteArrayOf(), 26), {}, {})
            }
        }
    }
}
