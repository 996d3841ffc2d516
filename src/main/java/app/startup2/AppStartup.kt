/*
 * Runs as a startup task that registers ActivityTracker for the application's activity lifecycle
 * callbacks and gives BannerAdLoader a ProxyInterceptor as its tracker. It then sets the native
 * debug flags, always in that order inside execute.
 */
package app.startup2

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.base2.BaseStartupTask
import app.lifecycle3.ActivityTracker
import ad.nativead.ProxyInterceptor
import app.ad.view.SettingsHolder
import app.ad.view.event.BannerAdLoader
import app.media.files.ApplicationHolder
import app.stats.launch.SdkBridge as SdkFlags

class AppStartup : BaseStartupTask() {

    override fun execute() {
        setupAdNatives()
        setupAdsModule()
    }

    private fun setupAdNatives() {
        val app = ApplicationHolder.application
        app.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
        BannerAdLoader.getInstance().tracker = ProxyInterceptor()
    }

    private fun setupAdsModule() {
        // Native debug flags follow the settings only once the SDK flag is set
        if (SdkFlags.sdkInitialized) {
            val isDebug = SettingsHolder.getInstance().enabled
            // Both native setters receive the settings flag as 1 when enabled and 0 otherwise.
            ANat.setDebug(if (isDebug) 1 else 0)
            Utils.setDB(if (isDebug) 1 else 0)
        }
    }
}
