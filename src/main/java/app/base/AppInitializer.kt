/*
 * Sets up the app at startup. attachContext counts activities, builds the dependency component and
 * keeps only the first one globally. It then loads lifecycle callbacks by class name from the
 * registry, sorts them, stores them back in the registry and calls attachBaseContext on each one
 * the registry allows. dispatchCreate later reads that stored list to call onAppCreate, so
 * attachContext must run first with a non-null context. Subclasses hook in through beforeAttach,
 * afterAttach and checkProcessName.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.di.AppComponent
import app.di.AppScope
import app.feed.api.callback.AdLogger
import app.log3.LogManager
import app.router.lifecycle.callback.AppLifecycleCallback
import app.router.lifecycle.callback.CallbackRegistry
import app.router.lifecycle.callback.RouteCallComparator
import app.util2.getCurrentProcessName
import app.util2.isSubProcess
import ad.kuaishou.agent.AdView

open class AppInitializer(app: Application) {

    @JvmField
    val application: Application = app

    /**
     * Set only in attachContext; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detector: Marker

    open fun attachContext(baseContext: Context?) {
        // Both hooks run before the activity counter and the component exist, so overrides cannot
        // use detector or AppComponentHolder here.
        beforeAttach()
        afterAttach()
        val activityCounter = ActivityCounter()
        // Registered before any activity is created, so the counters start from zero.
        application.registerActivityLifecycleCallbacks(activityCounter)
        val detectorImpl = DetectorImpl(activityCounter)
        detector = detectorImpl
        val appScope = AppScope(this, detectorImpl)
        val appComponent = AppComponent(appScope, null)
        // Only the first component is kept
        if (AppComponentHolder.appComponent == null) {
            // The outer check skips locking once a component is set. The inner check stops a
            // thread that waited on the lock from replacing the component another thread stored.
            synchronized(AppComponentHolder) {
                if (AppComponentHolder.appComponent == null) {
                    AppComponentHolder.appComponent = appComponent
                }
            }
        }
        // With a null baseContext no callbacks are loaded and registry.callbacks is left as it
        // was, so dispatchCreate uses whatever the registry already held.
        baseContext?.let {
            val registry = CallbackRegistry.getInstance()
            var callbacks: List<AppLifecycleCallback>? = null
            var created: ArrayList<AppLifecycleCallback>? = null
            try {
                val keyList = registry.getKeyList(baseContext)
                if (keyList == null) {
                    Log.i("AppCb", "getInitializerList error: keyList is null")
                } else {
                    created = ArrayList()
                    for (key in keyList) {
                        // Instantiate only classes implementing the callback type
                        val callback: AppLifecycleCallback? = try {
                            // A bad class name or a class with no no-arg constructor is caught per
                            // key, so only that entry is skipped.
                            val clazz = Class.forName(key)
                            if (AppLifecycleCallback::class.java.isAssignableFrom(clazz)) {
                                clazz.getDeclaredConstructor().newInstance() as? AppLifecycleCallback
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (callback != null) {
                            created.add(callback)
                        }
                    }
                    // An empty list is stored unsorted, as is.
                    callbacks = if (created.isNotEmpty()) {
                        created.sortedWith(RouteCallComparator())
                    } else {
                        created
                    }
                }
            } catch (e: Exception) {
                // Reached for failures outside the per-key catch, such as in getKeyList or the
                // sort. The unsorted partial list is kept, and it is null if getKeyList threw.
                e.printStackTrace()
                callbacks = created
            }
            // Stores null when keyList was null, and dispatchCreate then dispatches nothing.
            registry.callbacks = callbacks
            if (callbacks != null) {
                for (callback in callbacks) {
                    // Callbacks the registry rejects get no attachBaseContext, only a debug log.
                    if (registry.shouldDispatch(callback)) {
                        val message = "AppCb, it attached ($callback)"
                        callback.attachBaseContext(application, baseContext)
                    } else {
                        LogManager.debugPair(
                            "TAG",
                            "process is remote ,${callback.javaClass.name} running main attachBaseContext"
                        )
                    }
                }
            }
        }
    }

    open fun beforeAttach() {
        // call before attach
    }

    open fun afterAttach() {
    }

    /**
     * Depends on registry.callbacks having been filled by attachContext. AdLogger.adView is
     * replaced on every call, in every process.
     */
    open fun dispatchCreate() {
        val processName = getCurrentProcessName()
        val subProcess = isSubProcess(processName)
        AdLogger.adView = AdView()
        if (!subProcess) {
            // Runs only in the main process, so sub is always false here.
            checkProcessName(processName, subProcess)
        }
        val registry = CallbackRegistry.getInstance()
        val callbacks = registry.callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                if (registry.shouldDispatch(callback)) {
                    val message = "AppCb, it created ($callback)"
                    callback.onAppCreate(application)
                } else {
                    LogManager.debugPair(
                        "TAG",
                        "process is remote ,${callback.javaClass.name} running main onCreate"
                    )
                }
            }
        }
    }

    open fun checkProcessName(processName: String, sub: Boolean) {
    }

    class DetectorImpl(detector: ActivityCounter) : Marker

    /**
     * startedCount goes up on create and down on destroy, so it counts live activities;
     * resumedCount counts resumed ones. For example, creating A and B and resuming B gives 2 and
     * 1.
     */
    class ActivityCounter : Application.ActivityLifecycleCallbacks {
        @JvmField
        var startedCount = 0

        @JvmField
        var resumedCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            startedCount++
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            resumedCount++
        }

        override fun onActivityPaused(activity: Activity) {
            resumedCount--
        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            // Reaches 0 when the last live activity is destroyed.
            startedCount--
            if (startedCount == 0) {
                System.currentTimeMillis()
            }
        }

    }
}
