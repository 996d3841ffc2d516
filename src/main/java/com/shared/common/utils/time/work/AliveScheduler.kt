package com.shared.common.utils.time.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.media.files.ApplicationHolder
import com.tz.gg.appproxy.wk.AppAliveWork
import java.util.concurrent.TimeUnit

/** Schedules the next run of the daily wake-up work (AppAliveWork). */
object AliveScheduler {
    @JvmStatic
    fun schedule(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(ApplicationHolder.application)
            .enqueueUniqueWork(AppAliveWork.workName, ExistingWorkPolicy.REPLACE, request)
    }
}
