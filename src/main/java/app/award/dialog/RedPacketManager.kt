package app.award.dialog

import android.app.Application
import app.base.AppComponentHolder
import app.base.LifecycleTaskQueue
import app.ui.dialog.IntDialog
import o00oOo00.oOOoOO0O.oo0OooOO_2
import app.dispatch.ooo0000O

class RedPacketManager(component: oo0OooOO_2) {
    val application: Application
    var component: oo0OooOO_2
    var helper: LifecycleTaskQueue

    init {
        val appComponent = AppComponentHolder.baseAppComponent
        application = appComponent.application
        this.component = component
        this.helper = LifecycleTaskQueue(component)
    }

    fun execute(dialog: IntDialog, manager: ooo0000O, tag: String, callback: (Int) -> Unit) {
        helper.post(RedPacketTask(dialog, manager, tag, callback))
    }

    class RedPacketTask(
        val dialog: IntDialog,
        val manager: ooo0000O,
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
