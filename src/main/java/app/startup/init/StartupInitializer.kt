/*
 * Sets up app-wide hooks when the application is created. It installs a default uncaught-exception
 * handler, routes activity lifecycle events through a dispatcher to the background watcher and the
 * ad pool manager, and adds a filter to the page cache. Every other lifecycle callback here does
 * nothing.
 */
package app.startup.init

import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import android.app.Application
import android.content.Context
import app.ad.view.event.PageCache
import app.battery.BackgroundWatcher
import app.binding.EventThrottle
import app.device.support.CrashLogger as CrashHandler
import app.data.Function
import app.kots.AdPoolManager
import app.lifecycle2.ActivityLifecycleDispatcher
import app.router.lifecycle.callback.AppLifecycleCallback

class StartupInitializer : AppLifecycleCallback {
    companion object {
        /**
         * Runs once, when the class is initialised, before any instance callback can be invoked.
         */
        init {
            oO0OOOO0.oO0OOOO0(byteArrayOf(), 254)
        }
    }

    override fun attachBaseContext(app: Application, context: Context) {}

    override fun onAppLowMemory(app: Application) {}

    override fun onAppTrimMemory(app: Application, level: Int) {}

    override fun onAppCreate(app: Application) {
        // Install the crash handler only once, keeping the previous default handler
        if (!CrashHandler.installed) {
            CrashHandler.installed = true
            // The old handler is read before the new one is set. Reading it afterwards would
            // return CrashHandler itself.
            CrashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.CrashHandler)
        }
        app.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher.instance)
        ActivityLifecycleDispatcher.instance.registerCallback(BackgroundWatcher.instanceHolder)
        ActivityLifecycleDispatcher.instance.registerCallback(AdPoolManager.getInstance())
        // The filter passes when the feature is enabled, when it is disabled but the permission
        // check succeeds, or when this is the target process. For example, feature false,
        // permission false and target true still passes.
        PageCache.getInstance().addFilter(Function { _ ->
            val featureEnabled = EventThrottle.isFeatureEnabled()
            // The permission check only runs when the feature is disabled, since an enabled
            // feature already makes the filter pass.
            val permitted = if (!featureEnabled) EventThrottle.checkDbaPermission(app) else false
            val targetProcess = EventThrottle.isTargetProcess()
            // All three checks run before the final OR, so the report fires in the target process
            // even when an earlier check already passed.
            if (targetProcess) {
                EventThrottle.reportThirdKey(1)
            }
            permitted || featureEnabled || targetProcess
        })
    }

    override fun getPriority() = 0

    override fun isAsync() = false

    override fun onAppTerminate(app: Application) {}
}
