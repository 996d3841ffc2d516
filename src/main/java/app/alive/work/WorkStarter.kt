/*
 * Advances a persisted step counter each time the alive work runs. attachCompleter launches a
 * coroutine that reads KEY_INDEX from KvStore. At index 0 it first checks that DELAYS[0] seconds
 * have passed since the value held by AppInitializer, and if not it re-enqueues the work for the
 * remainder. Otherwise it dispatches the MESSAGES entry at the index as an event, stores the run
 * time under KEY_LAST_RUN and sets the completer. It then saves the next index and enqueues the
 * next run after the DELAYS difference. Once the last entry is reached, the counter stops moving
 * and this code enqueues nothing more.
 */
package app.alive.work

import androidx.work.ListenableWorker.Result
import app.cache.kvlite.dao.KvStore
import app.common.isLogEnabled
import app.binding.AppInitializer
import app.binding.EventDispatcher
import app.log3.LogManager
import app.util.bytes2.StringHelper
import support.text.TextDecoder
import java.util.Calendar
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.concurrent.Completer
import lib.concurrent.CompleterResolver
import app.text.Strings

class WorkStarter<T> private constructor() : CompleterResolver<Result> {
    companion object {
        @JvmField
        val INSTANCE = WorkStarter<Nothing>()
    }

    /**
     * Returns TAG at once. The Result reaches the completer later from the coroutine, and each
     * branch below sets it exactly once.
     */
    override fun attachCompleter(completer: Completer<Result>): Any? {
        GlobalScope.launch {
            with(AliveWorker.DELAYS) {
                // 下一次[当前第几次]
                val index = KvStore.instance.getPreferences().getInt(AliveWorker.KEY_INDEX, 0)
                KvStore.instance.getLong(AliveWorker.KEY_LAST_RUN, 0L)

                if (index == 0) {
                    val phase = try {
                        // Any failure here, including a stored value that is not a Long, falls
                        // back to 0. The wait is then measured from the epoch and is normally
                        // already over.
                        AppInitializer.getInstance().getStoredValue() as Long
                    } catch (e: Exception) {
                        0L
                    }

                    val onceSpace = this[0]
                    // For example, with phase 10,000 ms ago and DELAYS[0] of 60, remaining is
                    // 10,000 − 60,000 = −50,000, which re-enqueues the work after 50,000 / 1000 +
                    // 1 = 51 seconds. Math.abs makes a phase in the future count as elapsed time
                    // too.
                    val remaining = Math.abs(System.currentTimeMillis() - phase) - 1000 * onceSpace
                    if (remaining < 0) {
                        completer.set(Result.oO0oo0O())
                        AliveWorker.logger.warn(Strings.decode(byteArrayOf(), 232))
                        // The +1 keeps the retry from landing just before the gap closes. The
                        // index stays 0, so the same check runs again next time.
                        WorkScheduler.instance.enqueueIfNoneRunning(Math.abs(remaining) / 1000 + 1)

                        return@launch
                    }
                }

                val nowLine = AliveWorker.MESSAGES.getOrNull(index)
                // An index past the end of MESSAGES only logs a warning and finishes, with no
                // further run enqueued.
                if (nowLine == null) {
                    completer.set(Result.oO0oo0O())
                    AliveWorker.logger.warn(Strings.decode(byteArrayOf(), 187) + index.toString())
                } else {
                    EventDispatcher.instance.dispatchEvent(
                        TextDecoder.decode(byteArrayOf(), 84), mapOf(Strings.decode(byteArrayOf(), 125) to nowLine)
                    )
                    // 设置上次开始的时间
                    val currentTimeMillis = System.currentTimeMillis()
                    KvStore.instance
                        .putLong(AliveWorker.KEY_LAST_RUN, currentTimeMillis)

                    val builder = StringBuilder().append(AliveWorker.TAG)
                    StringHelper.appendDecodedWith(byteArrayOf(-85, -16), 139, builder, index)
                    AliveWorker.logger.info(
                        builder.append(Strings.decode(byteArrayOf(), 183)).append(nowLine).toString()
                    )

                    // The completer is set before the next run is enqueued below.
                    completer.set(Result.oO0oo0O())

                    // The index is clamped at the last entry. With the 7 MESSAGES, index 6 gives
                    // nextIndex 6, so nothing is saved or scheduled.
                    val nextIndex = min(index + 1, AliveWorker.MESSAGES.size - 1)
                    if (nextIndex != index) {
                        KvStore.instance.putInt(AliveWorker.KEY_INDEX, nextIndex)
                        // This is the wait in seconds until the next step. For example, DELAYS of
                        // 60 at index 0 and 300 at index 1 give a step of 240.
                        val step = this[nextIndex] - this[index]
                        if (isLogEnabled(1)) {
                            // XOR-chain decoding of the message bytes
                            val bytes = byteArrayOf()
                            for (i in 12 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (140 xor bytes[0].toInt()).toByte()
                            // Logs the planned time of the next run, which is this run's start
                            // plus step seconds.
                            LogManager.log(
                                "${String(bytes, Charsets.UTF_8)} ${
                                    WorkScheduler.formatTimestamp(
                                        Calendar.getInstance().apply {
                                            this.timeInMillis =
                                                currentTimeMillis + 1000 * step
                                        })
                                }"
                            )
                        }
                        // step is passed in the same seconds unit as the index-0 retry above.
                        WorkScheduler.instance.enqueueIfNoneRunning(step)
                    }
                }
            }
        }
        return AliveWorker.TAG
    }
}
