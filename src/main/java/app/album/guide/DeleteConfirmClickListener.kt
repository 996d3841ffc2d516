/*
 * On click, runs a deletion job for each of the dialog's items on the IO dispatcher. It then
 * returns to the main thread to notify the listener and dismiss the dialog.
 */
package app.album.guide

import android.view.View
import app.gallery.CompletelyDeleteJob
import app.gallery.RecycledItemHolder
import app.history.sync.SerialExecutor
import app.history.sync.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmClickListener(
    private val dialog: RecycleConfirmFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalScope.launch (Dispatchers.IO){
            for (idx in dialog.items) {
                val holder = RecycledItemHolder(idx)
                // A new SerialExecutor is created for every item.
                SerialExecutor().execute(CompletelyDeleteJob(Task.Holder(holder.job)))
            }
            // The listener callback and dismiss touch UI, so they switch back to the main thread
            // only after the loop finishes.
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }

    }
}
