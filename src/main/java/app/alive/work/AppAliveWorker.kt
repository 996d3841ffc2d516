/*
 * Connects the alive check to WorkManager. startWork hands AliveCheckRunner to oOoOo0.o0O0oOoO and
 * returns the resulting future. The companion restores the logger tag and record key that
 * AliveCheckRunner reads.
 */
package app.alive.work

import OO0O.oO0OOOO0.oO0OOOO0.oO0oo0O.oOoOo0
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log3.LogManager
import com.google.common.util.concurrent.ListenableFuture
import oo00OOO.oooo0OOo.oO0OOOO0

internal class AppAliveWorker(
    context: Context,
    parameters: WorkerParameters,
) : ListenableWorker(context, parameters) {
    companion object {
        internal val loggerTag: String
        internal val recordKey: String
        /**
         * The logger is fetched from LogManager on every access rather than stored.
         */
        internal val logger get() = LogManager.getLogger(loggerTag)

        init {
            // 逐字节异或还原字符串
            val tagBytes = byteArrayOf()
            // The loop runs from the end down so that each byte is XORed with its predecessor
            // while that predecessor is still encoded. The first byte has no predecessor, so it is
            // XORed with a fixed constant instead.
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (tagBytes[0].toInt() xor 0xFF).toByte()
            val charset = oO0OOOO0.oO0OOOO0
            loggerTag = String(tagBytes, charset)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (keyBytes[0].toInt() xor 0x10).toByte()
            recordKey = String(keyBytes, charset)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return oOoOo0.o0O0oOoO(AliveCheckRunner)
    }
}
