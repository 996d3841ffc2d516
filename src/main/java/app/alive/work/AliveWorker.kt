/*
 * Runs a WorkManager job that logs a start line under the WORK_NAME logger and hands the real work
 * to WorkStarter through AdPoolManager.getFuture. The companion object holds the constants both
 * classes share: the preference keys KEY_INDEX and KEY_LAST_RUN, the DELAYS table and the MESSAGES
 * list. WorkStarter indexes DELAYS and MESSAGES with the same stored step counter, so the two
 * arrays have to stay aligned entry for entry.
 */
package app.alive.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.sync.cache.AdPoolManager
import app.util.bytes2.StringHelper
import support.text.TextDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.text.Strings

class AliveWorker(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        LogManager.getLogger(WORK_NAME).apply {
            // XOR-chain decoding of the message bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (151 xor bytes[0].toInt()).toByte()
            info("$TAG ${String(bytes, Charsets.UTF_8)}")
        }
        // WorkStarter.INSTANCE is the CompleterResolver whose attachCompleter decides and sets the
        // Result of this run.
        return AdPoolManager.getFuture(WorkStarter.INSTANCE)
    }

    companion object {
        @JvmField
        val TAG: String = byteArrayOf().let {
            Base64KeyDecoder.decode(it, 2)
            String(it, Charsets.UTF_8)
        }

        /**
         * WORK_NAME is built from TAG, so TAG must stay declared above it, because companion
         * properties initialize in declaration order.
         */
        @JvmField
        val WORK_NAME: String = StringHelper.decodeAndAppend(byteArrayOf(), 236, StringBuilder(), TAG)

        @JvmField
        val KEY_INDEX: String = byteArrayOf().let { StringHelper.decodeToString(it, 20, it, Charsets.UTF_8) }

        @JvmField
        val KEY_LAST_RUN: String = byteArrayOf().let { StringHelper.decodeToString(it, 34, it, Charsets.UTF_8) }

        /**
         * These are delays in seconds, indexed like MESSAGES. WorkStarter multiplies entries by
         * 1000 before mixing them with millisecond times. The difference between neighbouring
         * entries becomes the wait before the next run.
         */
        @JvmField
        val DELAYS = longArrayOf()

        @JvmField
        val MESSAGES = arrayOf(
            TextDecoder.decode(byteArrayOf(), 32),

            Strings.decode(byteArrayOf(), 73),

            Strings.decode(byteArrayOf(), 176),

            TextDecoder.decode(byteArrayOf(), 180),

            TextDecoder.decode(byteArrayOf(), 2),

            TextDecoder.decode(byteArrayOf(), 252),

            Strings.decode(byteArrayOf(), 22)
        )

        /**
         * This is a getter, so each access looks the logger up again by WORK_NAME instead of
         * caching one instance.
         */
        val logger: LogManager.Logger
            get() = LogManager.getLogger(WORK_NAME)
    }
}
