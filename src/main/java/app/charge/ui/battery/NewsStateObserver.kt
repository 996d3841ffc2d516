/*
 * Watches news-state changes for MainActivity. When the new state's ordinal is 2, it tracks a
 * decoded event with params from buildParams(237) and reports a decoded error string. It then runs
 * ReplaceFragmentRunnable through WebNavigator.
 */
package app.charge.ui.battery

import app.binding.EventDispatcher
import feed.response.WebNavigator
import com.tz.gg.zz.lock.empty.NewsState
import common.observe.ChangeListener
import app.main2.MainActivity
import kotlin.experimental.xor

class NewsStateObserver<T>(private val mainActivity: MainActivity) : ChangeListener<T> {
    override fun onChanged(t: T) {
        // A null value, or any ordinal other than 2, leaves everything unchanged.
        val newsState = t as NewsState?
        if (newsState != null && newsState.ordinal == 2) {
            val eventBuf = byteArrayOf()
            // undo the XOR chain, last byte first
            for (idx in 17 downTo 1) {
                eventBuf[idx] = (eventBuf[idx] xor eventBuf[idx - 1])
            }
            eventBuf[0] = (eventBuf[0] xor 248.toByte())
            EventDispatcher.trackEvent(
                eventBuf.decodeToString(),
                mainActivity.buildParams(237)
            )
            val errorBuf = byteArrayOf()
            for (idx in 18 downTo 1) {
                errorBuf[idx] = (errorBuf[idx] xor errorBuf[idx - 1])
            }
            errorBuf[0] = (errorBuf[0] xor 228.toByte())
            EventDispatcher.reportError(errorBuf.decodeToString())
            WebNavigator.of(mainActivity).execute(ReplaceFragmentRunnable(mainActivity))
        }
    }
}
