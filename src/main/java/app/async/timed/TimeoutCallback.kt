/*
 * Runs one cancellable countdown that calls the subclass's onTimeout when it ends. startTimer
 * replaces any pending countdown with a new coroutine on the main dispatcher, and cancelTimer
 * stops it. Both share the timeoutJob field, so at most one countdown from this object is pending
 * at a time.
 */
package app.async.timed

import app.ad.view.event.AdDefaults
import app.ads.logging.log
import app.crypto.base64.Base64KeyDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

abstract class TimeoutCallback {
    companion object {
        // Decoded once at class load; the result is not kept.
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 236)
        }
    }

    var timeoutJob: Job? = null

    abstract fun onTimeout()

    fun startTimer(timeoutMs: Long) {
        AdDefaults.log(StringDecoder.decode(byteArrayOf(), 202), Base64KeyDecoder.decryptBase64(byteArrayOf(), 101) + timeoutMs)
        timeoutJob?.cancel()
        // A zero or negative timeout only cancels the previous countdown, so startTimer(0) leaves
        // no timer running.
        if (timeoutMs <= 0) return
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMs)
            AdDefaults.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 121))
            onTimeout()
        }
    }

    fun cancelTimer() {
        if (timeoutJob == null) return
        AdDefaults.log(StringDecoder.decode(byteArrayOf(), 112), Base64KeyDecoder.decryptBase64(byteArrayOf(), 251))
        timeoutJob?.cancel()
        timeoutJob = null
    }
}
