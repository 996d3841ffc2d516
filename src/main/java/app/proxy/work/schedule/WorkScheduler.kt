/*
 * Enqueues several background workers through WorkManager as unique one-time requests. Each
 * request replaces any earlier one under the same unique name, so repeated calls reschedule
 * instead of piling up. Every schedule method checks the shared disabled flag, builds its request
 * through buildRequest (network required, linear 15-second backoff, optional initial delay),
 * enqueues it, then logs or executes a task that includes the delay. The alive-status path alone
 * is asynchronous: it queries existing work and enqueues from a background listener only when
 * nothing unfinished remains.
 */
package app.proxy.work.schedule

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.app.proxy.util.SchedulerExecutor
import app.cache2.AppProxy
import com.base.app.core.di.holder.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import app.crypto.base64.StringDecoder
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import lib.reactive.flow.schedulers.Schedulers
import support.text.TextDecoder

/**
 * Schedules the app's background workers as unique one-time WorkManager requests.
 */
object WorkScheduler {
    @JvmStatic
    val instance: WorkScheduler get() = this


    /**
     * Resolved on every access, so the app component must be initialized before any schedule call
     * runs.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    /** When set, every schedule call returns without enqueuing anything. */
    @JvmField var disabled: Boolean = false

    /** Seconds between [sec] and the current second of the minute, or [sec] itself when they coincide. */
    @JvmStatic
    fun secondsDelta(sec: Int): Int {
        // Reads the current second of the minute, 0 to 59.
        val nowSec = Calendar.getInstance().get(Calendar.SECOND)
        val delta = Math.abs(sec - nowSec)
        // The difference is absolute and does not wrap forward. With sec 30 at second 10 it
        // returns 20, and with sec 10 at second 50 it returns 40. When both are equal it returns
        // sec, which is 0 if both are 0.
        return if (delta > 0) delta else sec
    }

    /**
     * Calendar months are zero-based, hence the +1. No field is zero-padded, so a minute of 7
     * prints as 7, not 07.
     */
    @JvmStatic
    fun formatTime(c: Calendar): String = "${c.get(Calendar.YEAR)}-" +
            "${c.get(Calendar.MONTH) + 1}-${c.get(Calendar.DAY_OF_MONTH)} " +
            "${c.get(Calendar.HOUR_OF_DAY)}:${c.get(Calendar.MINUTE)}:${c.get(Calendar.SECOND)}"

    fun scheduleOlCfgUpdate(delaySeconds: Long) {
        if (disabled) return
        val builder = buildRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), delaySeconds).build()
        // REPLACE cancels any pending or running instance under this name, so the most recent
        // call's delay wins.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(OlCfgUpdateWork.workName, ExistingWorkPolicy.REPLACE, builder)
        AppProxy.createTask().log(StringDecoder.decode(byteArrayOf(), 248) + delaySeconds + StringDecoder.decode(byteArrayOf(), 38))
    }

    /** Requires a connected network, uses linear 15s backoff and applies the initial delay when positive. */
    fun buildRequest(builder: OneTimeWorkRequest.Builder, delaySeconds: Long): OneTimeWorkRequest.Builder {
        val c = Constraints.Builder()
        c.setRequiredNetworkType(NetworkType.CONNECTED)
        builder.setConstraints(c.build())
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        // The builder is changed in place and returned. A delay of zero or less sets no initial
        // delay, so the work runs once its constraints are met.
        return if (delaySeconds > 0) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS) else builder
    }

    /** Enqueues AliveStWork only when no unfinished instance of it exists. */
    fun scheduleAliveStCheck(delaySeconds: Long) {
        if (disabled) return
        val cfg = WorkManagerImpl.getInstance(context)
        val futureList = cfg.getWorkInfosForUniqueWork(AliveStWork.workName)
        // The listener runs once, after the lookup future completes, on an executor backed by the
        // background scheduler.
        futureList.addListener(AliveStCheckTask(futureList, delaySeconds, cfg), SchedulerExecutor(Schedulers.BACKGROUND))
    }

    private class AliveStCheckTask(
        private val futureList: ListenableFuture<List<WorkInfo>>,
        private val delaySeconds: Long,
        private val cfg: WorkManager
    ) : Runnable {
        override fun run() {
            val info: WorkInfo? = try {
                // Only the first WorkInfo is inspected. Any failure while reading the future is
                // treated as having no existing work, which leads to an enqueue.
                futureList.get()?.firstOrNull()
            } catch (e: Throwable) {
                null
            }
            // Finished covers succeeded, failed and cancelled. Enqueued, running and blocked work
            // counts as unfinished and is left alone.
            val needEnqueue = info == null || info.state.isFinished
            if (!needEnqueue) {
                AppProxy.createTask().execute(
                    AliveStWork.workName + TextDecoder.decode(byteArrayOf(), 238)
                )
                return
            }
            // This worker runs without the network requirement set in buildRequest.
            val builder = buildRequest(OneTimeWorkRequest.Builder(AliveStWork::class.java), delaySeconds)
                .setConstraints(Constraints.NONE).build()
            // REPLACE reaches only finished work here, because the unfinished case has already
            // returned.
            cfg.enqueueUniqueWork(AliveStWork.workName, ExistingWorkPolicy.REPLACE, builder)
            AppProxy.createTask().log(TextDecoder.decode(byteArrayOf(), 215) + delaySeconds + TextDecoder.decode(byteArrayOf(), 31))
        }
    }

    fun scheduleSdkConfigUpdate(delaySeconds: Long) {
        if (disabled) return
        val builder = buildRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delaySeconds).build()
        // The unique name is logTag, not workName. Later calls must use the same key for REPLACE
        // to match. This method executes a task rather than logging.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(SdkConfigUpdateWork.logTag, ExistingWorkPolicy.REPLACE, builder)
        AppProxy.createTask().execute(TextDecoder.decode(byteArrayOf(), 173) + delaySeconds + StringDecoder.decode(byteArrayOf(), 14))
    }

    fun scheduleSdkConfigDog(delaySeconds: Long) {
        if (disabled) return
        val builder = buildRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), delaySeconds).build()
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(SdkConfigDogWork.workName, ExistingWorkPolicy.REPLACE, builder)
        AppProxy.createTask().log(TextDecoder.decode(byteArrayOf(), 128) + delaySeconds + TextDecoder.decode(byteArrayOf(), 41))
    }

    /**
     * Same pattern as the other schedulers: a pending AppAliveWork is replaced by the new delay.
     */
    fun scheduleAppAlive(delaySeconds: Long) {
        if (disabled) return
        val cfg = WorkManagerImpl.getInstance(context)
        val builder = buildRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delaySeconds).build()
        cfg.enqueueUniqueWork(AppAliveWork.workName, ExistingWorkPolicy.REPLACE, builder)
        AppProxy.createTask().log(TextDecoder.decode(byteArrayOf(), 163) + delaySeconds + StringDecoder.decode(byteArrayOf(), 68))
    }

    fun scheduleSdkMmc(delaySeconds: Long) {
        if (disabled) return
        val cfg = WorkManagerImpl.getInstance(context)
        val builder = buildRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), delaySeconds).build()
        // The unique name is a decoded string rather than a constant on SdkMMCWork. It must stay
        // identical across calls so that REPLACE targets the earlier request.
        cfg.enqueueUniqueWork(TextDecoder.decode(byteArrayOf(), 231), ExistingWorkPolicy.REPLACE, builder)
        AppProxy.createTask().log(TextDecoder.decode(byteArrayOf(), 252) + delaySeconds + TextDecoder.decode(byteArrayOf(), 27))
    }
}
