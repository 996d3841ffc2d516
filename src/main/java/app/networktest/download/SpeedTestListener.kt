/*
 * Turns download progress callbacks into updates on NetworkTestViewModel and resumes a suspended
 * caller when the transfer closes. update posts at most one speed report per 50 ms. onFailed posts
 * a failure result, and it and onComplete both dispose netRepository. onClose resumes the
 * continuation with true.
 */
package app.networktest.download

import app.download.progress.ProgressListener
import app.download.value.Envelope
import app.shell.traffic.LogWriter
import app.util.bytes2.StringHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * throttle is a mutable holder, so the time of the last report persists between update calls.
 */
class SpeedTestListener(
    basePath: String,
    private val throttle: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val clock: LifecycleOwner
) : ProgressListener {
    override fun onComplete(success: Boolean) {
        LogWriter.instance.logWarn(oO0OOOO0.oOo00OO(byteArrayOf(), 94),
            StringHelper.decode(byteArrayOf(), 66))
        viewModel.netRepository?.dispose()
    }

    override fun onClose() {
        // A continuation may be resumed only once, and a second resume throws
        // IllegalStateException, so onClose must fire once per listener.
        continuation.resume(true)
    }

    override fun onFailed(e: Throwable) {
        LogWriter.instance.logWarn(
            oO0OOOO0.oOo00OO(byteArrayOf(), 214),
            oO0OOOO0.oOo00OO(byteArrayOf(), 208))

        // Code -1 marks failure, carrying e.message, which may be null.
        viewModel.netDelay.oOoOo00O(Envelope(-1, e.message))
        viewModel.netRepository?.dispose()
    }

    override fun update(total: Long, downloaded: Long, remaining: Long) {
        val clockTime = System.currentTimeMillis()
        // report at most once every 50 ms
        if( clockTime - throttle.element < 50){
            return;
        }
        throttle.element = clockTime
        // Average speed since startTime: 5,000,000 downloaded after 2,500 ms gives 2.5 s and a
        // speed of 2,000,000 per second.
        val timeElapsed = (clockTime - startTime).toFloat() / 1000.0f
        val speed = (downloaded / timeElapsed).toLong()
        LogWriter.instance.logWarn(oO0OOOO0.oOo00OO(byteArrayOf(), 31) , StringHelper.decode(byteArrayOf(), 63) + speed)

        // Code 0 marks a progress report that carries the computed speed.
        viewModel.netDelay.o00Oo000(Envelope(0, oO0OOOO0.oOo00OO(byteArrayOf(), 176), speed))
    }
}
