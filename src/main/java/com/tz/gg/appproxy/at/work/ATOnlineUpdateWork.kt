/*
 * Runs as a WorkManager job that, while no network interface is active and CacheHolder still
 * returns its default entry, asks CacheHolder to fetch remotely and re-enqueues itself with a
 * delay that grows with attemptCount. Both scheduleUpdate and doWork enqueue under the same unique
 * name with REPLACE, so a new request replaces any still-pending one. The chain stops once an
 * interface is active or the entry differs from the default. attemptCount lives in the companion
 * object and is shared by every run in the process.
 */
package com.tz.gg.appproxy.at.work

import android.app.Application
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.module.common.core.application.TZBaseModuleApplication
import app.base.module.common.log.impl.Logger
import app.network.check.NetworkStatus
import app.api.callbacks.CacheHolder
import app.crypto.base64.StringDecoder
import java.util.concurrent.TimeUnit

class ATOnlineUpdateWork : Worker {
    constructor(context: Context, params: WorkerParameters): super(context, params)

    /**
     * Returns success in every path, even after an exception, so repeats come only from the
     * explicit re-enqueue below and never from WorkManager's own retry.
     */
    override fun doWork(): Result {
        try {
            if (NetworkStatus.hasActiveInterface()) {
                Logger.log(
                    StringDecoder.decode(
                        byteArrayOf(
                            113, 47, 43, 119, 51, 114, 76, 98, 116, 100, 67, 70, 57,
                            90, 72, 119, 104, 79, 71, 50, 50, 97, 118, 65, 10
                        ), 234
                    ),
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 87)
                )
            } else {
                // Entry still at its default: fetch it and schedule another run,
                // with a delay that grows with the number of attempts
                if (CacheHolder.getEntry() == CacheHolder.defaultEntry) {
                    CacheHolder.fetchRemote()
                    attemptCount += 1
                    val baseAppComponent = TZBaseModuleApplication.baseAppComponent
                    val application: Application = baseAppComponent.application
                    // Example: the first retry makes attemptCount 2, giving 60 s; counts 10 to 49
                    // give 120 s; 50 and above give 600 s.
                    val delay = when {
                        attemptCount < SECOND_DELAY -> BASIC_DELAY
                        attemptCount < THIRD_DELAY -> MEDIUM_DELAY
                        else -> MAX_DELAY
                    }
                    val request: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                            .setInitialDelay(delay, TimeUnit.SECONDS)
                            .build()

                    WorkManager.getInstance(application)
                        .enqueueUniqueWork(
                            StringDecoder.decode(byteArrayOf(), 128),
                            ExistingWorkPolicy.REPLACE,
                            request
                        )
                } else {
                    // The entry already differs from the default, so only a log line is written
                    // and no further run is scheduled.
                    Logger.log(
                        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 223),
                        StringDecoder.decode(byteArrayOf(), 187)
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, and no follow-up run is queued in that case.
            Logger.logError(
                StringDecoder.decode(byteArrayOf(), 238),
                "${e.printStackTrace()}"
            )
        }
        return Result.success()
    }

    companion object {
        private const val BASIC_DELAY = 60L
        private const val MEDIUM_DELAY = 60L * 2
        private const val MAX_DELAY = 60L * 10
        /**
         * These are thresholds compared against attemptCount when picking the delay, not delays
         * themselves.
         */
        private const val SECOND_DELAY = 10
        private const val THIRD_DELAY = 50

        /**
         * Kept in memory only, so it starts at 1 again on each process start; the shown code only
         * ever increments it.
         */
        var attemptCount = 1

        init {
            StringDecoder.decode(byteArrayOf(), 42)
        }

        /**
         * Schedules a single run of this worker after the given delay in seconds.
         */
        fun scheduleUpdate(context: Context, delaySeconds: Long) {
            val requestBuilder: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                    .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                    .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    StringDecoder.decode(byteArrayOf(), 128),
                    ExistingWorkPolicy.REPLACE,
                    requestBuilder
                )
        }
    }
}
