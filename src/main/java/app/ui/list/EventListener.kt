/*
 * Handles a click in the recycled gallery by showing a loading dialog that cannot be cancelled,
 * then queuing two steps on a StepRunner started in the activity's lifecycle scope. The first step
 * saves a decoded string and, on the IO dispatcher, submits a cleanup job for each of the host's
 * tabItems. The second step, on the main dispatcher, dismisses the dialog, shows a
 * RecycleConfirmFragment, updates ListenerRegistry and posts Flag(true) on EventBus. Each step
 * resumes its continuation with true only at the end of its coroutine.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.crypto.base64.Base64KeyDecoder
import com.dn.vi.app.base.helper.StepRunner
import app.ui.base.BackKeyListener
import app.storage.StorageHelper
import app.album.guide.RecycleConfirmFragment
import app.util.flag.Flag
import app.history.sync.ListenerRegistry
import app.history.sync.SerialExecutor
import app.gallery.JobHolder
import app.gallery.RecycledItemCleanupJob
import app.history.sync.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import org.greenrobot.eventbus.EventBus
import app.gallery.recycled.RecycledGalleryActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EventListener(private val host: RecycledGalleryActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both steps and the registry update use this same list reference, while the fragment
        // receives an ArrayList copy.
        val items = host.tabItems
        val loadingMessage = Base64KeyDecoder.decryptBase64(byteArrayOf(), 176)
        host.loadingDialog.message = loadingMessage
        if (!host.loadingDialog.isShowing) {
            host.loadingDialog.show()
        }
        // The back-key listener and the blocked outside touches keep the dialog up until the
        // second step dismisses it.
        host.loadingDialog.setOnKeyListener(BackKeyListener)
        host.loadingDialog.setCanceledOnTouchOutside(false)

        // Steps run one after another: clean up the items, then show the confirmation.
        val runner = StepRunner(null)
        runner.add(object : StepRunner.Step() {
            override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
                val callback = StepRunner.StepContinuation(continuation)
                val message = Base64KeyDecoder.decryptBase64(byteArrayOf(), 234)
                StorageHelper.saveString(message)
                host.lifecycleScope.launch(Dispatchers.IO) {
                    items.forEach { recycleGalleryItem ->

                        SerialExecutor().execute(RecycledItemCleanupJob(Task.Holder(JobHolder(recycleGalleryItem).job)))
                    }
                    // Resuming after the loop lets the runner move to the second step once every
                    // job has been submitted.
                    callback.resume(true)
                }
            }
        })
        runner.add(object : StepRunner.Step() {
            override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
                val callback = StepRunner.StepContinuation(continuation)
                host.lifecycleScope.launch(Dispatchers.Main) {
                    if (host.loadingDialog.isShowing) {
                        host.loadingDialog.dismiss()
                    }
                    RecycleConfirmFragment().apply {
                        setData(
                            ArrayList(items),
                            oO0OOOO0.oOo00OO(byteArrayOf(), 71)
                        )
                        show(
                            this@EventListener.host.supportFragmentManager,
                            oO0OOOO0.oOo00OO(byteArrayOf(), 17)
                        )
                    }
                    ListenerRegistry.instance
                        .updateItems(items, true)
                    EventBus.getDefault().post(Flag(true))
                    callback.resume(true)
                }
            }
        })
        host.lifecycleScope.launch {
            runner.run()
        }

    }
}
