/*
 * Drives an AdListener from a CountDownTimer. Each tick bumps the listener's tick count, stores
 * the remaining time, computes a progress value, logs it and passes it to onProgress. When the
 * timer ends, onFinish runs before isFinished is set, so the flag still reads false inside that
 * callback.
 */
package app.lottie.config

import android.os.CountDownTimer
import android.util.Log
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

class AdInitListener(val listener: AdListener, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        listener.onFinish()
        listener.isFinished = true
    }

    override fun onTick(millisUntilFinished: Long) {
        val currentTick = ++listener.tickCount
        listener.lastTick = millisUntilFinished
        // Dividing by 100 and then multiplying by 100 leaves about the tick count, truncated, so
        // the 37th tick gives roughly 37.
        val progress = ((currentTick.toFloat() / 100) * 100).toInt()
        // Site type 2 adds the base progress, capped at 100.
        val value = if (listener.siteType == 2) {
            // For example, a baseProgress of 40 plus a progress of 70 gives 110, which becomes
            // 100.
            val total = listener.baseProgress + progress
            if (total <= 100) total else 100
        } else progress
        listener.progress = value
        Log.d(
            StringDecoder.decode(byteArrayOf(), 137),
            Base64KeyDecoder.decode(byteArrayOf(), 78) + listener.siteType +
                Base64KeyDecoder.decode(byteArrayOf(), 149) + value
        )
        listener.onProgress(value)
    }
}
