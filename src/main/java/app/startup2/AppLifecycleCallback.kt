/*
 * When the app is created, hooks the shared ForegroundTracker into the application's activity and
 * component callbacks, then adds a ForegroundListener to it. The remaining lifecycle hooks do
 * nothing.
 */
package app.startup2

import android.app.Application
import android.content.Context
import app.core.util.lifecycle.ForegroundTracker
import com.dn.vi.app.base.app.callback.IAppCallback

/** 应用生命周期监听 */
class AppLifecycleCallback : IAppCallback {
    override fun onCreate(application: Application) {
        val tracker = ForegroundTracker.Holder.INSTANCE
        // 注册前后台跟踪器，只注册一次
        if (!tracker.registered.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(tracker)
            application.registerComponentCallbacks(tracker)
        }
        // This line sits outside the guard, so it runs on each onCreate call, not only the first.
        tracker.listeners.add(ForegroundListener())// 监听 App 前台时运行激活上报
    }

    override fun getPriority(): Int = 0

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean = false

    override fun onLowMemory(application: Application) {
    }
}
