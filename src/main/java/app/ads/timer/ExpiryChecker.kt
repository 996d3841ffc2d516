package app.ads.timer

import android.util.Log
import app.util.text.codec.crypt.TextCodec
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.o00

internal class ExpiryChecker(private val owner: ScreenAdTask) : o00<Long, Boolean> {
    override fun apply(t: Long): Boolean {
        val task = owner
        return if (System.currentTimeMillis() - task.lastLoadTime > task.retryDelay) {
            Log.d(TextCodec.decode(byteArrayOf(), 237), TextCodec.decode(byteArrayOf(), 118))
            true
        } else {
            false
        }
    }
}
