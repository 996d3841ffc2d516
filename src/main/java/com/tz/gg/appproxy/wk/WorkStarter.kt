/*
 * WorkStarter decides whether to refresh online config and always reports success to the worker.
 * Its o000ooO0 starts a coroutine on Dispatchers.IO and at once returns the work name. Inside it,
 * when a flag is set, it reads the last update time and a state value. It picks the four-hour
 * interval for the matching state, and otherwise forces an update or uses the one-hour interval.
 * Once the check is done, it completes with success and calls o00(7200L).
 */
package com.tz.gg.appproxy.wk

import androidx.work.ListenableWorker
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import o0O0OOo.o000ooO0.ooOOO00O
import oOoOOOo.o00.o000ooO0.o00OooO0
import oOoOOOo.o00.o000ooO0.oOoo0o0O
import oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.Ooooo
import oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0
import app.config.online.oO0O000O_2
import app.config.online.o0ooooo0

object WorkStarter : oOoo0o0O<ListenableWorker.Result> {

    override fun o000ooO0(completer: o00OooO0<ListenableWorker.Result>): Any {
        ooOOO00O.o00.Ooooo(Dispatchers.IO) {
            OlCfgUpdateWork.logger.o000ooO0(xorDecode(byteArrayOf(), 0x71))
            // When this flag is false, no check or update runs, but success is still reported.
            if (oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o00OooO0.oOoo0o0O_3) {
                val lastTime = o0ooooo0.oooo0o00_3.o000ooO0()
                // abs keeps elapsed positive if the stored time is ahead of the clock: a time 5
                // minutes ahead gives 300000.
                val elapsed = abs(System.currentTimeMillis() - lastTime)
                // The long interval applies to the matching state, the short one otherwise
                val shouldUpdate = if (o0ooooo0.oooo0o00_3.o00OooO0() == o000ooO0.o000ooO0(byteArrayOf(), 0x5f)) {
                    // At 3 hours elapsed, 10800000 is below 14400000, so the update is skipped and
                    // logged.
                    if (elapsed >= OlCfgUpdateWork.longIntervalMillis) {
                        true
                    } else {
                        OlCfgUpdateWork.logger.oOoo0o0O(
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 0xbf) + elapsed
                                    + o000ooO0.o000ooO0(byteArrayOf(), 0x17)
                                    + OlCfgUpdateWork.longIntervalMillis + ")"
                        )
                        false
                    }
                } else if (oO0O000O_2.oOoOoO0o.oooo0o00() == null) {
                    // A null result forces an update whatever the elapsed time.
                    true
                } else if (elapsed >= OlCfgUpdateWork.shortIntervalMillis) {
                    // At 90 minutes elapsed, 5400000 is at least 3600000, so an update runs.
                    true
                } else {
                    OlCfgUpdateWork.logger.oOoo0o0O(
                        o000ooO0.o000ooO0(byteArrayOf(), 0xa5)
                                + xorDecode(byteArrayOf(), 0xae)
                                + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 0x70) + elapsed
                                + o000ooO0.o000ooO0(byteArrayOf(), 0xdf)
                                + OlCfgUpdateWork.shortIntervalMillis + ')'
                    )
                    false
                }
                if (shouldUpdate) {
                    OlCfgUpdateWork.logger.oOoo0o0O(xorDecode(byteArrayOf(), 0x9a))
                    oO0O000O_2.oOoOoO0o.update(false)
                }
            }
            // Success is reported whether or not an update ran.
            completer.o000ooO0(ListenableWorker.Result.success())
            oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o0Oo0Oo.o000ooO0.o00OooO0_3.o00(7200L)
        }
        // Returned before the coroutine finishes, so the caller gets this value while the work is
        // still running.
        return OlCfgUpdateWork.workName
    }
}
