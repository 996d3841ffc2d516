package oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o0Oo0Oo

import app.proxy.work.schedule.WorkScheduler
import java.util.Calendar

/** Shrunk name of the work scheduler's access: o00OooO0_3 schedules the workers, oO0OOoOo formats a time. */
object o000ooO0 {
    @JvmField
    val o00OooO0_3 = Scheduler()

    @JvmStatic
    fun oO0OOoOo(c: Calendar): String = WorkScheduler.formatTime(c)

    /** o00 schedules the online config update, o0O0o0oO the alive check, each after the given seconds. */
    class Scheduler {
        fun o00(delaySeconds: Long) = WorkScheduler.scheduleOlCfgUpdate(delaySeconds)

        fun o0O0o0oO(delaySeconds: Long) = WorkScheduler.scheduleAliveStCheck(delaySeconds)
    }
}
