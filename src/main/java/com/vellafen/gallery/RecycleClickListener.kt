/*
 * Handles a click on the recycled gallery by showing a loading dialog, then adding two steps to a
 * runner started on the activity's lifecycle scope. The first step enqueues one delete task per
 * selected item on an IO coroutine. The second, on the main thread, dismisses the dialog, opens a
 * confirmation fragment with the items, updates the selection and posts a flag event. Each step's
 * run suspends until its launched coroutine resumes it.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.album.guide.ui.ConfirmDeleteFragment
import app.model.flag.Flag
import app.job.SerialTaskQueue
import app.job.Task
import com.app.core.job.action.ActionTask
import app.gallery.action.SelectedItemHolder
import app.job.SelectionManager
import recycled.entity.RecycledItem
import app.storage2.EventTracker
import app.ui.base.BackKeyListener
import com.dn.vi.app.base.helper.StepRunner
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import gallery.recycled.RecycledGalleryActivity
import app.crypto.base64.StringDecoder

class RecycleClickListener(private val activity: RecycledGalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read once here; both steps below use this same collection.
        val selectItems = activity.selectItems()
        activity.loadingDialog.setMessage(StringDecoder.decode(byteArrayOf(), 90))
        if (activity.loadingDialog.isShowing.not()) activity.loadingDialog.show()
        activity.loadingDialog.setOnKeyListener(BackKeyListener)
        // Outside touches don't cancel the dialog; in this listener only the second step dismisses
        // it.
        activity.loadingDialog.setCanceledOnTouchOutside(false)
        val scope = activity.lifecycleScope
        StepRunner(null).apply {
            add(object : StepRunner.Step() {
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepCont = StepRunner.StepContinuation(cont)
                    EventTracker.trackEvent(EncodedStringResolver.resolve(byteArrayOf(), 192))
                    scope.launch(Dispatchers.IO) {
                        selectItems.forEach {
                            SerialTaskQueue().apply {
                                enqueue(ActionTask(Task.DeleteAction(SelectedItemHolder(it).item)))
                            }
                        }
                        // Resumed only after the loop has enqueued a task for every item.
                        stepCont.resume(true)
                    }
                }
            })
            add(object : StepRunner.Step() {
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepCont = StepRunner.StepContinuation(cont)
                    scope.launch(Dispatchers.Main) {
                        if (activity.loadingDialog.isShowing) activity.loadingDialog.dismiss()
                        val items = arrayListOf<RecycledItem>()
                        // Copied into an ArrayList because setItems is given that list type.
                        items.addAll(selectItems)
                        ConfirmDeleteFragment().apply {
                            setItems(items, EncodedStringResolver.resolve(byteArrayOf(), 157))
                            show(activity.supportFragmentManager,
                                    StringDecoder.decode(byteArrayOf(), 253))
                        }
                        SelectionManager.getInstance().updateItems(selectItems, true)
                        EventBus.getDefault().post(Flag(true))
                        stepCont.resume(true)
                    }
                }
            })
        }.let {
            // The runner is built first and only started here, in the lifecycle scope, so its
            // coroutines are cancelled when the activity is destroyed.
            scope.launch {
                it.run()
            }
        }
    }
}
