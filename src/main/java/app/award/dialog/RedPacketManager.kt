/*
 * Queues dialog shows on a LifecycleTaskQueue bound to the given LifecycleOwner. Each queued
 * RedPacketTask calls showIfAbsent on the dialog and hands every value it emits, converted to Int,
 * to the caller's callback.
 */
package app.award.dialog

import android.app.Application
import app.base.AppComponentHolder
import app.base.LifecycleTaskQueue
import app.ui.dialog.IntDialog
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager

class RedPacketManager(component: LifecycleOwner) {
    val application: Application
    var component: LifecycleOwner
    var helper: LifecycleTaskQueue

    init {
        val appComponent = AppComponentHolder.baseAppComponent
        application = appComponent.application
        this.component = component
        this.helper = LifecycleTaskQueue(component)
    }

    /**
     * execute only posts the task. Showing happens later, when the queue runs it.
     */
    fun execute(dialog: IntDialog, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        helper.post(RedPacketTask(dialog, manager, tag, callback))
    }

    class RedPacketTask(
        val dialog: IntDialog,
        val manager: FragmentManager,
        val tag: String,
        val callback: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            oOO0oOOo.oO0OOOO0.oO0OOOO0.OooooOo.oO0OOOO0.OooOOO0(
                dialog.showIfAbsent(manager, tag),
                null,
                null,
                { callback(it.toInt()) },
                3
            )
        }
    }

    companion object
}
