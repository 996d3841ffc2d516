/*
 * Periodic WorkManager check: when the SDK runtime is initialized, it schedules a sync for the
 * remote config, data store or session if that one is absent, and logs the outcome. The checks run
 * in a coroutine bridged to the worker's future. The future is completed with success, finished
 * work records are pruned, and the worker then schedules itself again.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.log3.LogManager
import com.remote.config.repo.impl.ConfigRepository
import com.sdk.core.app.SdkRuntime
import com.sdk.core.app.store.SdkDataStore
import com.sdk.core.app.task.scheduler.SdkTaskScheduler
import com.text.codec.chain.impl.ChainDecoder
import com.text.concat.impl.AppendingDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.guard.strings.codec.xor.XorDecoder

class SdkConfigDogWork(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    companion object {
        // Each byte is XOR-chained with the one before it; the first one with a fixed key.
        @JvmField
        val logPrefix: String = run {
            val bytes = byteArrayOf()
            // Walking from the end down to index 1 XORs each byte with its predecessor while that
            // predecessor is still unchanged.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (219 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Built from logPrefix, so logPrefix must be declared first; companion properties
         * initialize in declaration order.
         */
        @JvmField
        val workName: String =
            AppendingDecoder.decodeAndAppend(byteArrayOf(), 225, StringBuilder(), logPrefix)

        /**
         * Looked up again on every access, not cached.
         */
        private val logger: LogManager.TaggedLogger
            get() = LogManager.getLogger(workName)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The lambda returns right after launching, and the coroutine completes the future later
        // through the completer.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                // When the runtime is uninitialized, all checks are skipped, yet the work still
                // succeeds and re-arms.
                if (SdkRuntime.initialized) {
                    if (ConfigRepository.getInstance().getConfig() == null) {
                        logger.warn(logPrefix + XorDecoder.decode(byteArrayOf(), 194))
                        SdkTaskScheduler.scheduleConfigSync(0L)
                    } else {
                        logger.info(logPrefix + ChainDecoder.decode(byteArrayOf(), 39))
                    }
                    if (SdkDataStore.current() == null) {
                        SdkTaskScheduler.scheduleDataSync(3L)
                        logger.info(XorDecoder.decode(byteArrayOf(), 129))
                    }
                    if (SdkRuntime.currentSession() == null) {
                        SdkTaskScheduler.scheduleSessionSync(1L)
                        logger.info(ChainDecoder.decode(byteArrayOf(), 42))
                    }
                }
                // Success is reported before pruning and re-arming, so a failure in those steps
                // cannot change the result.
                completer.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                // Re-arm this watchdog.
                SdkTaskScheduler.scheduleWatchdog(15L)
            }
        }
    }
}
