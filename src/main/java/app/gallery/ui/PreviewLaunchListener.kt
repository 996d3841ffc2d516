/*
 * Click handler that enqueues a DeleteAction for the item shown in the host PreviewActivity from a
 * GlobalScope coroutine. Then, on the main thread, it removes that item from SelectionManager,
 * posts Flag(true) and shows an options dialog.
 */
package app.gallery.ui

import android.view.View
import app.gallery.action.DeleteAction
import app.gallery.action.SelectedItemHolder
import app.job.ValueHolder
import app.job.SelectionManager
import app.job.SerialTaskQueue
import app.model.flag.Flag
import app.preview.PreviewActivity
import event.hub.core.EventHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.strings.StringDecryptor

class PreviewLaunchListener(val host: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        GlobalScope.launch {
            // Each click creates its own SerialTaskQueue, so actions from separate clicks share no
            // queue.
            val queue = SerialTaskQueue()
            val action =
                DeleteAction(SelectedItemHolder((host.items[host.currentPosition])
                    .let { ValueHolder(it) }.value))
            queue.enqueue(action)
            // UI updates run on the main thread
            withContext(Dispatchers.Main) {
                val item = host.items[host.currentPosition]
                SelectionManager.getInstance().removeItem(item)
                EventHub.getDefault().post(Flag(true))
                // Both dialog callbacks are shared FlagLambda instances whose invoke does nothing
                // for flags 0 and 1.
                PreviewActivity.showOptionsDialog(
                    host,
                    StringDecryptor.decrypt(byteArrayOf(), 203),
                    FlagLambda.ZERO,
                    FlagLambda.ONE
                )
            }

        }
    }
}
