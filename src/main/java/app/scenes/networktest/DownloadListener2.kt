/*
 * Forwards a download's completion, failure and progress callbacks to the manager's listener,
 * keeping running sums in LongRef cells that the caller creates and can also read.
 */
package app.scenes.networktest

import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import app.net.progress.ProgressListener
import kotlin.jvm.internal.Ref

class DownloadListener2(
    private val item: NetworkDownloadManager,
    private val progress: Ref.LongRef,
    private val totalProgress: Ref.LongRef,
) : ProgressListener {
    override fun onFinished(isSuccess: Boolean) {
        item.listener?.onFinished(isSuccess)
    }

    override fun onFailed(exception: Throwable) {
        item.listener?.onFailed(exception)
    }

    override fun onClose() {
    }

    /**
     * Example: progress 1000, increased 500, total 2000 gives progress 1500; totalProgress grows
     * by speedBurst only when increased equals total.
     */
    override fun update(increased: Long, total: Long, speedBurst: Long) {
        progress.element += increased
        if (total == increased) {
            totalProgress.element += speedBurst
        }
        item.listener?.update(increased, progress.element, totalProgress.element)
    }
}
