package com.sdk.core.app.task.scheduler

import app.proxy.work.schedule.WorkScheduler

/** The SDK's background tasks, each a worker that WorkScheduler enqueues after the given seconds. */
object SdkTaskScheduler {
    /** The SDK config update (SdkConfigUpdateWork). */
    @JvmStatic
    fun scheduleConfigSync(delaySeconds: Long) = WorkScheduler.scheduleSdkConfigUpdate(delaySeconds)

    /** The online config update (OlCfgUpdateWork). */
    @JvmStatic
    fun scheduleDataSync(delaySeconds: Long) = WorkScheduler.scheduleOlCfgUpdate(delaySeconds)

    /** The session check (AliveStWork). */
    @JvmStatic
    fun scheduleSessionSync(delaySeconds: Long) = WorkScheduler.scheduleAliveStCheck(delaySeconds)

    /** This watchdog again (SdkConfigDogWork). */
    @JvmStatic
    fun scheduleWatchdog(delaySeconds: Long) = WorkScheduler.scheduleSdkConfigDog(delaySeconds)
}
