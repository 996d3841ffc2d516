/*
 * Shows an interstitial ad when the app comes back to the foreground after more than 20 seconds
 * away. onActivityStopped records whether the app really left the foreground and when.
 * onActivityResumed reads that shared state and then clears it. The ad is launched only for
 * activities that are both a FragmentActivity and a DialogMarker, and ad status results go to
 * StatusConsumer.
 */
package app.battery

import ad.launch.AdLauncher
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.crypto.base64.StringDecoder
import app.device.support.AppProcesses
import app.device.support.PairLogger
import app.dialog.base.DialogMarker
import support.text.TextDecoder

/**
 * 前后台切换间插
 */
class ForegroundMonitor : Application.ActivityLifecycleCallbacks {

    /**
     * Set only when a stop leaves the app out of the foreground, and cleared on every resume, so
     * one trip away gives at most one ad attempt.
     */
    private var wasInBackground = false
    /**
     * Wall-clock milliseconds of that stop, compared against the resume time.
     */
    private var backgroundTimestamp: Long = 0

    fun showInterstitial(activity: FragmentActivity) {
        PairLogger.logDebug(TextDecoder.decode(byteArrayOf(), 93), TextDecoder.decode(byteArrayOf(), 161))
        val adId = StringDecoder.decode(byteArrayOf(), 173)
        AdLauncher.launchAdById(activity, adId, StatusConsumer)
    }

    override fun onActivityResumed(activity: Activity) {
        PairLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 91), (StringDecoder.decode(byteArrayOf(), 74) + this.wasInBackground)
                    + StringDecoder.decode(byteArrayOf(), 189) + (System.currentTimeMillis() - this.backgroundTimestamp)
        )
        // Example: stopped at 1,000 ms and resumed at 25,000 ms gives 24,000 > 20,000, so the ad
        // is tried; resumed at 15,000 ms it is not.
        if (wasInBackground && System.currentTimeMillis() - backgroundTimestamp > 20000) {
            if (activity is FragmentActivity && activity is DialogMarker) {
                showInterstitial(activity)
            }
        }
        // Cleared even when no ad is shown, so the next stop starts a fresh measurement.
        wasInBackground = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Keeps the first timestamp when several activities stop in a row.
        if (!wasInBackground) {
            //仅处理从前台切后台的情况，同时过滤掉应用内部跳转为第三方app
            wasInBackground = !AppProcesses.isAppInForeground()
            backgroundTimestamp = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit

    companion object {
        private val factory by lazy { ForegroundMonitor() }

        init {
            TextDecoder.decode(byteArrayOf(), 152)
        }
    }

}
