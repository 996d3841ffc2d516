/*
 * Runs a WorkManager job that fetches a network time offset, passes it to each listener in
 * AdBase.listeners, and removes those whose onTime returns true. While any listener remains, the
 * job schedules itself again 30 seconds later. Both enqueue and the reschedule use one unique work
 * name with REPLACE, so at most one run is pending at a time.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.common.core.di.registry.AppComponentRegistry
import app.feature.permission.LogUtil
import app.text.codec.EncodedStringResolver
import app.timesync.NetworkTimeSync
import app.timesync.AdBase
import strings.codec.ByteStringDecoder
import java.util.concurrent.TimeUnit

class OnlineTimeWork(context: Context, parameters: WorkerParameters): Worker(context, parameters) {
    companion object {
        @JvmField
        val workName = EncodedStringResolver.resolve(byteArrayOf(), 61)

        fun enqueue(context: Context, delay: Long) {
            val request = OneTimeWorkRequestBuilder<OnlineTimeWork>()
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()

            // With REPLACE, calling enqueue again cancels a still-waiting run and restarts the
            // delay from zero.
            WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE,request)
        }
    }

    override fun doWork(): Result {
        try {
            flushPending(NetworkTimeSync.syncOffset())
        } catch (e: Exception) {
            LogUtil.error(Companion.workName, ByteStringDecoder.decode(byteArrayOf(), 71) + e.printStackTrace())
        }
        // If syncOffset or flushPending throws, the error is only logged and the job still reports
        // success, so that run does not reschedule itself.
        return Result.success()
    }

    fun flushPending(offset: Long) {
        val ables: ArrayList<String> = ArrayList<String>()
        val listen = AdBase.listeners
        for (key in listen.keys) {
            val able = listen[key]
            if (able != null && able.onTime(offset)) {
                ables.add(key)
            }
        }

        // Keys are removed only after the loop, so the map is not changed while its keys are being
        // iterated.
        for (key in ables) {
            listen.remove(key)
        }

        if (listen.isEmpty()) {
            LogUtil.info(workName, ByteStringDecoder.decode(byteArrayOf(), 29))
            return
        }

        // Poll again while listeners are still waiting
        val application = AppComponentRegistry.baseAppComponent.application()

        val request = OneTimeWorkRequestBuilder<OnlineTimeWork>()
            .setInitialDelay(30, TimeUnit.SECONDS)
            .build()

        WorkManager.getInstance(application)
            .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
    }
}
