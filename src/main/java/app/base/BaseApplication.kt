/*
 * Base Application that builds one lazily created initializer and relays process-wide lifecycle
 * events to it and to registered callbacks. attachBaseContext first runs DexInstaller, then hands
 * the base context to the initializer, whose first access creates it; onCreate then forwards
 * creation to it. The low-memory, terminate and trim-memory overrides share one loop over
 * CallbackRegistry: each registered callback either receives the event along with the
 * initializer's application, or is skipped with an info log naming its class.
 */
package app.base

import android.app.Application
import android.content.Context
import app.router.lifecycle.callback.CallbackRegistry
import app.log3.LogManager
import app.startup3.AppLauncher
import app.util.bytes2.StringHelper as BuilderStringDecoder
import support.dex.DexInstaller

/** 应用入口基类：将生命周期转发给初始化器和已注册的回调 */
abstract class BaseApplication : Application() {
    /**
     * Subclasses must implement AppLauncher, or the cast throws ClassCastException on first access
     * to delegate; lazy keeps it to a single instance.
     */
    private val component: Lazy<AppInitializer> = lazy { AppLauncher.Delegate(this as AppLauncher) }
    val delegate: AppInitializer get() = component.value

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before delegate is first touched, so the initializer is built only after dex
        // installation.
        DexInstaller.install(this)
        delegate.attachContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        delegate.dispatchCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val initializer = delegate
        val registry = CallbackRegistry.getInstance()
        val application = initializer.application
        val callbacks = registry.callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                // shouldDispatch decides per callback. A null callbacks list dispatches nothing,
                // and a rejected callback is only logged while the loop moves on to the next one.
                if (registry.shouldDispatch(callback)) {
                    val message = "AppCb, it lowMemory ($callback)"
                    callback.onAppLowMemory(application)
                    continue
                }
                // 回调不属于当前进程时只记录日志
                LogManager.infoPair("TAG",
                    BuilderStringDecoder.newBuilder("process is remote ,")
                        .append(callback.javaClass.name).append(" running main onLowMemory").toString())
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        val initializer = delegate
        val registry = CallbackRegistry.getInstance()
        val application = initializer.application
        val callbacks = registry.callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                // Same per-callback dispatch as onLowMemory, with terminate events.
                if (registry.shouldDispatch(callback)) {
                    val message = "AppCb, it terminated ($callback)"
                    callback.onAppTerminate(application)
                    continue
                }
                LogManager.infoPair("TAG",
                    BuilderStringDecoder.newBuilder("process is remote ,")
                        .append(callback.javaClass.name).append(" running main onTerminate").toString())
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val initializer = delegate
        val registry = CallbackRegistry.getInstance()
        val application = initializer.application
        val callbacks = registry.callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                if (registry.shouldDispatch(callback)) {
                    val message = "AppCb, it trimMemory ($callback)"
                    // level is passed through unchanged to each dispatched callback.
                    callback.onAppTrimMemory(application, level)
                    continue
                }
                LogManager.infoPair("TAG",
                    BuilderStringDecoder.newBuilder("process is remote ,")
                        .append(callback.javaClass.name).append(" running main onTrimMemory").toString())
            }
        }
    }
}
