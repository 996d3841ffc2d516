/*
 * Runs as a synchronous app lifecycle callback that registers an activity lifecycle listener once
 * the application is created; every other hook does nothing.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.lifecycle4.ActivityLifecycleListener
import app.router.lifecycle.callback.AppLifecycleCallback

/**
 * Android应用生命周期监听模块
 * 负责监听应用和Activity的生命周期事件
 */
class ApplicationLifecycleModule : AppLifecycleCallback {

    override fun isAsync(): Boolean = false

    /**
     * Int.MAX_VALUE - 1 places it one step from AppStartupModule's Int.MAX_VALUE, whichever way
     * priorities are sorted.
     */
    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onAppCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    override fun onAppTerminate(application: Application) {
    }

    override fun onAppLowMemory(application: Application) {
    }

    override fun onAppTrimMemory(application: Application, level: Int) {
    }
}
