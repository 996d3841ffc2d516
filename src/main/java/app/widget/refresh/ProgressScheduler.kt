/*
 * Queues a single ProgressWorker run through WorkManager, but only while enabled is true; REPLACE
 * under one unique name drops any still-pending request, so repeated calls leave one queued
 * refresh.
 */
package app.widget.refresh

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.crypto.base64.StringDecoder
import java.util.concurrent.TimeUnit

object ProgressScheduler {
    @JvmField
    var enabled = false

    fun scheduleUpdate(context: Context, delaySeconds: Long) {
        if (!enabled) return

        val request =
            OneTimeWorkRequest.Builder(ProgressWorker::class.java).apply {
                // Zero or negative delay queues the work with no initial delay.
                if (delaySeconds > 0) {
                    setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                }
            }.build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            StringDecoder.decryptBase64(byteArrayOf(), 173),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
