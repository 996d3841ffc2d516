/*
 * Handles a stream error by casting the value to Throwable and logging it with a message decoded
 * from bytes, then ending the fragment's load with that error and finishing its refresh callback.
 */
package app.feed.model

import app.base.util.log.Logger
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2
import ooOOoOO.o00O0o.oOoo0o0O

class ErrorConsumer<T>(private val viewModel: NewsFeedFragment) : oooOOO0O_2<T> {
    override fun accept(value: T) {
        val error = value as Throwable
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        // Runs from the highest index down, so each byte is XORed with its predecessor while that
        // predecessor is still encoded.
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (213 xor bytes[0].toInt()).toByte()
        Logger.logError(error, String(bytes, oOoo0o0O.o000ooO0))
        viewModel.finishLoad(true, error)
        viewModel.refreshCallback.onFinished()
    }
}
