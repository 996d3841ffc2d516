/*
 * Turns download progress callbacks into speed-test results on the view model. update reports at
 * most once per 50 ms, each time giving the average bytes per second since startTime. onFailed and
 * onFinished cancel the download, and onClose resumes the suspended caller with true.
 */
package app.scenes.networktest

import androidx.lifecycle.LifecycleOwner
import app.feature.permission.LogUtil
import app.crypto.base64.StringDecoder
import app.model.TaggedValue
import app.net.progress.ProgressListener
import app.util.ByteDecoderUtil
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SpeedTestCallback(
    url: String,
    val lastUpdateTime: Ref.LongRef,
    val startTime: Long,
    val continuation: Continuation<Boolean>,
    val viewModel: NetworkTestViewModel,
    val lifecycleHost: LifecycleOwner
) : ProgressListener {

    override fun onClose() {
        continuation.resumeWith(Result.success(true))
    }

    override fun onFinished(success: Boolean) {
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 181))
        // Cancels regardless of the success flag.
        viewModel.downloadManager?.cancel()
    }

    override fun update(total: Long, recv: Long, speed: Long) {
        val currentT = System.currentTimeMillis()
        // Report progress at most once every 50 ms
        if (currentT - lastUpdateTime.element < 50) {
            return
        }
        // Storing the accepted time in the shared LongRef makes the next 50 ms gap count from this
        // report.
        lastUpdateTime.element = currentT
        // Example: recv of 2,000,000 bytes at 4000 ms after startTime gives 2,000,000 / 4.0 =
        // 500,000 bytes per second.
        val downloadSpeedByteSpeed = (recv / ((currentT - startTime) / 1000f)).toLong()
        LogUtil.log(
            ByteDecoderUtil.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 215) + downloadSpeedByteSpeed
        )
        // postValue may be called from any thread; tag 0 marks a speed sample, while onFailed uses
        // -1.
        viewModel.resultLiveData.postValue(
            TaggedValue(
                0,
                ByteDecoderUtil.decode(byteArrayOf(), 242),
                downloadSpeedByteSpeed
            )
        )
    }

    override fun onFailed(t: Throwable) {
        LogUtil.log(ByteDecoderUtil.decode(byteArrayOf(), 174), ByteDecoderUtil.decode(byteArrayOf(), 222))
        // setValue, unlike postValue above, must run on the main thread.
        viewModel.resultLiveData.setValue(
            TaggedValue(
                -1, t.message
            )
        )
        viewModel.downloadManager?.cancel()
    }
}
