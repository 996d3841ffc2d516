/*
 * Registers one replacement pair with the shared TextReplacer when the application is created.
 * Both strings come from DynamicStringDecoder. Every other lifecycle hook is left empty, and the
 * callback reports priority 0 and synchronous execution.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.text.TextReplacer
import app.router.lifecycle.callback.AppLifecycleCallback
import common.strings.DynamicStringDecoder

/** 应用初始化回调 */
class AppInitCallback : AppLifecycleCallback {
    override fun onAppCreate(application: Application) {
        TextReplacer.getInstance().putReplacement(
            DynamicStringDecoder.decode(byteArrayOf(), 151),
            DynamicStringDecoder.decode(byteArrayOf(), 3)
        )
    }

    /**
     * Priority 0 and isAsync false are what this callback reports to the code that orders and
     * dispatches it.
     */
    override fun getPriority(): Int = 0

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onAppTerminate(application: Application) {
    }

    override fun onAppTrimMemory(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean = false

    override fun onAppLowMemory(application: Application) {
    }
}
