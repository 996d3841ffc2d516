/*
 * Hooks into the app's startup callback chain. Of its hooks, only oooOOO0O does any work: it
 * registers an activity lifecycle handler and installs the privacy and consent listeners on the
 * store's toggle hub.
 */
package app.appcallback

import android.app.Application
import android.content.Context
import app.bridge.service.Store
import app.lifecycle2.ActivityLifecycleHandler
import com.dn.vi.app.base.app.callback.IAppCallback

class AppCallbackImpl : IAppCallback {

    /**
     * The value is one below Int.MAX_VALUE (2147483646), so adding nothing to it can overflow.
     */
    override val priority: Int
        get() = Int.MAX_VALUE - 1

    override fun o000ooO0(application: Application, context: Context) {

    }

    override fun o00OooO0(application: Application) {

    }

    override fun oooOOO0O(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
        Store.getToggleHub().toggleCallback = PrivacyListener()
        Store.getToggleHub().toggleListener = ConsentListener()
    }

    override fun oO0OOoOo(application: Application, level: Int) {

    }

    override fun oooo0o00(application: Application) {

    }

    override fun oOoo0o0O(): Boolean = false
}
