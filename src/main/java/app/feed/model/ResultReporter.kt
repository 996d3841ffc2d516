/*
 * Listener that turns news loader lifecycle callbacks into event reports through EventDispatcher,
 * and updates shared state on some of them. Start, stop and title changes each send a fixed report
 * and then one of two others, chosen by DaySinceCheck.isSameDay. Start also records its time in
 * TimedCache on a background coroutine, and success and error forward the callback data as a
 * parameter map. Start and resume set the shared news state, to SUCCESS and ERROR respectively.
 */
package app.feed.model

import app.battery2.StringKeys
import app.ui.cardscreen.NewsStateHelper
import app.binding.EventDispatcher
import app.props.console.DaySinceCheck
import strings.codec.StringCodec
import base.core.data.cache.kv.TimedCache
import com.tz.gg.zz.lock.empty.NewsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ResultReporter : NewsLoader.ActionListener {
    override fun onStart() {
        val bs = byteArrayOf()
        StringCodec.decode(bs, 181)
        EventDispatcher.reportError(String(bs, Charsets.UTF_8))
        // The time check runs in GlobalScope, so it is not tied to this listener's lifetime and
        // may finish after onStart returns.
        GlobalScope.launch {
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (keyBytes[0].toInt() xor 168).toByte()
            val s = String(keyBytes, Charsets.UTF_8)
            val currentTimeMillis = System.currentTimeMillis()
            val cache = TimedCache
            // The stored value is read before it is overwritten, so the comparison uses the
            // previous start; the default of 0 on first use puts the gap far above 3000 ms.
            // Example: previous 10000, now 12500 gives 2500, which triggers the report; abs also
            // covers a clock set backwards.
            val lastTime = cache.getLong(s, 0L)
            cache.putLong(s, currentTimeMillis)
            // Reports when the previous start was less than three seconds ago
            if (Math.abs(currentTimeMillis - lastTime) < 3000L) {
                val bs1 = byteArrayOf()
                for (i in bs1.size - 1 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 66).toByte()
                EventDispatcher.reportError(String(bs1, Charsets.UTF_8))
            }
        }
        // Which of the two reports follows depends on whether DaySinceCheck considers it the same
        // day.
        if (DaySinceCheck.isSameDay()) {
            val bs2 = byteArrayOf()
            StringCodec.decode(bs2, 56)
            EventDispatcher.reportError(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            StringCodec.decode(bs2, 117)
            EventDispatcher.reportError(String(bs2, Charsets.UTF_8))
        }
        // Runs on every start, after the reports above, regardless of the day branch.
        NewsStateHelper.setNewsStateIfEmpty(NewsState.SUCCESS)
    }

    override fun onSuccess(data: Any?) {
        val bs = byteArrayOf()
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 130).toByte()
        // Uses dispatchEvent rather than reportError so the callback data goes along as
        // parameters.
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), ParamMapUtil.toParamMap(data))
    }

    override fun onStop() {
        val bs = byteArrayOf()
        StringCodec.decode(bs, 108)
        EventDispatcher.reportError(String(bs, Charsets.UTF_8))
        if (DaySinceCheck.isSameDay()) {
            val bs2 = byteArrayOf()
            StringCodec.decode(bs2, 164)
            EventDispatcher.reportError(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            StringCodec.decode(bs2, 223)
            EventDispatcher.reportError(String(bs2, Charsets.UTF_8))
        }
    }

    override fun onError(data: Any?) {
        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 198).toByte()
        // Mirrors onSuccess with its own event name.
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), ParamMapUtil.toParamMap(data))
    }

    override fun onTitleChanged(title: String) {
        val bs = byteArrayOf()
        StringCodec.decode(bs, 125)
        EventDispatcher.reportError(String(bs, Charsets.UTF_8))
        if (DaySinceCheck.isSameDay()) {
            val bs2 = byteArrayOf()
            StringCodec.decode(bs2, 198)
            EventDispatcher.reportError(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            StringCodec.decode(bs2, 51)
            EventDispatcher.reportError(String(bs2, Charsets.UTF_8))
        }
    }

    /**
     * Builds the same string twice by identical steps, storing one copy in the primary preference
     * and reporting the other.
     */
    override fun onMessage(message: String) {
        val prefs = StringKeys.primaryPrefs
        val bs = byteArrayOf()
        for (i in 28 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 245).toByte()
        prefs.setValue(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in 28 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 245).toByte()
        EventDispatcher.reportError(String(bs1, Charsets.UTF_8))
    }

    /**
     * Follows the same store-then-report pattern as onMessage with its own string.
     */
    override fun onDestroy() {
        val prefs = StringKeys.primaryPrefs
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 215).toByte()
        prefs.setValue(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in 26 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 215).toByte()
        EventDispatcher.reportError(String(bs1, Charsets.UTF_8))
    }

    /**
     * Only sets the news state, to ERROR, through the same helper onStart uses for SUCCESS.
     */
    override fun onResume() {
        NewsStateHelper.setNewsStateIfEmpty(NewsState.ERROR)
    }
}
