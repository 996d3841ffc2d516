/*
 * A WorkManager worker whose startWork hands the whole run to AliveWorkAction. Its companion holds
 * the work name, a logger tagged with that name, and the key of the stored wake count, all read by
 * AliveWorkAction.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.infra.kit.core.debug.log.Logs

class AppAliveWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        /** 任务名 */
        @JvmField
        val workName: String = run {
            val bytes = byteArrayOf()
            // Walks from the last byte down to index 1, XORing each byte with the one before it;
            // the first byte is then XORed with a constant.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (47 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /** 本任务的日志 */
        val workState: Logs.Printer
            get() = Logs.tag(workName)

        /** 唤起完成次数 */
        @JvmField
        val stateKey: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (185 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * The returned future completes only when AliveWorkAction sets a result from its coroutine.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(AliveWorkAction)
    }
}
