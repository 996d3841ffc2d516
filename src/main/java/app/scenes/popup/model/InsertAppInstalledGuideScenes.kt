package app.scenes.popup.model

import app.cache.dao.AccountInfo
import java.lang.ref.WeakReference
import scenes.popup.manager.PopupScene

/**
 * The popup scene shown after an app was installed: the installed package's apk (an AccountInfo: icon and
 * summary), held weakly, which its pre page (app.scenes.preinstall.ui.PreinstallFragment) shows.
 * What the scene shows (createScene) is left to the scene that extends it.
 */
abstract class InsertAppInstalledGuideScenes : PopupScene() {
    var packageInfoRef: WeakReference<AccountInfo> = WeakReference(null)
}
