package app.scenes.networktest

import app.crypto.base64.StringDecoder
import app.feature.permission.LogUtil
import kotlinx.coroutines.delay

/** Ends the speed test's download after five seconds. */
suspend fun networkTestTask(viewModel: NetworkTestViewModel) {
    delay(5000L)
    LogUtil.log(StringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 91))
    viewModel.downloadManager?.cancel()
}
