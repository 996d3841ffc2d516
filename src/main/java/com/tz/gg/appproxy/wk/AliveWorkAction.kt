/*
 * Runs one pass of a daily wake-up counter on a background IO coroutine. It reads the stored count
 * record under AppAliveWork.stateKey and reports a stat whenever it raises the count. That happens
 * when there is no record yet, or when the current time is past 01:00:01 on the day after the
 * record's time. It then marks the work successful and schedules the next run for 01:00:01
 * tomorrow, so each run sets up the one after it.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import com.guard.strings.codec.xor.XorDecoder
import com.infra.kit.core.data.store.CountStore
import com.shared.common.utils.stat.StatReporter
import com.shared.common.utils.time.formatTime
import com.shared.common.utils.time.work.AliveScheduler
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

/**
 * Passed as the resolver to CallbackToFutureAdapter.getFuture by AppAliveWork.startWork; as a
 * singleton it keeps no state between runs, only the stored record does.
 */
object AliveWorkAction : CallbackToFutureAdapter.Resolver<Result> {
    /**
     * Returns the work name at once as the future's debug tag; the future resolves only when the
     * coroutine later calls completer.set.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
        //在后台协程中处理本次唤起
        GlobalScope.launch(Dispatchers.IO) {
            AppAliveWork.workState.i(XorDecoder.decode(byteArrayOf(), 86))

            //获取唤起记录次数
            val state = CountStore.get(AppAliveWork.stateKey)
            //今天的时间
            val today = Calendar.getInstance()

            // A missing record and a zero count are treated alike as the first wake, so the count
            // becomes 1.
            if (state == null || state.count == 0) {
                //唤起次数 为空或者 次数为0
                AppAliveWork.workState.i(StringDecoder.decode(byteArrayOf(), 249) + state?.count + ')')

                StatReporter.report(XorDecoder.decode(byteArrayOf(), 212))
                CountStore.put(AppAliveWork.stateKey, 1)
            } else {
                //次数不为0

                //唤起时间
                val awakenTime = Calendar.getInstance()
                awakenTime.timeInMillis = state.time

                //次日时间
                val nextDay = Calendar.getInstance()
                // Example: a record time of 10 Mar 15:30 gives nextDay 11 Mar 01:00:01.000; a run
                // at 11 Mar 00:50 leaves the count alone, one at 01:05 raises it.
                nextDay.timeInMillis = state.time
                //增加1天
                nextDay.add(Calendar.DAY_OF_MONTH, 1)
                //设置为凌晨1点0分1秒
                nextDay[Calendar.HOUR_OF_DAY] = 1
                nextDay[Calendar.MINUTE] = 0
                nextDay[Calendar.SECOND] = 1
                nextDay[Calendar.MILLISECOND] = 0
                AppAliveWork.workState.d(awakenTime.formatTime() + XorDecoder.decode(byteArrayOf(), 162) + nextDay.formatTime() + StringDecoder.decode(byteArrayOf(), 3) + today.formatTime())
                //计算今天是否已经超过唤起记录时间的次日1点
                if (today.after(nextDay)) {
                    //处于次日1点以后,上报以前的唤起次数
                    AppAliveWork.workState.i(StringDecoder.decode(byteArrayOf(), 55) + state.count + XorDecoder.decode(byteArrayOf(), 75) + (state.count + 1) + ')')

                    StatReporter.report(XorDecoder.decode(byteArrayOf(), 84))

                    CountStore.put(AppAliveWork.stateKey, state.count + 1)
                } else {
                    //处于凌晨1点以前,什么都不做
                    AppAliveWork.workState.v(StringDecoder.decode(byteArrayOf(), 30) + state.count + ')')
                }
            }
            // The result is set before scheduling, so anything after this line cannot change this
            // run's outcome.
            completer.set(Result.success())

            // set() replaces date and time down to seconds but keeps the milliseconds from
            // getInstance; one day is then added, e.g. today 14:20 gives 01:00:01 tomorrow.
            val nextWorkTime = Calendar.getInstance()
            //明天的时间
            nextWorkTime.set(
                today[Calendar.YEAR],
                today[Calendar.MONTH],
                today[Calendar.DATE],
                1,
                0,
                1
            )
            nextWorkTime.add(Calendar.DAY_OF_MONTH, 1)
            // Measured from now, which is slightly after today, e.g. a run at 23:00:00 gives about
            // 2h0m1s, logged as 2:0:1.
            val ms = nextWorkTime.timeInMillis - System.currentTimeMillis()
            AppAliveWork.workState.i(StringDecoder.decode(byteArrayOf(), 239) + nextWorkTime.formatTime() + StringDecoder.decode(byteArrayOf(), 151) + ms / 1000 / 60 / 60 + ":" + ms / 1000 / 60 % 60 + ":" + ms / 1000 % 60 + ')')
            // Integer division passes whole seconds, dropping any sub-second remainder.
            AliveScheduler.schedule(ms / 1000)
        }
        return AppAliveWork.workName
    }
}
