/*
 * Runs a one-shot countdown on the main dispatcher and calls the subclass's onTimeout when it
 * expires. Starting a countdown again replaces any pending one, and cancelling discards it.
 */
package ad.loader.impl

import app.feed.api.callback.AdLogger
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.codec.cipher.impl.StringCipher

abstract class TimeoutTimer {

    companion object {
        init {
            // Result is discarded; only the decoder call runs when the class loads.
            StringCipher.decrypt(byteArrayOf(), 193)
        }
    }

    /**
     * Holds the single pending countdown; null means none is running, so cancelTimer returns early
     * and logs nothing.
     */
    private var timerJob: Job? = null

    fun cancelTimer() {
        if (timerJob == null) return
        AdLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 152),
            StringDecoder.decode(byteArrayOf(), 99)
        )
        timerJob?.cancel()
        timerJob = null
    }

    fun startTimer(timeout: Long) {
        AdLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 127),
            StringCipher.decrypt(byteArrayOf(), 41) + timeout
        )
        // The earlier countdown is cancelled even when the new timeout is not positive, so
        // startTimer(0) acts as a cancel but leaves the cancelled Job in timerJob.
        timerJob?.cancel()
        if (timeout <= 0) return
        // GlobalScope gives the job no owner; only cancelTimer or a later startTimer stops it.
        // Example: startTimer(5000), then startTimer(3000) one second later, fires onTimeout once,
        // at four seconds.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            AdLogger.logInfo(
                StringDecoder.decode(byteArrayOf(), 27),
                StringDecoder.decode(byteArrayOf(), 239)
            )
            // timerJob is not cleared after firing, so a later cancelTimer still logs and cancels
            // the finished job.
            onTimeout()
        }
    }

    abstract fun onTimeout()
}
