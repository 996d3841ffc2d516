/*
 * Deletes every file in the scene's task list, adds up the counts of those actually removed,
 * clears the shared task reference, then shows the formatted total as the popup title and content
 * with the size highlighted.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import app.util2.SpannableHighlighter
import app.util2.FileUtils
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder

internal fun cleanUselessApkCoroutine(scenes: ApkUselessPopupScenes) {
    // 删除无用的apk，并累计释放的大小
    var totalFileSize = 0L
    // A null task list deletes nothing, so the total stays zero and a zero size is still
    // displayed.
    scenes.taskList()?.forEach {
        if (FileUtils.delete(it.key)) {
            totalFileSize += it.count
        }
    }
    scenes.tasks.set(null)

    val formatFileSize = FileUtils.formatSize(totalFileSize)
    val builder = StringBuilder()
    StringAppender.appendDecoded(byteArrayOf(), 53, builder, formatFileSize)
    val content = StringAppender.appendDecodedAndBuild(byteArrayOf(), 96, builder)
    scenes.scene.updateTitle(StringDecoder.decode(byteArrayOf(), 45))
    scenes.scene.updateContent(
        SpannableHighlighter.highlight(
            content,
            arrayOf(formatFileSize),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 26))
        )
    )
}
