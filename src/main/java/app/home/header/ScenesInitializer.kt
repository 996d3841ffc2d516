/*
 * Sets up the home screen's scenes when it is constructed. It registers a fixed set of scene
 * objects with the shared scene manager, requests a forced scene refresh, launches a further init
 * block through the scope launcher and registers the network-state receiver with the application
 * context. All of this runs in the instance initializer, so it happens again on every
 * construction. The repository passed in is what the module reports as its component.
 */
package app.home.header

import app.feature.cooling.ui.AntivirusScene
import app.feature.cooling.ui.AppManagerScene
import app.feature.cooling.ui.CameraCheckScenes
import app.feature.cooling.ui.CatonSpeedScenes
import app.feature.cooling.ui.CleanerScene
import app.feature.cooling.ui.EnvelopeSceneProvider
import app.feature.cooling.ui.FragmentSceneLanding
import app.feature.cooling.ui.CoolingLandingGuide as JunkScenes
import app.feature.cooling.ui.NetworkSpeedScenes
import app.feature.cooling.ui.PhoneSpeedScenes
import app.feature.cooling.ui.PowerSaveScenes
import app.feature.cooling.ui.QQCleanScenes
import app.feature.cooling.ui.SpeedScenes as SceneClearFront
import app.feature.cooling.ui.SceneLauncher
import app.feature.cooling.ui.ScanScenes
import app.feature.cooling.ui.ShortVideoCleanScenes
import app.feature.cooling.ui.SingleSpeedScenes
import app.feature.cooling.ui.UninstallCleanScenes
import app.feature.cooling.ui.WechatCleanScene
import app.home.data2.HomeRepository
import app.home.module.ModuleInitializer
import app.network.receiver.state.event.NetworkStateReceiver
import app.scenes2.SceneRefresher
import app.util.ScopeLauncher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.base.component.core.di.holder.AppHolder as AppContext
import text.codec.cipher.impl.StringCipher

class ScenesInitializer(
  val component: HomeRepository
) : ModuleInitializer(component) {

  companion object {

    init {
      StringCipher.decode(byteArrayOf(), 164)
    }
  }

  init {
    // Scenes go into a process-wide singleton, so constructing a second initializer registers this
    // same list again.
    val scenesManager = ScenesManager.getInstance()
    scenesManager.run {
      addScene(PhoneSpeedScenes())
      addScene(ScanScenes())
      addScene(WechatCleanScene())
      addScene(PowerSaveScenes())
      addScene(NetworkSpeedScenes())
      addScene(AntivirusScene())
      addScene(ShortVideoCleanScenes())
      addScene(CameraCheckScenes())
      addScene(QQCleanScenes())
      addScene(UninstallCleanScenes())
      addScene(SingleSpeedScenes())
      addScene(JunkScenes())
      addScene(FragmentSceneLanding())
      addScene(CatonSpeedScenes())
      addScene(CleanerScene())
      addScene(SceneLauncher())
      addScene(EnvelopeSceneProvider())
      addScene(SceneClearFront())
      addScene(AppManagerScene())
    }
    // This call comes after every addScene call, and it passes forceRefresh as true rather than
    // relying only on staleness.
    SceneRefresher.instance.refreshIfStale(forceRefresh = true)
    ScopeLauncher.launch(this) {
      InitScenesBlock(this)
    }

    // 网络监听
    NetworkStateReceiver.register(AppContext.baseAppComponent.context())
  }

  /**
   * Returns the repository given to the constructor, the same one handed to the parent
   * initializer.
   */
  override fun moduleComponent(): HomeRepository = component
}
