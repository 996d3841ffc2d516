/*
 * Keeps a daily alive count and schedules the next check. It reads the record stored under
 * AppAliveWorker.recordKey and raises its count by one at most once per day, or restarts the count
 * at 1 when no usable count exists, dispatching an event in both cases. It then reports success
 * through the completer, works out the delay until 01:00:01 tomorrow, and passes that delay in
 * seconds to WorkScheduler. The record's int1 and updatedAt carry the state from one run to the
 * next.
 */
package app.alive.work

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.oooOOoo.ooO0OoO
import androidx.work.ListenableWorker
import app.binding.EventDispatcher
import app.cache.kvlite.dao.KvLite
import app.crypto.base64.Base64KeyDecoder
import java.util.Calendar
import o00oOo00.OooooOo.oO0OOOO0.oOOOO
import o00oOo00.OooooOo.oO0OOOO0.oOoOo0
import kotlinx.coroutines.Dispatchers
import oOOoOO0O.oO0OOOO0.oO0o0o

/**
 * 存活检测任务：每天累计一次存活计数，并预约下一次检测。
 */
internal object AliveCheckRunner : oOoOo0<ListenableWorker.Result> {
    override fun oO0OOOO0(completer: oOOOO<ListenableWorker.Result>): Any {
        oO0o0o.OooooOo.ooO0OoO(Dispatchers.IO) {
            AppAliveWorker.logger.info(Global.KeyStrings.StringDecoder.decode(byteArrayOf(), 39))
            val dao = KvLite.instance
            val entry = dao.getEntry(AppAliveWorker.recordKey)
            val today = Calendar.getInstance()
            // A missing entry and a stored count of 0 both go to the else branch, which restarts
            // the count at 1.
            if (entry != null && entry.int1 != 0) {
                val lastCountCal = Calendar.getInstance().apply { timeInMillis = entry.updatedAt }
                // This is the earliest time the next count is allowed: 01:00:01 on the day after
                // the last update. If the last update was at 23:50, a run at 00:30 the next day is
                // still too early, while a run at 01:05 counts.
                val nextAllowedCal = Calendar.getInstance().apply {
                    timeInMillis = entry.updatedAt
                    add(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 1)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 1)
                    set(Calendar.MILLISECOND, 0)
                }
                AppAliveWorker.logger.debug(
                    WorkScheduler.formatTimestamp(
                        lastCountCal
                    ) + Global.KeyStrings.StringDecoder.decode(byteArrayOf(), 189) + WorkScheduler.formatTimestamp(
                        nextAllowedCal
                    ) + Global.KeyStrings.StringDecoder.decode(byteArrayOf(), 195) + WorkScheduler.formatTimestamp(
                        today
                    )
                )
                // after is strict, so a run at exactly the allowed instant does not count. A run
                // that is too early only logs a warning and leaves the record unchanged.
                if (today.after(nextAllowedCal)) {
                    AppAliveWorker.logger.info(
                        Global.KeyStrings.StringDecoder.decode(
                            byteArrayOf(),
                            242
                        ) + entry.int1 + Global.KeyStrings.StringDecoder.decode(byteArrayOf(), 43) + (entry.int1 + 1) + ")"
                    )
                    EventDispatcher.dispatchEventSafe(
                        Global.KeyStrings.StringDecoder.decode(
                            byteArrayOf(),
                            195
                        )
                    )
                    dao.putInt(AppAliveWorker.recordKey, entry.int1 + 1)
                } else {
                    AppAliveWorker.logger.warn(
                        Base64KeyDecoder.decryptBase64(
                            byteArrayOf(),
                            151
                        ) + entry.int1 + ")"
                    )
                }
            } else {
                AppAliveWorker.logger.info(
                    Global.KeyStrings.StringDecoder.decode(
                        byteArrayOf(),
                        128
                    ) + entry?.int1 + ')'
                )
                EventDispatcher.dispatchEventSafe(
                    Base64KeyDecoder.decryptBase64(
                        byteArrayOf(),
                        61
                    )
                )
                dao.putInt(AppAliveWorker.recordKey, 1)
            }
            // Success is reported before the next run is computed and scheduled.
            completer.oO0OOOO0(ListenableWorker.Result.Success())
            // This is tomorrow at 01:00:01, built from today's date fields. The millisecond field
            // is not set, so it keeps the value from the current time.
            val zoneMutableDateTime = Calendar.getInstance().apply {
                set(
                    today[Calendar.YEAR],
                    today[Calendar.MONTH],
                    today[Calendar.DATE],
                    1,
                    0, 1
                )
                add(Calendar.DATE, 1)
            }
            // This is the delay from now. At 22:30:00 it is about 2 h 30 min 1 s, which is logged
            // as 2:30:1 and passed on as 9001 seconds. The integer division drops any leftover
            // milliseconds.
            val millis = zoneMutableDateTime.timeInMillis - System.currentTimeMillis()
            AppAliveWorker.logger.info(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(),
                    129
                ) + WorkScheduler.formatTimestamp(
                    zoneMutableDateTime
                ) + Global.KeyStrings.StringDecoder.decode(
                    byteArrayOf(),
                    162
                ) + (millis / 1000 / 60 / 60) + ":" + (millis / 1000 / 60 % 60) + ":" + (millis / 1000 % 60) + ")"
            )
            WorkScheduler.instance.enqueueUniqueWork(millis / 1000)
        }
        // The returned value is the logger tag string, not the work result, which goes only
        // through the completer.
        return AppAliveWorker.loggerTag
    }
}
