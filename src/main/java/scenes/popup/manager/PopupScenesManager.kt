/*
 * Keeps one lazily created, process-wide registry that maps each scene's segment getIndex value to
 * its PopupScene. Construction registers fifteen scenes, and each registration reads the scene's
 * segment, so every segment is built and cached at startup. A later scene with the same index
 * replaces the earlier one in the map. Callers look scenes up through getSceneById or iterate
 * getScenesMap, and they must assign scope before anything reads it.
 */
package scenes.popup.manager

import com.tz.scenes.impl.ui.popup.manager.model.AppRemovePopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.BatteryLevelPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.CatonPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.InstallPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.PhoneScreenPromo
import com.tz.scenes.impl.ui.popup.manager.model.PhoneSpeedPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.PowerReminderPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.QQCleanPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RamPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RechargeInPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RechargeOutPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.WechatCleanPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.WifiConnectPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.WifiDisconnectPromo
import kotlinx.coroutines.CoroutineScope

class PopupScenesManager {

    companion object {
         private val instanceLazy = lazy { PopupScenesManager() }

         fun getInstance(): PopupScenesManager = instanceLazy.value
    }


    /**
     * mutableMapOf keeps insertion order, so iteration follows the registration order in init.
     */
    private val scenesMap by lazy { mutableMapOf<Int, PopupScene>() }
    lateinit var scope:CoroutineScope

    init {
        registerScene(WifiDisconnectPromo())
        registerScene(BatteryLevelPopupScenes())
        registerScene(CatonPopupScenes())
        registerScene(PhoneSpeedPopupScenes())
        registerScene(PowerReminderPopupScenes())
        registerScene(RamPopupScenes())
        registerScene(RechargeInPopupScenes())
        registerScene(RechargeOutPopupScenes())
        registerScene(WechatCleanPopupScenes())
        registerScene(QQCleanPopupScenes())
        registerScene(WifiConnectPopupScenes())
        registerScene(ApkUselessPopupScenes())
        registerScene(InstallPopupScenes())
        registerScene(AppRemovePopupScenes())
        registerScene(PhoneScreenPromo())
    }

    fun registerScene(scenes: PopupScene) {
        // If the segment is not built yet, reading scene calls createScene and passes the scene to
        // SceneCacheManager.keep.
        getScenesMap()[scenes.scene.getIndex] = scenes
    }

    fun getScenesMap(): MutableMap<Int, PopupScene> {
        return scenesMap
    }

    /**
     * Returns null when no scene is registered under that index.
     */
    fun getSceneById(segment: Int): PopupScene? {
        return getScenesMap()[segment]
    }
}
