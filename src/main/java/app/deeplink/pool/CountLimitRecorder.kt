/*
 * Decides whether something may be shown on a given attempt by checking stored counters against
 * remote and subclass-supplied settings. checkDisplayThisTime is the dispatcher: it picks a
 * time-interval check or a count-range check by comparing the config's strategy string with a
 * fixed value. isEnabledAfterInstall and isDailyShowCountAllow are separate gates that callers
 * combine themselves. All counters live in KvLite under keys supplied by a CountRepository. When
 * isPreCheck is true, the checks read the counters but write nothing, so the same question can be
 * asked before the real attempt without changing state.
 */
package app.deeplink.pool

import app.cache.kvlite.dao.KvLite
import app.cache.kvlite.dao.KvRecord
import app.crypto.base64.Base64KeyDecoder
import app.deeplink.core.config.RemoteConfigManager
import app.deeplink.core.install.InstallTimeStore
import app.log3.LogManager
import app.util.bytes2.StringHelper
import app.crypto.keys.KeyStrings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.util.Calendar

/**
 * Holds no state of its own; every counter is read from and written to through repository, and
 * every limit comes from config on each call.
 */
class CountLimitRecorder(
    val config: CountLimitConfig,
    val repository: CountRepository,
    val logger: LogManager.TaggedLogger
) {


    /**
     * Returns true when the install is older than intervalSeconds, or when the interval is zero or
     * negative. For example, with an interval of 60 and an install 45 seconds ago, the result is
     * false; 61 seconds ago gives true.
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val interval = config.intervalSeconds
        //interval <= 0，代表开启后立即生效
        if (interval <= 0L) {
            //异或解码内嵌文本
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (114 xor bs[0].toInt()).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        // If no install time is stored, the stream is empty and defaultIfEmpty makes the result
        // true.
        var result: Boolean = InstallTimeStore.installTime()
            .map {
                val current = System.currentTimeMillis()
                //计算安装时间和当前时间是否超过了设置的时间间隔
                val diff = Math.abs(current - it) / 1000L
                // The comparison is strict and uses the absolute difference, so a clock set
                // earlier than the install time still counts elapsed seconds.
                val after: Boolean = diff > interval
                if (!after) {

                    logger.debug("${Base64KeyDecoder.decryptBase64(byteArrayOf(), 192)}${interval}${Base64KeyDecoder.decryptBase64(byteArrayOf(), 212)}${diff}")

                }
                after
            }
            .defaultIfEmpty(true)
            .await()

        return result
    }


    //策略2：次数范围策略
    suspend fun checkDisplayThisTimeCountStrategy(isPreCheck: Boolean): Boolean {
        // countRange parses limitValue as "min#max"; "3#2" gives minCount 3 and maxCount 2.
        val countRangePair = config.countRange
        val minCount = countRangePair.first
        val maxCount = countRangePair.second
        // The check count is read before it is incremented, so the first real call sees 0.
        val checkCount = repository.getCheckCount()
        // The check count increments on every real call, even one that is rejected later, so the
        // min gate counts attempts.
        if (!isPreCheck) {
            repository.setCheckCount(checkCount + 1)
        }
        val displayCount = repository.getDisplayCount()
        val builder = StringBuilder()
        builder.append(minCount)
        StringHelper.appendDecoded(byteArrayOf(), 71, builder, maxCount)
        StringHelper.appendDecoded(byteArrayOf(), 60, builder, checkCount)
        logger.info(
            builder.append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 36)).append(displayCount).append(']')
                .toString()
        )
        // With minCount 3, the real calls that see 0, 1 and 2 are rejected and the fourth passes;
        // a minCount of 0 never rejects here.
        if (checkCount < minCount) {
            //异或解码内嵌文本
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (56 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} ${minCount}:${checkCount}")
            return false
        }
        // The display count increments only after the min gate passes, before the modulo test.
        // With maxCount 2, the display counts 0, 3 and 6 pass and 1, 2, 4 and 5 are rejected. A
        // maxCount of 0 or less turns this gate off.
        if (!isPreCheck) {
            repository.setDisplayCount(displayCount + 1)
        }
        //每 maxCount + 1 次才允许显示一次
        if (maxCount > 0 && displayCount % (maxCount + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (30 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} ${maxCount}:${displayCount}")
            return false
        }
        return true
    }

    //记录今日的显示次数。
    suspend fun incDailyShowCount(isPreCheck: Boolean) {
        // Pre-check neither reads nor writes; a real call adds one to the integer stored under the
        // daily record key.
        val dailyCountRecordKey = repository.recordKey
        //获取之前的记录，或者0
        var count: Int =
            if (isPreCheck) 0 else KvLite.instance.rx.getInt(dailyCountRecordKey, 0).await()
        if (!isPreCheck) KvLite.instance.rx.setInt(dailyCountRecordKey, count + 1).await()
    }

    //策略1：基于时间间隔
    suspend fun checkDisplayThisTimeTimeStrategy(isPreCheck: Boolean): Boolean {
        //配置值为秒数，换算成毫秒
        val intervalMillis = (config.limitValue().toLongOrNull() ?: 0L) * 1000L
        // A limitValue that is not a number gives an interval of 0, which no difference can be
        // below, so this strategy then always passes.
        val checkCount = repository.getCheckCount()
        if (!isPreCheck) {
            repository.setCheckCount(checkCount + 1)
        }
        // A missing timestamp reads as 0, so the difference is large and the first real attempt
        // passes. For example, "30" means 30000 ms must pass since the last recorded display.
        val lastTime = repository.getPreviousDisplayTime()
        val diff = Math.abs(System.currentTimeMillis() - lastTime)
        // Rejecting here skips the display-count update, so only attempts that pass the interval
        // are counted as displays.
        if (diff < intervalMillis) {
            //异或解码内嵌文本
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (216 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)}${KeyStrings.decode(byteArrayOf(), 80)}${diff}${Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                5
            )}${intervalMillis}]")
            return false
        }

        // The display count is read only for the log; this strategy never compares it with a
        // limit.
        val displayCount = repository.getDisplayCount()
        if (!isPreCheck) {
            repository.setDisplayCount(displayCount + 1)
        }
        // Passing 0 makes setPreviousDisplayTime store the current time, which starts the next
        // interval.
        if (!isPreCheck) {
            repository.setPreviousDisplayTime(0L)
        }
        val builder = StringBuilder()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (184 xor bs[0].toInt()).toByte()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 219))
        builder.append(diff)
        builder.append(KeyStrings.decode(byteArrayOf(), 133))
        builder.append(intervalMillis)
        StringHelper.appendDecoded(byteArrayOf(), 77, builder, checkCount)
        logger.info(builder.append(KeyStrings.decode(byteArrayOf(), 69)).append(displayCount).append(']').toString())
        return true

    }


    //判断每日的总展示数量是否被允许展示
    suspend fun isDailyShowCountAllow(): Boolean {
        // A daily maximum of zero or less turns off the daily limit entirely.
        var dailyMax = config.dailyMaxCount()
        if (dailyMax <= 0) {
            return true//没有设置每天最大显示次数的，则总是允许展示
        }
        // Without a key there is nothing to count against, so the display is allowed.
        val key1 = repository.recordKey
        if (key1.isNullOrEmpty()) {
            return true
        }
        // An absent record becomes an empty KvRecord, which has a startTime of 0 and so counts as
        // zero shows.
        val record = KvLite.instance.rx.getRecord(key1)
            .defaultIfEmpty(KvRecord(""))
            .await()
        val lastShowTime = record.lastTime
        // The stored count is used only when the record has a start time; otherwise it is treated
        // as 0.
        val showCount = if (record.startTime != 0L) record.count else 0

        // Equality still passes; with dailyMax 5, a count of 5 is allowed and only 6 or more
        // reaches the date checks.
        if (showCount <= dailyMax) {
            //展示总数在规定范围内
            //异或解码内嵌文本
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 235).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} ${showCount}${KeyStrings.decode(byteArrayOf(), 8)}${dailyMax}")
            return true
        }
        else if (lastShowTime < 1000L) {
            //最后展示时间还没记录
            return true
        }
        else {
            // Over the limit with a real last-show time, the result depends on whether today's day
            // of year differs from the last show's.
            val calendar2 = Calendar.getInstance()
            val calendar3 = Calendar.getInstance()
            calendar2.setTimeInMillis(System.currentTimeMillis())
            calendar3.setTimeInMillis(lastShowTime)
            val day2 = calendar2.get(Calendar.DAY_OF_YEAR)
            val day3 = calendar3.get(Calendar.DAY_OF_YEAR)
            if (day2 != day3) {//跨天了
                // The reset runs in a background coroutine and true is returned without waiting,
                // so a check made right away may still read the old record.
                GlobalScope.launch {
                    //跨天后清零当日记录
                    KvLite.instance.rx.setInt(key1, 0).await()
                    val bs = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (161 xor bs[0].toInt()).toByte()
                    logger.info(String(bs, Charsets.UTF_8))
                }
                return true
            }
            else {
                val bs = byteArrayOf()
                for (i in 19 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 235).toByte()
                logger.info("${String(bs, Charsets.UTF_8)} ${showCount}${Base64KeyDecoder.decryptBase64(
                    byteArrayOf(),
                    124
                )}${dailyMax}")

            }
            // Reached only when the count exceeds the maximum on the same day as the last show.
            return false
        }


    }

    //【系列的前置判断】（会调用上面的各个判断方法）

    //用来决定本次【执行】是否允许显示
    suspend fun checkDisplayThisTime(isPreCheck: Boolean): Boolean {
        //时间间隔策略还是什么策略，
        val strategy = config.strategy
        // The time strategy runs only when the config's strategy string equals this value; any
        // other string, including the default, falls to the count strategy.
        val V = KeyStrings.decode(byteArrayOf(), 243)
        return if (strategy == V) {
            checkDisplayThisTimeTimeStrategy(isPreCheck)
        }
        else {
            checkDisplayThisTimeCountStrategy(isPreCheck)
        }
    }

    /**
     * Implementations supply limitValue and dailyMaxCount; ConfigBase derives the other three
     * members from remote config and limitValue.
     */
    interface CountLimitConfig {
        val intervalSeconds: Long
        val countRange: Pair<Int, Int>
        fun limitValue(): String
        val strategy: String
        fun dailyMaxCount(): Int
    }

    /**
     * Subclasses provide limitValue and dailyMaxCount, and state caches the strategy derived from
     * limitValue.
     */
    abstract class ConfigBase : CountLimitConfig {
        val state = ConfigState()
        override val intervalSeconds: Long
            get() {
                // Falls back to 60 seconds when no remote config, scene config or value is
                // available.
                val configInfo = RemoteConfigManager.currentConfig()
                return configInfo?.sceneConfig()?.installIntervalSeconds() ?: 60L
            }
        /**
         * Anything other than at least two '#'-separated parts yields (0, 0), and a part that is
         * not a number becomes 0, so "abc#4" gives (0, 4).
         */
        override val countRange: Pair<Int, Int>
            get() {
                var range1 = 0;
                var range = 0;
                // An empty limit value skips splitting and leaves both bounds at 0.
                val range2 = limitValue()
                val configInfo =
                    if (range2.isEmpty()) null else range2.split('#')
                if (configInfo != null) {
                    if (configInfo.size >= 2) {
                        range = configInfo[0].toIntOrNull() ?: 0
                        range1 = configInfo[1].toIntOrNull() ?: 0
                    }
                }
                return Pair(range, range1)
            }
        override val strategy: String
            get() {
                // A limit value unchanged since the last computation returns the cached strategy
                // without being parsed again.
                val value = limitValue()
                if (state.key == value) {
                    return state.value
                }
                var result = Base64KeyDecoder.decryptBase64(byteArrayOf(), 173)
                // Any '#' selects the count-range form, even when the parts are not numbers.
                var astr: Boolean = value.indexOf('#') != -1
                if (astr) {
                    result = KeyStrings.decode(byteArrayOf(), 79)
                    state.setKey(value)
                    state.setValue(result)
                    return result
                }
                // Only a positive whole number selects this second form; zero, negative or
                // non-numeric values fall through.
                val longValue = value.toLongOrNull()
                if (longValue != null) {
                    if (longValue > 0L) {
                        result = Base64KeyDecoder.decryptBase64(byteArrayOf(), 103)
                        state.setKey(value)
                        state.setValue(result)
                        return result
                    }
                }
                // The default result is not cached, so such values are parsed again on every
                // access.
                return result

            }

        /**
         * Pairs the last limit value seen with the strategy string computed for it; the initial
         * key is empty and the value starts at a fixed default.
         */
        class ConfigState {
            @JvmField
            var key = ""
            @JvmField
            var value = Base64KeyDecoder.decryptBase64(byteArrayOf(), 239)
            fun setKey(s: String) {
                key = s
            }

            fun setValue(value: String) {
                this.value = value
            }
        }
    }

    /**
     * Each setter returns the value it handled, or 0 when it writes nothing.
     */
    interface CountRepository {
        suspend fun getPreviousDisplayTime(): Long
        suspend fun setCheckCount(count: Int): Int
        suspend fun setPreviousDisplayTime(time: Long): Long
        suspend fun setDisplayCount(count: Int): Int
        val recordKey: String?
        suspend fun getCheckCount(): Int
        suspend fun getDisplayCount(): Int
    }
    /**
     * Subclasses provide only the key names. A null or empty key makes a getter return 0 and a
     * setter skip the write and return 0.
     */
    abstract class SimpleCountRepository : CountRepository {
        abstract fun previousDisplayTimeKey(): String?
        abstract fun dailyRecordKey(): String?
        abstract fun displayCountKey(): String?
        abstract fun checkCountKey(): String?
        override val recordKey: String?
            get() {
                val key = dailyRecordKey()
                return key
            }

        /**
         * Returns 0 when no key is set, the same as when no time was ever stored.
         */
        override suspend fun getPreviousDisplayTime(): Long {
            val key3 = previousDisplayTimeKey()
            if (key3.isNullOrEmpty()) return 0
            return KvLite.instance.rx.getLong(previousDisplayTimeKey(), 0).await()
        }

        override suspend fun setPreviousDisplayTime(time: Long): Long {
            val key3 = previousDisplayTimeKey()
            if (key3.isNullOrEmpty()) return 0
            var value = time
            // Zero or a negative time stands for "now", which is how
            // checkDisplayThisTimeTimeStrategy records a display.
            if (0 >= value) value = System.currentTimeMillis()
            KvLite.instance.rx.putLong(previousDisplayTimeKey(), value).await()
            return value
        }

        /**
         * The check count goes through KvLite directly, while the display count and previous time
         * use the rx interface and await.
         */
        override suspend fun setCheckCount(count: Int): Int {
            val key = checkCountKey()
            if (key.isNullOrEmpty()) return 0
            KvLite.instance.setInt(checkCountKey(), count)
            return count
        }

        /**
         * Returns 0 both when the key is missing and when nothing has been stored yet.
         */
        override suspend fun getCheckCount(): Int {
            val key2 = checkCountKey()

            if (key2.isNullOrEmpty()) return 0
            val count = KvLite.instance.getInt(checkCountKey(), 0)
            return count
        }

        override suspend fun getDisplayCount(): Int {
            val key = displayCountKey()
            if (key.isNullOrEmpty()) return 0
            val displayCount = KvLite.instance.getInt(displayCountKey(), 0)
            return displayCount
        }

        override suspend fun setDisplayCount(count: Int): Int {
            val key3 = displayCountKey()
            if (key3.isNullOrEmpty()) return 0
            KvLite.instance.rx.setInt(displayCountKey(), count).await()
            return count
        }
    }

}
