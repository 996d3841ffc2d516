/*
 * Passes a download ProgressListener's events on to the owning request's subscription, adding
 * running byte counts.
 */
package app.networktest.download

import app.download.progress.ProgressListener
import kotlin.jvm.internal.Ref

internal class ProgressForwarder(
    private val owner: LifecycleRequest,
    private val downloaded: Ref.LongRef,
    private val total: Ref.LongRef
) : ProgressListener {
    override fun onClose() {
    }

    override fun onComplete(success: Boolean) {
        owner.subscription?.onComplete(success)
    }

    override fun onFailed(e: Throwable) {
        owner.subscription?.onFailed(e)
    }

    /**
     * Adds each offset to the shared downloaded count, and adds contentLength only when offset
     * equals bytesRead: update(100,100,1000) gives 100 of 1000, then update(50,150,1000) gives 150
     * of 1000.
     */
    override fun update(offset: Long, bytesRead: Long, contentLength: Long) {
        downloaded.element = downloaded.element + offset
        if (offset == bytesRead) {
            total.element = total.element + contentLength
        }
        owner.subscription?.update(offset, downloaded.element, total.element)
    }
}
