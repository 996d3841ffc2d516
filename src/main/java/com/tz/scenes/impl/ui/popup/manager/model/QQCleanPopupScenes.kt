/*
 * A popup scene for cleaning one package's cache: onShow resets its state, scans through
 * cacheStore, records each found entry and adds each entry's timestamp into totalBytes. It then
 * rebuilds the title and detail text so the formatted size is highlighted. onIntercept compares
 * totalBytes with a 20 MiB threshold, so it stays false until a scan has filled it. getTaskData
 * offers three actions; the first deletes the scanned entries and subtracts their amounts.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import app.util2.FileUtils
import app.data.ListEntry
import app.media.task.MediaTask
import app.cache.clean.task.SinglePackageCleaner
import strings.codec.StringCodec
import com.strings.text.core.TextOps
import com.tz.scenes.R
import app.cache.dao.Action
import app.cache.dao.Section
import app.cache.dao.Segment
import scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay
import lib.secure.strings.codec.EncodedStrings

class QQCleanPopupScenes : PopupScene() {

    /**
     * Built lazily on first use, whether that comes from the scan in onShow or from the delete
     * action, and then reused for the life of this scene.
     */
    private val cacheStore: MediaTask by lazy {
        SinglePackageCleaner(
            EncodedStrings.decode(byteArrayOf(), 39),
            EncodedStrings.decode(byteArrayOf(), 163)
        )
    }

    /**
     * Running total shared by the scan, the delete action, both text builders and onIntercept;
     * onShow sets it to zero before each scan.
     */
    private var totalBytes = 0L
    /**
     * Filled only by the scan callback and read by the delete action; onShow clears it first so
     * repeated shows do not duplicate entries.
     */
    val scannedItems = mutableListOf<ListEntry>()

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 228)
        }
    }

    /**
     * Formats totalBytes as a number plus a unit, puts that string into the composed text, and
     * spans every occurrence found by indexOf, which is only the first one.
     */
    private fun buildSummary(): CharSequence {
        val size = FileUtils.formatSizeNumber(totalBytes) + FileUtils.getSizeUnit(totalBytes)
        val builder = StringBuilder()
        TextOps.appendSummaryParts(byteArrayOf(), 248, builder, size)
        val full = TextOps.finishSummary(byteArrayOf(), 203, builder)

        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 57))
        val keys = arrayOf<String?>(size.toString())
        val spannable = SpannableString(full)
        // Highlight the size inside the text with the color and a bold style
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = full.indexOf(key)
                    // If the size text is missing from the full text, the plain spannable is
                    // returned unstyled.
                    if (start < 0) {
                        return spannable
                    }
                    // If the size "25MB" starts at index 10, the span covers 10 to 14.
                    TextOps.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextOps.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Works like buildSummary but uses its own text parts and highlight color.
     */
    private fun buildTitle(): CharSequence {
        val size = FileUtils.formatSizeNumber(totalBytes) + FileUtils.getSizeUnit(totalBytes)
        val builder = StringBuilder()
        TextOps.appendTitleParts(byteArrayOf(), 194, builder, size)
        val full = TextOps.finishTitle(byteArrayOf(), 48, builder)

        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 199))
        val keys = arrayOf<String?>(size.toString())
        val spannable = SpannableString(full)
        // Highlight the size inside the text with the color and a bold style
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = full.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextOps.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextOps.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    override fun getIconRes(): Int = R.drawable.news_icon_pop_qq

    override fun getTaskData(): Section {
        val menuItems = mutableListOf<Action>()

        menuItems.add(
            Action(
                EncodedStrings.decode(byteArrayOf(), 85)
            ) {
                // Each entry is deleted and its timestamp is subtracted, so the total falls by the
                // same amount the scan added.
                scannedItems.forEach {
                    cacheStore.deleteFiles(it)
                    totalBytes -= it.timestamp
                }
                // Each action waits 700 ms and then reports true; only the first one does any
                // work.
                delay(700)
                true
            }
        )

        menuItems.add(
            Action(
                StringCodec.decode(byteArrayOf(), 183)
            ) {
                delay(700)
                true
            }
        )

        menuItems.add(
            Action(
                StringCodec.decode(byteArrayOf(), 194)
            ) {
                delay(700)
                true
            }
        )

        return Section(StringCodec.decode(byteArrayOf(), 60), "", menuItems)
    }

    /**
     * The title and summary are built here from the current total, which is 0 before any scan, and
     * onShow replaces them afterwards.
     */
    override fun createScene(): Segment = Segment(
        1,
        StringCodec.decode(byteArrayOf(), 58),
        EncodedStrings.decode(byteArrayOf(), 101),
        "",
        StringCodec.decode(byteArrayOf(), 148),
        buildTitle(),
        EncodedStrings.decode(byteArrayOf(), 162),
        StringCodec.decode(byteArrayOf(), 80),
        buildSummary()
    ).apply {
        index = 19
        actionTitle = ""
    }

    /**
     * A CancellationException is also an Exception, so cancellation returns false too; a failed
     * scan can leave a partial list and total.
     */
    override suspend fun onShow(trigger: Any?): Boolean {
        return try {
            scannedItems.clear()
            totalBytes = 0
            cacheStore.scanFiles(
                onFound = { item ->
                    scannedItems.add(item)
                    totalBytes += item.timestamp
                }
            )

            // Refreshes the texts after the scan so they show the new total.
            scene.primaryActionTitle = buildTitle()
            scene.setDetail(buildSummary())

            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 20 * 1024 * 1024 = 20,971,520; because the test is strict, exactly that many returns false.
     */
    override fun onIntercept(trigger: Any?): Boolean {
        // Threshold: 20MB
        return totalBytes > 20 * 1024 * 1024
    }
}
