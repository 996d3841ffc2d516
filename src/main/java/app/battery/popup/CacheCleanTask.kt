/*
 * Shows a popup offering to clear cache, sized by a scan. cleanCache scans through cacheManager,
 * storing each item in items and adding its id to totalSize. isOverLimit, buildTitle and
 * buildSummary all read that total, so cleanCache has to run first. createCard and the dialog
 * refresh both use the two formatted texts. The first step from createSection hands each stored
 * item back to cacheManager and subtracts its id from the total.
 */
package app.battery.popup

import android.graphics.Color
import android.text.SpannableString
import app.common.io.format.file.size.FileSizeFormatter
import app.feed.model.NewsPopType
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.ad.unlock.dialog.NamedHandler
import app.popup.core.ui.task.provider.BaseMenuProvider
import app.core.values.Tile
import app.net.interceptors.filter.BaseLoader
import app.cache.cleanup.PathScanner
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import kotlinx.coroutines.delay

/**
 * 缓存清理弹窗任务：扫描缓存并展示可清理的大小
 */
class CacheCleanTask : BaseMenuProvider() {

    override fun iconRes() = NewsPopType.news_icon_pop_qq

    /**
     * Created lazily, so the PathScanner is only built on first use by cleanCache or the first
     * step.
     */
    private val cacheManager: BaseLoader by lazy {
        PathScanner(
            StringDecoder.decode(byteArrayOf(), 82),
            TextDecoder.decode(byteArrayOf(), 104),
        )
    }

    /**
     * Sum of item.id over the scanned items: reset by each scan, lowered by the first step.
     */
    private var totalSize = 0L
    /**
     * Cleared at the start of each scan so that repeated scans do not add items twice.
     */
    private val items = mutableListOf<Tile>()

    companion object {
        // 类加载时解码一次
        init {
            // Runs once, when the companion is initialised; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 46)
        }
    }

    // ==========================================
    // 弹窗结构配置
    // ==========================================
    override fun createCard() = DialogConfig(
        style = 1,
        tag = TextDecoder.decode(byteArrayOf(), 52),
        title = StringDecoder.decode(byteArrayOf(), 142),
        content = "",
        imageUrl = TextDecoder.decode(byteArrayOf(), 218),
        progressValue = buildTitle(),
        progressText = StringDecoder.decode(byteArrayOf(), 226),
        progressValueText = StringDecoder.decode(byteArrayOf(), 164),
        hintText = buildSummary(),
    ).apply {
        // Fixed value; it does not follow totalSize.
        progressPercent = 19
        subtitle = ""
    }

    // ==========================================
    // 业务逻辑
    // ==========================================
    override suspend fun cleanCache(context: Any?): Boolean {
        // Any Exception gives false, but items and totalSize keep whatever was collected before
        // the failure.
        return try {
            items.clear()
            totalSize = 0
            cacheManager.acceptsAll { item ->
                items.add(item)
                totalSize += item.id
            }
            // Re-renders both texts so the dialog shows the new total.
            dialog().setNegativeText(buildTitle())
            dialog().setCancelText(buildSummary())
            true
        } catch (e: Exception) {
            false
        }
    }

    // 缓存超过 20MB 时触发
    override fun isOverLimit(context: Any?): Boolean {
        // Limit is 20 × 1024 × 1024 = 20,971,520. The check is strict, so exactly that size, or 0
        // before any scan, does not trigger.
        return totalSize > 20L * 1024 * 1024
    }

    fun buildTitle(): CharSequence {
        // Number and unit are joined with no separator; this exact string is what gets searched
        // for in the text below.
        val sizeStr = "${FileSizeFormatter.formatNumber(totalSize)}${FileSizeFormatter.formatUnit(totalSize)}"
        val builder = StringBuilder()
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 136, builder, sizeStr)
        val content = ByteDecoderUtil.readTitle(byteArrayOf(), 173, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 210))
        val keys = arrayOf<String?>(sizeStr)
        val spannable = SpannableString(content)
        // A parsed colour of 0 skips all styling and returns the plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first occurrence of the size is styled.
                    val start = content.indexOf(key)
                    // 找不到关键字时直接返回当前文本
                    if (start < 0) {
                        return spannable
                    }
                    // The end index is start plus key length, so the span covers exactly the size
                    // text.
                    ByteDecoderUtil.setColorSpan(color, spannable, start, key.length + start, 33)
                    ByteDecoderUtil.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Same steps as buildTitle, with a different text source and colour.
     */
    fun buildSummary(): CharSequence {
        val sizeStr = "${FileSizeFormatter.formatNumber(totalSize)}${FileSizeFormatter.formatUnit(totalSize)}"
        val builder = StringBuilder()
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 190, builder, sizeStr)
        val content = ByteDecoderUtil.readSummary(byteArrayOf(), 0, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 62))
        val keys = arrayOf<String?>(sizeStr)
        val spannable = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    // 找不到关键字时直接返回当前文本
                    if (start < 0) {
                        return spannable
                    }
                    ByteDecoderUtil.setColorSpan(color, spannable, start, key.length + start, 33)
                    ByteDecoderUtil.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    // ==========================================
    // 任务步骤配置
    // ==========================================
    override fun createSection(): Folder {
        val handlers = mutableListOf<NamedHandler>()

        handlers.add(NamedHandler(TextDecoder.decode(byteArrayOf(), 96)) {
            // Brings totalSize back down so isOverLimit turns false. items is not cleared here;
            // only the next cleanCache resets it.
            items.forEach { cacheManager.accepts(it); totalSize -= it.id }
            delay(700)
            true
        })

        // This step and the next only wait 700 ms and report success.
        handlers.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 243)) {
            delay(700)
            true
        })

        handlers.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 245)) {
            delay(700)
            true
        })

        return Folder(
            title = TextDecoder.decode(byteArrayOf(), 135),
            desc = "",
            tasks = handlers,
        )
    }
}
