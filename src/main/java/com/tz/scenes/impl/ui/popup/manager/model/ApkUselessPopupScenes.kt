package com.tz.scenes.impl.ui.popup.manager.model

import app.cache.dao.AccountInfo
import scenes.popup.manager.PopupScene

/**
 * The popup scene of leftover installer files: the apk files found for it (each an AccountInfo, as
 * FileScanner.findApkFiles gives them), which its pre page (app.scenes.ui.ScenesFragment) lists.
 * What the scene shows (createScene) is left to the scene that extends it.
 */
abstract class ApkUselessPopupScenes : PopupScene() {
    var tasks: List<AccountInfo>? = null
}
