/*
 * Finds the first scanned APK whose package name matches, stores it as the scene's selection, logs
 * its title, and returns whether one matched.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.text.Strings
import app.anim.overlay.FileScanner

suspend fun findApk(scene: AppInstallPopupScenes, packageName: String): Boolean {
    val apkFiles = FileScanner.findApkFiles()
    // When several scanned files share the package name, only the first in scan order is used.
    val matchedApk =
        apkFiles.firstOrNull { apkFileModel ->
            apkFileModel.packageName == packageName
        }

    return if (matchedApk != null) {
        scene.selected.set(matchedApk)

        scene.logger().log(matchedApk.title + Strings.decode(byteArrayOf(), 2))

        true
    } else {
        false
    }
}
