package app.storage.util

import android.os.CountDownTimer
import android.util.Log
import text.codec.cipher.impl.StringCipher
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.utils.DustHelper
import app.crypto.base64.StringDecoder

class DustCountDownTimer(
    private val helper: DustHelper,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // Invoked when the countdown has finished.
        helper.onIdleAction.invoke()
        helper.resetState(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Invoked for each tick of the countdown timer.
        helper.apply {
            repeatCount++
            val progress = ((repeatCount / 100f) * 100f).toInt()
            elapsed = millisUntilFinished
            // In stage 2 the progress is added to the current cycle and capped at 100.
            cycle = if (stage == 2) {
                val total = currentCycle + progress
                if (total <= 100) total else 100
            } else progress
            Log.d(
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 202) + stage + StringCipher.decrypt(byteArrayOf(), 83) + cycle
            )

            cycleListener(cycle)
        }
    }
}
