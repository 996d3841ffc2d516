/*
 * Handles the outcome of one removal task: logs its mediaId with the result, gives the caller's
 * consumer the item when the check on result passes and null otherwise, then asks the manager to
 * start the next queued task.
 */
package app.gallery.remove

import android.content.Context
import app.core.values.ValueConsumer
import app.gallery.model.MediaItem
import app.log4.Logs

/**
 * 单个删除任务的结果回调，回传删除的item后开始下一个删除任务
 */
class RemoveResultCallback(
    val task: RemoveTaskManager.RemoveTask,
    val manager: RemoveTaskManager,
    val context: Context,
    val callback: ValueConsumer<MediaItem?>
) : ValueConsumer<Boolean> {

    override fun accept(result: Boolean) {
        Logs.logInfo(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 21),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 215) + task.item.mediaId
                    + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 197) + result
        )
        if (oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oO0O00(byteArrayOf(), 63, result)) {
            callback.accept(task.item)
        } else {
            callback.accept(null)
        }
        // Runs after the consumer is told, so each outcome is reported before the next removal
        // begins.
        manager.startNextRemoval(context, callback)
    }
}
