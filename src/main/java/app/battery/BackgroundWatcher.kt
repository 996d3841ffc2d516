/*
 * Watches for the app going to the background and, when an activity resumes after more than 20
 * seconds away, calls ActivityLauncher.launchAdById. onActivityStopped records when a background
 * trip starts, and onActivityResumed reads that record and then clears it, so the two fields are
 * shared state whose order matters. The launch result goes to KnowledgeTipsErrorHandler, which
 * dispatches an event for two of the AdInitListener states. instanceHolder gives one shared
 * instance.
 */
package app.battery

import ad.launch.AdLauncher as ActivityLauncher
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.EventDispatcher
import app.crash.LogUtil
import app.crash.ProcessUtils
import app.crypto.base64.Base64KeyDecoder
import app.core.values.ValueConsumer as Consumer2
import app.ui.dialog.Disposable
import com.vellafen.api.biz.ad.entity.ad.AdStatus as AdInitListener
import app.text.Strings

class BackgroundWatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Becomes true only when a stop finds the app not in the foreground, and stays true until the
     * next resume clears it.
     */
    @JvmField
    var wasBackgrounded = false
    /**
     * Wall-clock milliseconds of the stop that began the current background trip; later stops
     * don't move it while wasBackgrounded is true.
     */
    @JvmField
    var backgroundSince = 0L

    override fun onActivityResumed(activity: Activity) {
        LogUtil.logError(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 195),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 165) + wasBackgrounded + Strings.KeyStrings.StringDecoder.decode(
                byteArrayOf(), 197
            ) + (System.currentTimeMillis() - backgroundSince)
        )
        // Prompt only when returning after more than 20 seconds in the background
        if (wasBackgrounded && System.currentTimeMillis() - backgroundSince > 20_000L) {
            // Only activities that are both FragmentActivity and Disposable get the prompt, but
            // the flag below is still cleared for any activity.
            if (activity is FragmentActivity && activity is Disposable) {
                showPrompt(activity)
            }
        }
        // Cleared on every resume, so timing restarts. For example, a stop at t=0 and a resume at
        // t=25000 prompt, but a second resume at t=26000 does not.
        wasBackgrounded = false
    }

    override fun onActivityStopped(activity: Activity) {
        // If isAppForeground returns true, the flag stays false while backgroundSince is still
        // set, so the next stop overwrites the timestamp.
        if (!wasBackgrounded) {
            wasBackgrounded = !ProcessUtils.isAppForeground()
            backgroundSince = System.currentTimeMillis()
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}

    /**
     * Logs, then launches by id with KnowledgeTipsErrorHandler as the consumer of the resulting
     * AdInitListener value.
     */
    fun showPrompt(activity: FragmentActivity) {
        LogUtil.logError(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 213),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 64)
        )
        ActivityLauncher.launchAdById(
            activity,
            Strings.KeyStrings.StringDecoder.decode(
                byteArrayOf(), 62
            ),
            KnowledgeTipsErrorHandler
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Created once, on first access, by Kotlin's lazy delegate.
         */
        val instanceHolder: BackgroundWatcher by lazy { BackgroundWatcher() }

        init {
            Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 122)
        }
    }

    object KnowledgeTipsErrorHandler : Consumer2<AdInitListener> {
        override fun accept(obj: AdInitListener?) {
            LogUtil.logError(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 230),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 33) + obj
            )
            if (obj != null) {
                // Branches on ordinal positions rather than named constants, so reordering
                // AdInitListener's constants changes which event is sent; null and other ordinals
                // only log.
                when (obj.ordinal) {
                    4 -> {
                        EventDispatcher.dispatch(
                            Strings.KeyStrings.StringDecoder.decode(
                                byteArrayOf(), 121
                            )
                        )
                    }
                    3 -> {
                        EventDispatcher.dispatch(
                            Strings.KeyStrings.StringDecoder.decode(
                                byteArrayOf(), 75
                            )
                        )
                    }
                }
            }
        }
    }
}
