/*
 * Starts the splash login flow for a startup request. It logs the request's app key, stores a
 * completion callback on the login manager, clears a stored flag and attempts a login. When
 * tryLogin returns false, it observes ad loader state and session data on the activity, launches
 * an SDK init coroutine in the activity's scope and then launches the SDK.
 */
package app.splash.ads

import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import oOoOOOo.oo0O0OoO.o000ooO0
import androidx.lifecycle.lifecycleScope
import app.common.kit.core.ui.task.StartupTask
import app.common.kit.core.storage.prefs.store.SafePrefs
import app.core.values.ValueConsumer
import app.text.codec.EncodedStringResolver
import app.binding.EventDispatcher
import app.network.check.FeatureFlags
import app.config.online.SessionManager
import app.cache2.AppProxy
import app.login.navigation.LoginManager
import app.login.navigation.LoginStateObserver
import app.login.navigation.LoginTimeObserver
import app.login.navigation.PermissionHelper
import app.login.navigation.SdkInitCoroutine
import ad.loader.core.AdLoader2
import kotlinx.coroutines.launch

class SplashAdLoader(
    val host: SimpleStartupActivity.SplashRequest,
    val pendingCount: AtomicInteger,
    val onDone: Runnable
) : StartupTask() {

    override fun loadSplashAd() {
        PermissionHelper.getPermissionHandler().logInfo(o000ooO0.oO0oOOOo(byteArrayOf(), 58) + this.host.appKey.getKey() + EncodedStringResolver.decode(byteArrayOf(), 171))
        EventDispatcher.INSTANCE.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 14))
        val value = LoginManager.lazyInstance.value
        val activity = this.host.activity
        // Decrements the shared pending count before running onDone, so onDone sees the new count;
        // each delivery decrements again.
        val consumer = object : ValueConsumer<Boolean> {
            override fun accept(value: Boolean) {
                this@SplashAdLoader.pendingCount.decrementAndGet()
                this@SplashAdLoader.onDone.run()
            }
        }
        // Set before tryLogin, so the callback is already in place when the attempt begins.
        value.pendingCallback = consumer
        val featureFlags = FeatureFlags.instance
        // Writes false to the stored flag before every login attempt.
        SafePrefs.putBoolean(EncodedStringResolver.decode(byteArrayOf(), 17), false)
        // The fallback below runs only when this attempt returns false.
        if (!value.tryLogin(EncodedStringResolver.decode(byteArrayOf(), 174), false)) {
            // Both observers wrap the same login manager and stop with the activity's lifecycle.
            AdLoader2.COMPANION.instance().stateLiveData.observe(activity, LoginStateObserver(value))
            val sessionManager = SessionManager.instance
            SessionManager.sessionLiveData.observe(activity, LoginTimeObserver(value))
            // Keeping the job in pendingJob gives the login manager a handle to a coroutine that
            // lifecycleScope cancels when the activity is destroyed.
            value.pendingJob = activity.lifecycleScope.launch(block = SdkInitCoroutine(value, null))
            EncodedStringResolver.decode(byteArrayOf(), 53)
            AppProxy.launchSdk()
        }
    }
}
