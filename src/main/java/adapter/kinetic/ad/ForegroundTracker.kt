/*
 * Watches activity lifecycle callbacks and calls ConfigHelper.startLoadIfNeeded on the first
 * resume of an activity that implements AdParams; all other callbacks do nothing. The flag lives
 * on the lazily created shared instance, so later resumes return early.
 */
package adapter.kinetic.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ad.config.helper.ConfigHelper
import app.core.values.AdParams
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker: Application.ActivityLifecycleCallbacks {
    companion object {
        val instance by lazy { ForegroundTracker() }
    }

    /**
     * Only ever set to true here and never reset, so it lasts for this instance's lifetime.
     */
    var wasResumed = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivityResumed(activity: Activity) {
        // Starts the load only once, on the first resume of an AdParams activity
        if (wasResumed.get() || activity !is AdParams) {
            return
        }

        // Raised before the load call, so the flag stays set even if startLoadIfNeeded throws.
        wasResumed.set(true)
        ConfigHelper.startLoadIfNeeded()
    }
}
