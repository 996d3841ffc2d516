/*
 * Builds the home view model on the given repository, which getRepository also returns.
 * Construction registers the scene menu items, forces a session refresh, starts the home-data load
 * and registers a network-change receiver on the application context at most once per process. The
 * companion initializer makes one key-decode call when the class is first loaded, before any
 * instance's init block runs.
 */
package app.home.fragment

import android.content.IntentFilter
import app.core.di.component.base.holder.AppComponentHolder
import app.main.base.ext.launchScoped
import app.session.SessionManager
import app.guide.ui.MenuItemRegistry
import app.caton.scenes.AntivirusScene
import app.caton.scenes.CameraCheckScenes
import app.caton.scenes.CatonSpeedScene
import app.caton.scenes.CleanSceneTasks
import app.caton.scenes.CoolingCard
import app.caton.scenes.GarbageCleanFeature
import app.caton.scenes.NetworkSpeedSceneConfig
import app.caton.scenes.OneKeySpeedScenes
import app.caton.scenes.PhoneSpeedScenes
import app.caton.scenes.PowerSaveScenes
import app.caton.scenes.PrivacyFeature
import app.caton.scenes.QQCleanScene
import app.caton.scenes.RedPacketFunction
import app.caton.scenes.SceneAppManagerFeature
import app.caton.scenes.SingleSpeedScenes
import app.caton.scenes.UninstallCleanScenes
import app.caton.scenes.VelocityFunctionFeature
import app.caton.scenes.WechatCleanScene
import app.caton.scenes.WechatOtherCleanScene
import app.autostart.model.NetworkChangeReceiver
import app.cleanup.data.HomeRepository
import OooOOO0.oO0oo0O.ooooo000.oOOOO.o00Oo000.HomeViewModel
import OooOOO0.oO0oo0O.ooooo000.oOOOO.o00Oo000.LoadHomeDataCoroutine
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

class NetworkReceiverComponent(val component: HomeRepository) : HomeViewModel(component) {
    override fun getRepository(): HomeRepository = component

    init {
        // Every construction registers fresh scene instances again, so creating this view model
        // more than once repeats these registrations.
        MenuItemRegistry.instance().run {
            register(PhoneSpeedScenes())
            register(CoolingCard())
            register(WechatCleanScene())
            register(PowerSaveScenes())
            register(NetworkSpeedSceneConfig())
            register(AntivirusScene())
            register(CleanSceneTasks())
            register(CameraCheckScenes())
            register(QQCleanScene())
            register(UninstallCleanScenes())
            register(SingleSpeedScenes())
            register(GarbageCleanFeature())
            register(VelocityFunctionFeature())
            register(CatonSpeedScene())
            register(WechatOtherCleanScene())
            register(PrivacyFeature())
            register(RedPacketFunction())
            register(SceneAppManagerFeature())
            register(OneKeySpeedScenes())
        }
        SessionManager.instance.refreshIfNeeded(force = true)
        // Loading starts here, after component is assigned, so getRepository already returns the
        // repository.
        launchScoped(LoadHomeDataCoroutine(this, null))
        // Registering on the application context ties the receiver to the application rather than
        // to this view model.
        val context = AppComponentHolder.baseAppComponent.application()
        // The receiver is registered only once per process
        if (NetworkChangeReceiver.registered.compareAndSet(false, true)) {
            // Only the caller whose compareAndSet switched the flag from false to true gets here;
            // nothing here resets the flag or unregisters the receiver.
            val receiver = NetworkChangeReceiver()
            // The receiver fires for any one of the four actions added below.
            val filter = IntentFilter()
            filter.addAction(Strings.decode(byteArrayOf(), 88))
            filter.addAction(Strings.decode(byteArrayOf(), 137))
            filter.addAction(Strings.decode(byteArrayOf(), 171))
            filter.addAction(Strings.decode(byteArrayOf(), 57))
            context.registerReceiver(receiver, filter)
        }
    }

    companion object {
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 4)
        }
    }
}
