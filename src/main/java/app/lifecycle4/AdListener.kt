/*
 * Tracks the app's live activities and a foreground/background flag through activity lifecycle
 * callbacks, and can finish the tracked activities on demand. A single lazily created instance is
 * reached through getInstance, and register must be called with the Application before any
 * tracking happens. Each created activity is held in a weak-keyed map until it is destroyed, so
 * finishActivities acts on those created and not yet destroyed or collected. Start and stop events
 * move a counter, and its fall to zero marks the app as in background until the next resume.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.RuntimeConfig
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import app.log3.LogManager
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import iter.factory.OooOOO0_2
import app.text.Strings
import java.util.WeakHashMap

class AdListener : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let a garbage-collected activity drop out even without a destroy callback; the
     * stored simple class name is not read anywhere here.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)

    private var inBackground = false
    /**
     * Number of activities between start and stop; for example A starts (1), B starts (2), A stops
     * (1), B stops (0) sets inBackground.
     */
    private var startedCount = 0

    companion object {
        val instanceHolder = AdLogger.createLazy { AdListener() }

        init {
            Strings.decode(byteArrayOf(), 30)
        }

        fun getInstance(): AdListener {
            return instanceHolder.value
        }
    }

    private val configHolder = AdLogger.createLazy {
        RuntimeConfig.getInstance()
    }

    fun register(application: Application) {
        // Unregistering first keeps a repeated register call from adding these callbacks twice,
        // which would double-count starts and stops.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * With isCooperating true, every tracked activity is finished.
     */
    fun finishActivities(isCooperating: Boolean) {
        val activities = activityNames.keys
        val numActivities = activities.size
        LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 69))
            .log(Strings.decode(byteArrayOf(), 83) + numActivities)
        if (activities.isEmpty()) {
            return
        }
        // Iterate over a copy, since finishing changes the tracked set
        for (activity in OooOOO0_2.OooO0O0(activities)) {
            val finish = if (isCooperating) {
                true
            } else {
                // Otherwise only finish activities outside IBase, or those that are IOutApp
                activity !is IBase || activity is IOutApp
            }
            if (finish) {
                LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 21))
                    .buildTag(Strings.decode(byteArrayOf(), 222) + activity.javaClass.name)
                activity.finish()
                // Passing 0 for both animations suppresses the closing transition.
                activity.overridePendingTransition(0, 0)
            }
        }
        // When enabled, the calling thread blocks for up to 500 ms after the finish calls; an
        // interrupt only cuts the wait short and is swallowed.
        if (RuntimeConfig.isEnabled()) {
            LogManager.getLogger(Strings.decode(byteArrayOf(), 73))
                .log(Base64KeyDecoder.decode(byteArrayOf(), 252))
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount += 1
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount -= 1
        // The flag is set only when the count reaches zero, and stays true until onActivityResumed
        // clears it.
        if (!inBackground) {
            if (startedCount == 0) {
                inBackground = true
            }
        }
    }
}
