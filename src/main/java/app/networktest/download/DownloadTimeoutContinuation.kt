/*
 * Waits five seconds, logs a warning, then disposes the view model's network repository. It
 * returns null when that repository is null.
 */
package app.networktest.download

import app.crypto.base64.Base64KeyDecoder
import app.shell.traffic.LogWriter
import kotlinx.coroutines.delay

class DownloadTimeoutContinuation(private val viewModel: NetworkTestViewModel){
    suspend operator fun invoke(): Unit? {
        // If the coroutine is cancelled during this delay, nothing is logged or disposed.
        delay(5000L)
        val tag: String = Base64KeyDecoder.decode(byteArrayOf(), 222)
        val msg: String = Base64KeyDecoder.decode(byteArrayOf(), 91)
        LogWriter.logWarn(tag, msg)

        return viewModel.netRepository?.dispose()
    }
}
