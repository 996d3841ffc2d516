/*
 * Deletes the confirm dialog's items when the button is clicked. Each item's ActionHolder target
 * is wrapped in a CompletelyDeleteJob task and queued. The dialog's listener is then told, and the
 * dialog closes.
 */
package app.album.guide.ui

import android.view.View
import app.job.SerialTaskQueue
import app.gallery.action.ActionHolder
import app.job.Task
import app.gallery.action.CompletelyDeleteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmDeleteClickListener(val dialog: ConfirmDeleteFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // delete jobs are queued off the main thread, the dialog is closed on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            // A new SerialTaskQueue is created for each item. If items is empty, the code goes
            // straight to notifying the listener and dismissing.
            dialog.items.forEach {
                SerialTaskQueue().enqueue(
                    Task(
                        CompletelyDeleteJob(
                            ActionHolder(it).target
                        )
                    )
                )
            }
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
