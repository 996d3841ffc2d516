/*
 * Registers one DeepLink route with DeepLinkRouter when the application is created, using two
 * strings returned by StringEncoder.decryptString. It reports priority 0 and isAsync false, and
 * every other lifecycle hook is empty.
 */
package app.startup4

import app.links.DeepLinkRouter
import app.router.lifecycle.callback.AppLifecycleCallback
import util.codec.StringEncoder

import android.app.Application
import android.content.Context

class StartupInitializer : AppLifecycleCallback {
    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false

    /**
     * The route pair is registered on each call, so its effect depends on how the router treats a
     * repeat registration.
     */
    override fun onAppCreate(application: Application) {
        // 注册 DeepLink 路由
        DeepLinkRouter.getInstance().register(
            StringEncoder.decryptString(byteArrayOf(), 245),
            StringEncoder.decryptString(byteArrayOf(), 10)
        )
    }

    override fun onAppTerminate(application: Application) {
    }

    override fun onAppLowMemory(application: Application) {
    }

    override fun attachBaseContext(
        application: Application,
        base: Context
    ) {
    }

    override fun onAppTrimMemory(
        application: Application,
        level: Int
    ) {
    }
}
