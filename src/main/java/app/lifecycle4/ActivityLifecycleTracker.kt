package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.context.AppContext

/**
 * Keeps the app's open activities (it registers itself with the application when first asked for)
 * so that they can be finished together.
 */
class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    /**
     * Finishes the open activities, newest first. With [filterByEventName] false the first one (the
     * task's root) stays.
     */
    fun finishActivities(filterByEventName: Boolean = true) {
        val open = synchronized(activities) { activities.toList() }
        val keep = if (filterByEventName) null else open.firstOrNull()
        for (activity in open.asReversed()) {
            if (activity !== keep && !activity.isFinishing) activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val tracker by lazy {
            ActivityLifecycleTracker().also { AppContext.getApplication().registerActivityLifecycleCallbacks(it) }
        }

        @JvmStatic
        fun getInstance(): ActivityLifecycleTracker = tracker
    }
}
