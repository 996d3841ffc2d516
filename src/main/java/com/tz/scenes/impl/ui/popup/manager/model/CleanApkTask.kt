/*
 * Deletes the APK file held in the scenes' pendingApk reference, clears that reference, and shows
 * the scene a status line plus a detail line. The detail line reports the freed size, with the
 * size text highlighted in a decoded color.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.util.bytes2.StringHelper
import app.util2.FileUtils
import app.util2.SpannableHighlighter

internal class CleanApkTask(private val scenes: AppInstallPopupScenes) {
    fun cleanApk() {
        // Delete the pending APK and report how much space it freed
        val bestTarget = scenes.pendingApk.get()
        // freed is the entry's count only when FileUtils.delete succeeds on its key; a null target
        // or a failed delete gives 0L, so the zero size is still shown.
        val freed = bestTarget?.let {
            if (FileUtils.delete(it.key)) it.count else 0L
        } ?: 0L
        // The reference is cleared even after a failed delete, so a repeated call finds null and
        // reports 0.
        scenes.pendingApk.set(null)
        val ssize = FileUtils.formatSize(freed)
        val builder = StringBuilder()
        StringHelper.appendDecodedString(byteArrayOf(), 2, builder, ssize)
        val content = StringHelper.finishDecoded(byteArrayOf(), 100, builder)
        scenes.getScene().setStatusText(StringDecoder.decode(byteArrayOf(), 119))
        scenes.getScene().setDetailText(SpannableHighlighter.highlight(content, arrayOf(ssize), Color.parseColor(Base64KeyDecoder.decryptBase64(byteArrayOf(), 157))))
    }
}
