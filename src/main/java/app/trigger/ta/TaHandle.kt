/*
 * Decides whether a trigger may proceed, throwing RouteException with its own code at the first
 * check that fails. checkBaseCondition reads the current primaryGroups settings from ActivityStore
 * and checks, in order: the time-of-day window, the switch flag, the seconds delay since the last
 * show, the daily count, and a 5-second gap since the stored last trigger time. isDelayPassed
 * compares the time from ShowTimeRecords with ttlSeconds through DelayCheck, and isDailyLimited
 * asks a CountLimitRecorder. If checkBaseCondition returns normally, every check passed.
 */
package app.trigger.ta

import com.app.core.data.record.ShowTimeRecords
import com.app.core.data.store.ActivityStore
import app.deeplink.RouteException
import app.deeplink.pool.CountLimitRecorder
import codec.bytes.ByteCipher
import app.cache.kvlite.dao.KvStore
import app.log3.LogManager
import support.text.TextDecoder
import io.reactivex.rxjava3.functions.Function
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.rx3.await
import app.crypto.keys.KeyStrings

internal object TaHandle {

    @JvmField
    val sceneName: String = byteArrayOf().let { ByteCipher.decode(it, 150); String(it, Charsets.UTF_8) }
    /**
     * The recorder is built the first time isDailyLimited runs and then reused for later calls.
     */
    private val lazyHolder by lazy {
        CountLimitRecorder(
            TaDialogSettings(),
            TaDialogKeys(),
            LogManager.getLogger(KeyStrings.decDialog(byteArrayOf(), 176)),
        )
    }

    @JvmField
    val eventName: String = byteArrayOf().let { ByteCipher.decode(it, 50); String(it, Charsets.UTF_8) }
    @JvmField
    val sourceName: String = byteArrayOf().let { ByteCipher.decode(it, 243); String(it, Charsets.UTF_8) }
    @JvmField
    val typeName: String = byteArrayOf().let { ByteCipher.decode(it, 229); String(it, Charsets.UTF_8) }
    @JvmField
    val lastTriggerKey: String = byteArrayOf().let { ByteCipher.decode(it, 190); String(it, Charsets.UTF_8) }

    @Throws(RouteException::class)
    suspend fun checkBaseCondition() {
        val pa = ActivityStore.getCurrent()?.primaryGroups
        val timeRangeStr = pa?.cachedValueText
        if (timeRangeStr != null) {
            val parts = timeRangeStr.split(*emptyArray<String>())
            if (parts.size == 3) {
                val pa2 = ActivityStore.getCurrent()?.primaryGroups
                val timeRangeStr2 = pa2?.reportLong
                if (timeRangeStr2 != null) {
                    val parts2 = timeRangeStr2.split(*emptyArray<String>())
                    // The window only applies when both values split into three parts and differ;
                    // if they are equal, no time check is made.
                    if (parts2.size == 3 && timeRangeStr != timeRangeStr2) {
                        val isBlocked = try {
                            val startHour = parts[0].toIntSafe()
                            val startMinute = parts[1].toIntSafe()
                            val startSecond = parts[2].toIntSafe()
                            val endHour = parts2[0].toIntSafe()
                            val endMinute = parts2[1].toIntSafe()
                            val endSecond = parts2[2].toIntSafe()

                            val now = Calendar.getInstance()
                            val currentHour = now.get(Calendar.HOUR_OF_DAY)
                            val currentMinute = now.get(Calendar.MINUTE)
                            val currentSecond = now.get(Calendar.SECOND)
                            // Packs the clock time into one HHMMSS integer, so 14:05:09 becomes
                            // 140509 and comparing the integers follows clock order.
                            val currentValue = currentHour * 10000 + currentMinute * 100 + currentSecond

                            val startValue = startHour * 10000 + startMinute * 100 + startSecond
                            val endValue = endHour * 10000 + endMinute * 100 + endSecond

                            // The range is inclusive at both ends: with start 80000 and end
                            // 220000, a time of 220000 passes and 220001 is blocked.
                            !(startValue <= currentValue && endValue >= currentValue)
                        } catch (e: Exception) {
                            // Any exception here leaves isBlocked false, so a failure while
                            // parsing or reading the clock skips the window check instead of
                            // rejecting the trigger.
                            false
                        }
                        if (isBlocked) throw RouteException(
                            1021,
                            decodeChained(byteArrayOf(), 19, 86)
                        )
                    }
                }
            }
        }

        // 开关配置
        val switchOpen = ActivityStore.getCurrent()?.primaryGroups?.isSwitchOn ?: false
        if (!switchOpen) throw RouteException(
            1018,
            decodeChained(byteArrayOf(), 9, 11)
        )


        // 秒级 delay 校验
        if (!isDelayPassed()) throw RouteException(
            1016,
            decodeChained(byteArrayOf(), 12, 107)
        )


        // daily limit校验
        if (isDailyLimited()) throw RouteException(
            1015,
            decodeChained(byteArrayOf(), 12, 225)
        )

        // 5秒间隔
        val last = KvStore.getLong(lastTriggerKey, 0L)
        // Time is in milliseconds. If no time is stored under lastTriggerKey, last defaults to 0,
        // so this check passes.
        if (System.currentTimeMillis() - last < 5_000) throw RouteException(
            1022,
            decodeChained(byteArrayOf(), 21, 149)
        )
    }

    /**
     * Returns true when the recorder refuses another show today.
     */
    suspend fun isDailyLimited() =
        !lazyHolder.isDailyShowCountAllow()

    fun String.toIntSafe(): Int {
        // Removes only the first occurrence of the inner value, and only when the string starts
        // with the marker; otherwise the text is parsed unchanged.
        val cleaned = if (startsWith(TextDecoder.decode(byteArrayOf(), 146))) {
            val prefix = KeyStrings.decDialog(byteArrayOf(), 5)
            val idx = indexOf(prefix)
            if (idx >= 0) substring(0, idx) + substring(idx + prefix.length) else this
        } else this
        // Text that is not a valid number gives 0 instead of throwing, so a bad window field
        // counts as hour, minute or second zero.
        return try {
            cleaned.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    // ========== 延迟间隔判断(秒级) ==========

    suspend fun isDelayPassed(): Boolean {
        val pa = ActivityStore.getCurrent()?.primaryGroups
        val delaySec = pa?.ttlSeconds ?: -1L
        // A missing, zero or negative ttlSeconds is logged and then treated as passed, so it never
        // blocks the trigger.
        if (delaySec <= 0) {
            LogManager.getLogger(KeyStrings.decDialog(
                byteArrayOf(), 153
            )).error(decodeChained(byteArrayOf(), 20, 64))
            return true
        }
        // first(true) gives true when lastShowTime emits nothing, so a trigger with no recorded
        // show passes the delay check.
        return ShowTimeRecords.lastShowTime().map(DelayCheck(delaySec)).first(true).await()
    }

    private class DelayCheck(val delaySec: Long) :
        Function<Long, Boolean> {
        override fun apply(last: Long): Boolean {
            // abs means a last time in the future is measured the same way as one in the past.
            // Example: a show 90 s ago with delaySec 60 gives diffSec 90 and releases; exactly 60
            // does not, because the comparison is strict.
            val diffSec = abs(System.currentTimeMillis() - last) / 1000L
            val isReleased = diffSec > delaySec
            if (!isReleased) {
                LogManager.getLogger(KeyStrings.decDialog(byteArrayOf(), 224))
                    .error("${decodeChained(byteArrayOf(), 7, 113)}${TextDecoder.decode(byteArrayOf(), 97)}$delaySec${KeyStrings.decDialog(byteArrayOf(), 9)}$diffSec]")
            }
            return isReleased
        }

    }

    // Reverses the chained XOR over bytes[1..lastIndex], then applies the seed to the first byte.
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, seed: Int): String {
        // The loop runs from the end backward so each byte is XORed with its neighbour's
        // still-encoded value; a forward pass would use neighbours already decoded. The array is
        // changed in place.
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        return String(bytes, Charsets.UTF_8)
    }


}
