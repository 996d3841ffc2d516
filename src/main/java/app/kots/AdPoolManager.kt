package app.kots

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The ad pool's watch on the app's activities: the start module registers it with the activity lifecycle dispatcher.
 * No part of the build reads from it yet, so it acts on no event.
 */
class AdPoolManager private constructor() : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instanceLazy = lazy { AdPoolManager() }

        @JvmStatic
        fun getInstance(): AdPoolManager = instanceLazy.value
    }
}
