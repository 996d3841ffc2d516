/*
 * Runs a WorkManager worker that hands its start to WorkStarter. It holds the constants
 * WorkStarter reads: a work name, a key derived from that name, a one-hour and a four-hour
 * interval, and a logger built from the key. xorDecode turns the byte arrays in both files into
 * strings.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import ooOOoOO.o00O0o.oOoo0o0O
import com.google.common.util.concurrent.ListenableFuture

/**
 * Decodes a chained-XOR byte array: each byte is XORed with its predecessor,
 * the first one with [key].
 */
internal fun xorDecode(bytes: ByteArray, key: Int): String {
    // The loop runs downward so each byte is XORed with its predecessor before that predecessor is
    // changed. The caller's array is changed in place.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, oOoo0o0O.o000ooO0)
}

class OlCfgUpdateWork(
    context: Context, parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    companion object {
        @JvmField
        val workName: String = xorDecode(byteArrayOf(), 0xca)

        /**
         * Initialised after workName, which it takes as input, so the two declarations must keep
         * this order.
         */
        @JvmField
        val prefKey: String = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0oooO0o(
            byteArrayOf(), 85, StringBuilder(), workName
        )

        @JvmField
        val shortIntervalMillis: Long = TimeUnit.MINUTES.toMillis(60L)

        @JvmField
        val longIntervalMillis: Long = TimeUnit.HOURS.toMillis(4L)

        /**
         * A getter, so a logger is looked up again on each access.
         */
        internal val logger
            get() = oooOOO0O.o00OooO0.oO0OOoOo.o000ooO0.o00OooO0.oooo0o00.oO0OOoOo.o00(prefKey)
    }

    /**
     * The returned future completes when WorkStarter passes a result to its completer.
     */
    override fun startWork(): ListenableFuture<Result> {
        return o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oo0000OO(WorkStarter)
    }
}
