/*
 * A popup scene that scans one package's files through a MediaTask, keeps the returned entries and
 * a running total, and shows that total as highlighted size text in the scene's hint and detail.
 * shouldShow fills taskList and totalBytes, and isEnabled, the summary texts and the first action
 * read that shared state, so the scan must run first. The first action deletes every collected
 * entry. The other two actions only wait.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import com.base.lib.util.storage.file.FileUtil
import app.media.task.MediaTask
import app.cache.clean.task.SinglePackageCleaner
import app.data.ListEntry
import com.common.outline.span.core.TextOutlines
import app.common.text.TextCipher
import com.tz.scenes.R
import app.cache.dao.Action
import com.tz.scenes.impl.ui.popup.bean.Catalog
import com.tz.scenes.impl.ui.popup.bean.Scene
import scenes.popup.manager.PopupScene
import app.text.Strings
import kotlinx.coroutines.delay

class WechatCleanPopupScenes : PopupScene() {
    private val store: MediaTask by lazy {
        SinglePackageCleaner(Strings.decode(byteArrayOf(), 26), Strings.decode(byteArrayOf(), 142))
    }

    /**
     * Starts at 0, so isEnabled stays false until a scan adds entries.
     */
    private var totalBytes = 0L
    private val taskList = mutableListOf<ListEntry>()
    override suspend fun shouldShow(ctx: Any?): Boolean {
       try {
           // Clearing both before each scan keeps repeated shouldShow calls from counting the same
           // entries twice.
           taskList.clear()
           totalBytes = 0L
           store.scanFiles { recordFile ->
               taskList.add(recordFile)
               // The total is the sum of each entry's timestamp field, and deletion later
               // subtracts the same field.
               totalBytes += recordFile.timestamp
           }
           // setHint receives the summary text and setDetail receives the title text.
           scene.setHint( buildSummary())
           scene.setDetail( buildTitle())
       }catch (e:Exception){
           return false
       }
        return true
    }

    // Shown only when more than 20 MB were found.
    override fun isEnabled(ctx: Any?) = totalBytes > 20971520L

    override fun getIconRes() = R.drawable.news_icon_pop_wechat

    private fun buildSummary(): CharSequence {
        // The same size text becomes the highlight key, so it is colored only if the built content
        // contains it unchanged.
        val str = FileUtil.formatSizeNumber(totalBytes) + FileUtil.getSizeUnit(totalBytes)
        val sb = StringBuilder()
        TextOutlines.appendPrefixAndText(byteArrayOf(), 39, sb, str)
        val content = TextOutlines.appendTailAndBuild(byteArrayOf(), 18, sb)
        return buildSpannableString(content,
            Color.parseColor(TextCipher.decode(byteArrayOf(), 247)), str.toString())
    }
    private fun buildTitle(): CharSequence {
        val str = FileUtil.formatSizeNumber(totalBytes) + FileUtil.getSizeUnit(totalBytes)
        val sb = StringBuilder()
        TextOutlines.appendPrefixAndText(byteArrayOf(), 17, sb, str)
        val content = TextOutlines.appendSuffixAndBuild(byteArrayOf(), 207, sb)
        return buildSpannableString(content,
            Color.parseColor(Strings.decode(byteArrayOf(), 211)), str.toString())
    }

    // Colors and bolds the first occurrence of each key; stops at the first key that is not found.
    private fun buildSpannableString(content: String, color: Int, vararg keys: String?): SpannableString {
        val string = SpannableString(content)
        // A color of 0 skips all spans, so the plain text is returned.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    // The end index is exclusive; for content "Found 25.3MB" and key "25.3MB",
                    // start is 6 and end is 12.
                    TextOutlines.applyColorSpan(color, string, start, key.length + start, 33)
                    TextOutlines.applyStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }

    /**
     * The summary texts use whatever totalBytes holds when this runs, which is 0 before any scan.
     */
    override fun createScene(): Scene {
        return Scene(
            1,
            Strings.decode(byteArrayOf(), 5),
            Strings.decode(byteArrayOf(), 253),
            "",
            TextCipher.decode(byteArrayOf(), 166),
            buildSummary(),
            TextCipher.decode(byteArrayOf(), 236),
            TextCipher.decode(byteArrayOf(), 29),
            buildTitle(),
        ).apply {
            this.index=11
            tooltip = ""
        }
    }

    override fun getTaskData(): Catalog {
        val section = Catalog(
            title = TextCipher.decode(byteArrayOf(), 146),
            hint = "",
            items = arrayListOf(
                   Action(
                       TextCipher.decode(byteArrayOf(), 112),
                       onActionClick = suspend {
                           // Entries are deleted one at a time in scan order, and each deletion
                           // lowers the total by that entry's value.
                           taskList.forEach {
                               store.deleteFiles(it)
                               totalBytes -= it.timestamp
                           }
                           // The 700 ms pause runs after all deletions, before the action reports
                           // success.
                           delay(700)
                           true
                       }
                   ),
                   Action(
                       Strings.decode(byteArrayOf(), 186),
                       onActionClick = suspend {
                           // This action does no work besides the pause and always reports
                           // success.
                           delay(700)
                           true
                       }
                   ),
                   Action(
                       TextCipher.decode(byteArrayOf(), 20),
                       onActionClick = suspend {
                   delay(700)
                   true
                       }
                   )
            )
        )

        return section
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            Strings.decode(byteArrayOf(), 49)
        }
    }
}
