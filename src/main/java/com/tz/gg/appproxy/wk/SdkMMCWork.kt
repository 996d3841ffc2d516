/*
 * Runs a WorkManager job whose future is resolved from a GlobalScope coroutine. The coroutine
 * marks the work successful and then asks WorkScheduler for the next run after a slightly
 * randomized delay.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache2.AppProxy
import app.base.util.log.core.logger.Logger
import app.proxy.work.schedule.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class SdkMMCWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(WorkLauncher)
    }

    object WorkLauncher:CallbackToFutureAdapter.Resolver<Result>{
        /**
         * The Job returned here only labels the future for debugging. The actual result comes from
         * completer.set inside the coroutine.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            return GlobalScope.launch {
               Logger.e(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 80)).log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 196))
                // App info is re-initialized only when AppProxy.isDebug is true, and always before
                // success is reported.
                if (AppProxy.isDebug) {
                    AppProxy.appInfo.initialize()
                }
                completer.set(Result.success())
                // Schedule the next run with a small random offset
                var next = (Math.random() * 14).roundToLong() + 1800
                // next ranges from 1800 to 1814; for example, a random 0.5 becomes 7 after
                // rounding, giving 1807. Success is already set, so this call runs after the
                // future has resolved.
                WorkScheduler.instance.scheduleSdkMmc(next)
            }
        }

    }

    companion object
}
