/*
 * Contract for components receiving application lifecycle events, ranked by an integer priority
 * and flagged as async or not.
 */
package app.router.lifecycle.callback

import android.app.Application
import android.content.Context

interface AppLifecycleCallback {
    fun getPriority(): Int
    fun isAsync(): Boolean

    fun attachBaseContext(app: Application, base: Context)
    fun onAppCreate(app: Application)
    fun onAppTrimMemory(app: Application, level: Int)
    fun onAppLowMemory(app: Application)
    fun onAppTerminate(app: Application)
}
