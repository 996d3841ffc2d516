/*
 * Runs a background step that reports the next entry of a fixed label list and then schedules the
 * step after it. startWork logs a line and passes Starter to a helper that returns the worker's
 * future. Starter's o000ooO0 launches AliveTask on GlobalScope with the result callback. AliveTask
 * reads a counter stored under countKey, which is 0 by default. On the first step it may wait
 * until intervalsSeconds[0] seconds have passed. Otherwise it passes labels[count] on, stores the
 * current time under timeKey, reports success, moves the counter forward and asks for a run after
 * the gap between the current and next interval.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOoOOOo.o00.o000ooO0.o00OooO0
import oOoOOOo.o00.o000ooO0.oOoo0o0O
import oooOOO0O.o00OooO0.oO0OOoOo.o000ooO0.oO0OOoOo.o000ooO0.o0O0o0oO
import feed.response.oOoOOOo_2

class AliveStWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        val logger = getLogger()
        // The message starts with logTag and a space, and the decoded text is appended after it.
        val message = StringBuilder().append(logTag).append(' ')
        // Decoded in place before it is logged.
        val bytes = byteArrayOf()
        // Each byte is XORed with the byte before it, walking from the end toward the start, so
        // every step still reads an earlier byte that has not been changed yet.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (218.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.oOoo0o0O(message.append(String(bytes, Charsets.UTF_8)).toString())
        // Starter is the object this helper works with, and the helper's future is the value
        // startWork returns.
        return o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oo0000OO(Starter)
    }

    companion object {
        private val logTag = byteArrayOf().let { bytes ->
            oooOOO0O.o00OooO0.oO0OOoOo.o00OooO0.o000ooO0.o000ooO0.o000ooO0(bytes, 12)
            String(bytes, Charsets.UTF_8)
        }
        /**
         * workName is built from logTag, and getLogger uses it as the logger's name.
         */
        val workName = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOoo0Oo0(byteArrayOf(), 250, StringBuilder(), logTag)
        private val countKey = byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 165, it, Charsets.UTF_8) }
        private val timeKey = byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 65, it, Charsets.UTF_8) }
        /**
         * Values are in seconds, and each is indexed by the same counter as labels. The next wait
         * is the difference between two neighbouring entries.
         */
        private val intervalsSeconds = longArrayOf()
        private val labels = arrayOf(
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 144, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 55, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 200, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 70, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 244, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 208, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 8, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 246, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 35, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 148, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 95, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 255, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 115, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 235, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 28, it, Charsets.UTF_8) },
            byteArrayOf().let { oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0OOo(it, 75, it, Charsets.UTF_8) }
        )

        private fun getLogger() = oooOOO0O.o00OooO0.oO0OOoOo.o000ooO0.o00OooO0.oooo0o00.oO0OOoOo.o00(workName)
    }

    private object Starter : oOoo0o0O<Result> {

        private class AliveTask(private val callback: o00OooO0<Result>) {

            fun run() {
                // The stored counter chooses which label is sent. A missing value counts as 0,
                // which sends the flow through the first-step time check.
                val aliveCount = o0O0o0oO.oOoo0o0O().getInt(countKey, 0)
                o0O0o0oO.oO0OOoOo(timeKey, 0L)
                if (aliveCount == 0) {
                    // If this call throws, the value becomes 0. The elapsed time is then the whole
                    // current epoch time, which is large, so the wait is skipped.
                    val apiDurationMs = try {
                        oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o00OooO0.o00O0o0.oOooOooo().oO0OOoOo()
                    } catch (e: Exception) {
                        0L
                    }
                    val expectedDurationMs = intervalsSeconds[0]
                    val currentTimeMs = System.currentTimeMillis()
                    // Example: with 50,000 ms elapsed and intervalsSeconds[0] = 60, duration =
                    // 50,000 − 60,000 = −10,000 ms. Math.abs also treats a reference time in the
                    // future as elapsed time.
                    val duration = Math.abs(currentTimeMs - apiDurationMs) - expectedDurationMs * 1000L
                    // Too early for the first step: check again once the remaining time has passed.
                    if (duration < 0L) {
                        callback.o000ooO0(Result.success())
                        getLogger().o00(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 252))
                        // Worked from the example above: 10,000 / 1000 + 1 = 11 seconds. The +1
                        // makes up for the remainder that integer division drops.
                        oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o0Oo0Oo.o000ooO0.o00OooO0_3.o0O0o0oO(Math.abs(duration) / 1000L + 1L)
                        return
                    }
                }
                val label = labels.getOrNull(aliveCount)
                // getOrNull gives null when the stored counter is negative or is labels.size or
                // more. That run ends with success and a log line, and no later run is requested.
                if (label == null) {
                    callback.o000ooO0(Result.success())
                    getLogger().o00(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 248) + aliveCount)
                    return
                }
                oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o0oOooo_2.o00OooO0.o00OooO0(label)
                // The stored time and the base for nextRun are the same instant, now.
                val now = System.currentTimeMillis().also { ts -> o0O0o0oO.oOoOoO0o(timeKey, ts) }
                val message = StringBuilder().append(logTag)
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 1, message, aliveCount)
                getLogger().oOoo0o0O(message.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 245)).append(label).toString())
                // Success is reported before the counter is advanced and the next run is
                // requested.
                callback.o000ooO0(Result.success())
                // The next counter is limited to the last index. Example: with 16 labels and
                // aliveCount 15, 16 becomes 15, which equals aliveCount. The last label is then
                // sent again on any later run, and nothing new is stored or scheduled.
                val nextCount = (aliveCount + 1).let { if (it >= labels.size) labels.lastIndex else it }
                if (nextCount != aliveCount) {
                    o0O0o0oO.oooo0o00(countKey, nextCount)
                    // Example: when aliveCount is 3, the wait is intervalsSeconds[4] −
                    // intervalsSeconds[3] seconds after this run.
                    val nextInterval = intervalsSeconds[nextCount] - intervalsSeconds[aliveCount]
                    if (oOoOOOo_2.ooOOO00O(1)) {
                        // Decoded in place before it is logged.
                        val bytes = byteArrayOf()
                        for (i in 12 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (123.toByte().toInt() xor bytes[0].toInt()).toByte()
                        // The next run time is nextInterval seconds after now, converted to
                        // milliseconds. It is only built for this log line, which is written only
                        // when ooOOO00O(1) is true.
                        val nextRun = Calendar.getInstance().also { it.timeInMillis = 1000L * nextInterval + now }
                        oooOOO0O.o00OooO0.oO0OOoOo.o000ooO0.o00OooO0.oooo0o00.oO0OOoOo.o00OooO0(
                            String(bytes, Charsets.UTF_8) + ' ' + oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o0Oo0Oo.o000ooO0.oO0OOoOo(nextRun)
                        )
                    }
                    oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0.o0Oo0Oo.o000ooO0.o00OooO0_3.o0O0o0oO(nextInterval)
                }
            }
        }

        override fun o000ooO0(callback: o00OooO0<Result>): Any {
            GlobalScope.launch { AliveTask(callback).run() }
            // The work is handed to a coroutine and the call returns at once. The callback gets
            // the result later, and logTag is the value returned here.
            return logTag
        }
    }
}
