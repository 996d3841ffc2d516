/*
 * Schedules one-time WorkManager jobs for the app's alive workers, and does nothing while disabled
 * is set. enqueueUniqueWork always replaces the AppAliveWorker job. enqueueIfNoneRunning first
 * queries the unique work named AliveWorker.TAG, then decides in a listener on a ProxyExecutor
 * whether to enqueue. Both paths build requests through buildRequest. The application context is
 * fetched from AppComponentHolder on each use.
 */
package app.alive.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.log3.LogManager
import app.base.AppComponentHolder
import app.core.executor.ProxyExecutor
import app.crypto.base64.Base64KeyDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import java.util.concurrent.TimeUnit

object WorkScheduler {

    /**
     * When true, both enqueue methods return at once without touching WorkManager; formatTimestamp
     * and buildRequest ignore it.
     */
    @JvmField
    var disabled: Boolean = false

    @JvmStatic
    fun formatTimestamp(calendar: Calendar): String {
        // Fields are not zero-padded and the zero-based MONTH is shifted by one, so month index 2,
        // day 5, 09:07:03 renders as year-3-5 9:7:3.
        return StringBuilder()
            .append(calendar.get(Calendar.YEAR))
            .append('-')
            .append(calendar.get(Calendar.MONTH) + 1)
            .append('-')
            .append(calendar.get(Calendar.DAY_OF_MONTH))
            .append(' ')
            .append(calendar.get(Calendar.HOUR_OF_DAY))
            .append(':')
            .append(calendar.get(Calendar.MINUTE))
            .append(':')
            .append(calendar.get(Calendar.SECOND))
            .toString()
    }

    // Requires a connected network, linear 15 s backoff and an optional initial delay in seconds.
    fun buildRequest(builder: OneTimeWorkRequest.Builder, delay: Long): OneTimeWorkRequest.Builder {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        var request =
            builder.setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        // A zero or negative delay leaves the job runnable as soon as its constraints are met.
        if (delay > 0) {
            request = request.setInitialDelay(delay, TimeUnit.SECONDS)
        }
        return request
    }

    fun enqueueUniqueWork(delay: Long) {
        if (disabled) return
        val workManager = WorkManager.getInstance(context)
        val requestBuilder = OneTimeWorkRequest.Builder(AppAliveWorker::class.java)
        val workRequestBuilder = buildRequest(requestBuilder, delay)
        val request = workRequestBuilder.build()
        workManager
            .enqueueUniqueWork(AppAliveWorker.url, ExistingWorkPolicy.REPLACE, request)
        LogManager.getLogger().info(
            Base64KeyDecoder.decode(byteArrayOf(), 181) + delay +
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 166)
        )
    }

    fun enqueueIfNoneRunning(delay: Long) {
        if (disabled) return
        val workManager = WorkManager.getInstance(context)
        val enqueueFuture = workManager.getWorkInfosForUniqueWork(AliveWorker.TAG)
        val enqueueCallback = EnqueueRunnable(enqueueFuture, delay, workManager)
        val executor = ProxyExecutor(oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3)
        // The enqueue decision happens when the query completes, not during this call.
        enqueueFuture.addListener(enqueueCallback, executor)
    }

    private val context: Context get() = AppComponentHolder.baseAppComponent.application

    // Re-enqueues the alive work unless an unfinished one with the same name already exists.
    private class EnqueueRunnable(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val delay: Long,
        private val workManager: WorkManager
    ) : Runnable {
        override fun run() {
            // A failed query or an empty list gives null and counts as nothing running, so work is
            // enqueued; only the first WorkInfo is examined.
            val enqueueResult: WorkInfo? = try {
                future.get()?.firstOrNull()
            } catch (ignored: Throwable) {
                null
            }

            // Enqueued, running or blocked jobs stop here; succeeded, failed or cancelled ones
            // allow a new request.
            if (enqueueResult != null && !enqueueResult.state.isFinished) {
                LogManager.getLogger().warn(AliveWorker.TAG + Base64KeyDecoder.decode(byteArrayOf(), 129))
                return
            }

            // Constraints.NONE drops the network requirement from buildRequest but keeps its
            // backoff and delay.
            val request =
                buildRequest(OneTimeWorkRequest.Builder(AliveWorker::class.java), delay)
                    .setConstraints(Constraints.NONE)
                    .build()

            val workManager = workManager
            val workName = AliveWorker.TAG
            // REPLACE here only meets a finished or absent job, because unfinished ones returned
            // above when the query ran.
            workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
            LogManager.getLogger().info(
                Base64KeyDecoder.decode(byteArrayOf(), 162) + delay +
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 182)
            )
        }
    }

}
