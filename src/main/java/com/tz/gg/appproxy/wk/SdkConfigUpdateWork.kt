/*
 * Runs a WorkManager job that waits for the app configuration to settle and then schedules its own
 * next run. startWork hands a future to WorkManager and launches a coroutine that sleeps, then
 * polls AppProxy.getAppCfgState up to ten times a second apart. Both outcomes complete the future
 * with success. The next run comes from WorkScheduler.scheduleSdkConfigUpdate, with a delay chosen
 * by whether the poll succeeded and whether AdBase holds a remote config.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import sdk.ad.base.config.core.AdBase
import app.cache2.AppProxy
import app.proxy.work.schedule.WorkScheduler
import sdk.logging.core.api.impl.util.Logger
import app.util.ByteDecoderUtil
import support.text.TextDecoder

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        /**
         * Built once when the companion loads. decodeChained rewrites its array in place, which is
         * harmless here because each literal is a fresh array.
         */
        @JvmField
        val tag = decodeChained(byteArrayOf(40, 31, 60, 56, 50, 61, 31, 53, 40, 37, 41, 60, 38, 46), 244)

        @JvmField
        val logTag = ByteDecoderUtil.appendDecoded(
            byteArrayOf(),
            209,
            StringBuilder(),
            tag
        )

        /**
         * Each log site below calls this again. Nothing in the class keeps the reporter.
         */
        private fun createLogger(): Logger.Reporter {
            return Logger.forTag(logTag)
        }

        // Each byte is XOR-chained with its predecessor; the first one with the seed.
        private fun decodeChained(data: ByteArray, seed: Int): String {
            // The loop walks from the end down to index 1, so each byte is XORed with its
            // still-encoded predecessor. A forward walk would use values that were already
            // decoded. For [a, b], b becomes a^b first, then a becomes seed^a.
            for (i in data.size - 1 downTo 1) {
                data[i] = (data[i].toInt() xor data[i - 1].toInt()).toByte()
            }
            data[0] = (seed xor data[0].toInt()).toByte()
            return String(data, Charsets.UTF_8)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        // WorkManager sees the job as finished only when the coroutine calls it.set. The lambda
        // itself returns without setting a result.
        return CallbackToFutureAdapter.getFuture {
            if (AppProxy.debugEnabled) {
                AppProxy.createTask().info(
                    decodeChained(
                        byteArrayOf(
                            94,
                            87,
                            64,
                            65,
                            71,
                            72,
                            94,
                            88,
                            94,
                            86,
                            71,
                            94,
                            93,
                            95,
                            27,
                            88,
                            29,
                            65,
                            23,
                            106,
                            0
                        ), 115
                    )
                )
                AppProxy.debugTool.run()
            }
            // The coroutine belongs to GlobalScope, not to the worker. It notices a stop only
            // through the isStopped check in the loop.
            GlobalScope.launch {
                delay(10000L)
                var count = 10
                var code = -1
                // Together with the delay above, the first poll happens about eleven seconds after
                // start.
                delay(1000L)
                while (isActive && !isStopped) {
                    val cfgState = AppProxy.getAppCfgState()
                    // Failure is tested before success. Any other state counts as still pending
                    // (-1).
                    code = when {
                        cfgState.isFailure -> 1
                        cfgState.isSuccess -> 0
                        else -> -1
                    }
                    // The pre-decrement caps polling at ten. Polls 1 through 9 leave count at 9
                    // down to 1 and wait a second each. On poll 10 count reaches 0 and the loop
                    // breaks. A non-pending state breaks at once and leaves count above 0.
                    if (code == -1 && --count > 0) {
                        delay(1000L)
                    } else {
                        break
                    }
                }
                // A logged count of 0 means the tenth poll was still pending.
                createLogger().debug(
                    TextDecoder.decode(
                        byteArrayOf(39, 63, 101, 53, 41, 48, 36, 105), 105
                    ) + count
                )
                if (code == 0) {
                    it.set(Result.success())
                    createLogger().info(
                        decodeChained(
                            byteArrayOf(
                                101, 103, 82, 72, 80, 77, 85, 7, 90, 88, 92, 91, 64, 26, 80, 86, 80,
                                86,
                                92, 95, 0
                            ), 122
                        )
                    )
                    WorkScheduler.instance.scheduleSdkConfigUpdate(3600L)
                } else {
                    // This branch also reports success, so WorkManager's own retry never fires.
                    // The later attempt comes only from the schedule call below. A stopped worker
                    // also lands here, because code is still -1.
                    it.set(Result.success())
                    createLogger().error(
                        StringBuilder()
                            .append(
                                decodeChained(
                                    byteArrayOf(
                                        112,
                                        106,
                                        88,
                                        69,
                                        87,
                                        76,
                                        92,
                                        22,
                                        81,
                                        88,
                                        102,
                                        92,
                                        26,
                                        80,
                                        94,
                                        77,
                                        69,
                                        70,
                                        0
                                    ), 185
                                )
                            )
                            .append(
                                TextDecoder.decode(
                                    byteArrayOf(
                                        106,
                                        119,
                                        81,
                                        86,
                                        91,
                                        84,
                                        80,
                                        103,
                                        99,
                                        91,
                                        84,
                                        80
                                    ), 39
                                )
                            )
                            .append(code)
                            .append(')')
                            .toString()
                    )
                    // With no remote config the shortest delay, 15, is used. Otherwise it is 1800,
                    // half the 3600 used after a successful poll.
                    WorkScheduler.instance.scheduleSdkConfigUpdate(
                        if (AdBase.instance.getConfig().getRemoteConfig() == null) {
                            15L
                        } else {
                            1800L
                        }
                    )
                }
            }
        }
    }

    /**
     * Left empty. The polling loop reads isStopped itself, and even after a stop the coroutine
     * still sets the result and reschedules.
     */
    override fun onStopped() {}
}
