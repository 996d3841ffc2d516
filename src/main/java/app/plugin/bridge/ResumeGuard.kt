/*
 * Launches an activity request only when the given context is a FragmentActivity that is alive and
 * resumed, and otherwise returns early, logging only the wrong-type case. The request carries a
 * decoded string and has payloadMap cleared. Launch failures go to ErrorLogConsumer, which logs
 * the ErrorInfo with a decoded tag and message.
 */
package app.plugin.bridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ads.dialog.ActivityLauncher
import app.crash.LogUtil
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import app.data.Consumer2
import app.ui.host.model.ErrorInfo
import app.splash2.SplashActivity

object ResumeGuard {

    init {
        // Decoded once on class initialisation; the result is not kept.
        TextDecoder.decode(byteArrayOf(), 3)
    }

    @JvmStatic
    fun showDialogIfResumed(context: Context?) {
        // A context that is not a FragmentActivity, including null, has no lifecycle to check, so
        // its string form is logged and the call ends.
        if (context !is FragmentActivity) {
            LogUtil.logError(
                StringDecoder.decode(byteArrayOf(), 144),
                TextDecoder.decode(byteArrayOf(), 196) + context + TextDecoder.decode(byteArrayOf(), 138)
            )
            return
        }
        // Destroyed or finishing activities are skipped silently, before the lifecycle state is
        // read.
        if (context.isDestroyed || context.isFinishing) return
        val currentState = context.lifecycle.currentState
        // Any state other than RESUMED drops the request without logging.
        if (currentState != Lifecycle.State.RESUMED) return

        val bs = byteArrayOf()
        // Reverses the chained XOR encoding of the byte array.
        for (i in 8 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is XORed with a fixed key instead of a neighbour.
        bs[0] = (250 xor bs[0].toInt()).toByte()
        val request = SplashActivity.AdRequest(
            String(bs, Charsets.UTF_8)
        )
        request.payloadMap = false
        // The true flag and ErrorLogConsumer are passed straight to ActivityLauncher, and failures
        // come back as ErrorInfo to the consumer.
        ActivityLauncher.launch(context, request, true, ErrorLogConsumer)
    }

    object ErrorLogConsumer : Consumer2<ErrorInfo> {
        override fun accept(result: ErrorInfo) {
            val tag = TextDecoder.decode(byteArrayOf(), 42)
            val bs = byteArrayOf()
            // Reverses the chained XOR encoding of the byte array.
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // As in the outer method, the first byte is undone with a fixed key because it has no
            // earlier byte.
            bs[0] = (124 xor bs[0].toInt()).toByte()
            LogUtil.logError(
                tag,
                String(bs, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 84) + result
            )
        }
    }
}
