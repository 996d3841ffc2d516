/*
 * Scans for cached items through a lazily built PathScanner, keeps the found Tiles and the sum of
 * their id values, and turns that sum into size text that is highlighted inside the popup dialog.
 * scanCache rebuilds the list and total, then pushes fresh texts into the dialog config.
 * isOverLimit and createItem read the same total, so they reflect a scan only when called after
 * scanCache. buildGroup offers three actions: the first passes each collected item back to the
 * scanner and subtracts it from the total, and the other two only wait.
 */
package app.ad.unlock.main.popup.task.battery

import android.graphics.Color
import android.text.SpannableString
import app.ad.unlock.main.R
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.ad.unlock.dialog.NamedHandler
import app.ad.unlock.main.popup.task.PopupTask
import app.core.values.Tile
import app.cache.cleanup.scan.dust.api.CacheScanner
import app.cache.cleanup.PathScanner
import app.common.format.size.file.text.FileSizeFormatter
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import text.codec.cipher.impl.StringCipher
import kotlinx.coroutines.delay

class BaseDustTextBinding : PopupTask() {

    /**
     * Built on first use and shared by scanCache and the first action, so both work through the
     * same scanner instance.
     */
    private val scanner: CacheScanner by lazy {
        PathScanner(
            EncodedStringResolver.resolve(byteArrayOf(), 29),
            EncodedStringResolver.resolve(byteArrayOf(), 225)
        )
    }
    /**
     * Holds the Tiles from the latest scan. totalSize is the sum of their id values, and the first
     * action lowers it.
     */
    private val items = mutableListOf<Tile>()
    private var totalSize = 0L

    companion object {
        init {
            // Result is not used; only the call itself is made when the class loads.
            EncodedStringResolver.resolve(byteArrayOf(), 123)
        }
    }

    override fun getIconResId(): Int = R.drawable.news_icon_pop_wechat

    override fun buildGroup(): Folder {
        val actions = arrayListOf<NamedHandler>()
        // Each handler suspends and then returns true. This one also walks the items collected by
        // the last scan.
        actions.add(NamedHandler(StringCipher.decode(byteArrayOf(), 25)) {
            // Removes every collected item and takes its size off the total.
            items.forEach {
                scanner.accepts(it)
                totalSize -= it.id
            }
            // Without a scan first, items is empty, so this handler only waits 700 ms.
            delay(700L)
            true
        })
        actions.add(NamedHandler(StringCipher.decode(byteArrayOf(), 34)) {
            delay(700L)
            true
        })
        actions.add(NamedHandler(StringCipher.decode(byteArrayOf(), 93)) {
            delay(700L)
            true
        })
        // Actions stay in the order they were added, with the item-handling one first.
        return Folder(StringCipher.decode(byteArrayOf(), 164), "", actions)
    }

    override suspend fun scanCache(context: Any): Boolean {
        return try {
            // Both are reset before scanning so a repeated scan does not add to the previous list
            // and total.
            items.clear()
            totalSize = 0L
            // The callback runs once per found Tile and keeps the list and the total in step.
            scanner.acceptsAll { widget ->
                items.add(widget)
                totalSize += widget.id
            }
            // The texts are rebuilt only after the scan so they show the new total.
            dialogConfig().putNegativeText(buildSizeText())
            dialogConfig().putCancelText(buildWarningText())
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun isOverLimit(context: Any): Boolean {
        // 20 MB
        return totalSize > 20971520L
    }

    /**
     * Reads totalSize at call time. Called before scanCache, the dialog shows a zero size.
     */
    override fun createItem(): DialogConfig {
        val config = DialogConfig(
            1,
            EncodedStringResolver.resolve(byteArrayOf(), 241),
            StringCipher.decode(byteArrayOf(), 51),
            "",
            StringCipher.decode(byteArrayOf(), 192),
            buildSizeText(),
            StringCipher.decode(byteArrayOf(), 11),
            EncodedStringResolver.resolve(byteArrayOf(), 124),
            buildWarningText()
        )
        config.selectTypes = 11
        config.changeWithin("")
        return config
    }

    private fun buildSizeText(): CharSequence {
        // The value is followed directly by its unit. This string is put into the text and also
        // used as the key to find the range to style.
        val sizeStr = FileSizeFormatter.instance.formatValue(totalSize) + FileSizeFormatter.instance.formatUnit(totalSize)
        val builder = StringBuilder()
        ByteDecoderUtil.appendSizePart(byteArrayOf(), 230, builder, sizeStr)
        val content = ByteDecoderUtil.appendDecodedAndBuild(byteArrayOf(), 251, builder)
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 224))
        val keys = arrayOf<String?>(sizeStr)
        val text = SpannableString(content)
        // Highlights the size inside the text with the color, in bold.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first occurrence is styled. If the size string is not found, the
                    // text comes back unstyled.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    // The range ends at start plus the key length. For example, a 6-character size
                    // found at index 10 covers 10 to 16.
                    ByteDecoderUtil.setColorSpan(color, text, start, key.length + start, 33)
                    ByteDecoderUtil.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    /**
     * Built the same way as buildSizeText but with different encoded parts and color, so any
     * change to the highlighting has to be made in both.
     */
    private fun buildWarningText(): CharSequence {
        val sizeStr = FileSizeFormatter.instance.formatValue(totalSize) + FileSizeFormatter.instance.formatUnit(totalSize)
        val builder = StringBuilder()
        ByteDecoderUtil.appendWarningPart(byteArrayOf(), 164, builder, sizeStr)
        val content = ByteDecoderUtil.appendDecodedAndBuild(byteArrayOf(), 80, builder)
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 68))
        val keys = arrayOf<String?>(sizeStr)
        val text = SpannableString(content)
        // Highlights the size inside the text with the color, in bold.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    ByteDecoderUtil.setColorSpan(color, text, start, key.length + start, 33)
                    ByteDecoderUtil.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }
}
