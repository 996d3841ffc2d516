/*
 * Offers a QQ file cleaning scene that requires a permission and adds six fixed ids to the
 * parent's excluded list. tryLaunch navigates to a route only after checkPermission reports
 * success. setCallback runs a silent junk scan in ScopeHelper's scope and reads the size and file
 * count that the scan callback wrote. It then hides the scene when needed, builds a note with the
 * size text highlighted, sets the caption and calls onFinished last.
 */
package app.feature.cooling.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.login.navigation.RouteNavigator as AppRouter
import app.files.ScopeHelper
import app.client.pipeline.ClientFactory
import app.junk.client.JunkClient
import app.data.TriConsumer
import app.binding.generated.DrawableIds as Attrs
import app.model.bundle.SceneItem
import scenes.guide.LandingGuide
import app.util.format.FileSizeFormatterUtil as SizeFormatter
import app.crypto.base64.StringDecoder
import app.core.util.text.TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import strings.codec.ByteStringDecoder

/**
 * “一键清理 QQ” 场景：扫描 QQ 文件，并按扫描结果更新副标题与按钮文案。
 */
class QQCleanScenes : LandingGuide() {

    init {
        (400..700).random(Random.Default)
    }

    override fun needsPermission(): Boolean = true

    /** 本场景配置项。 */
    override fun createConfig(): SceneItem = SceneItem(
        25,
        StringDecoder.decode(byteArrayOf(), 174),
        StringDecoder.decode(byteArrayOf(), 10),
        ByteStringDecoder.decode(byteArrayOf(), 245),
        "",
        StringDecoder.decode(byteArrayOf(), 207),
        ByteStringDecoder.decode(byteArrayOf(), 251),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 205),
        category = SceneCategory.CLEANER
    )

    override fun getExcludedIds(): List<Int>? {
        val ids = super.getExcludedIds()
        // The safe call keeps a null parent result null, so these ids are added only when the
        // parent returns a list.
        return ids?.plus(
            listOf(
                25,
                101,
                1,
                10,
                8,
                16
            )
        )
    }

    override fun getWarningIconRes(): Int {
        return Attrs.ic_qq_function
    }

    /** 先检查权限，通过后再跳转。 */
    override fun tryLaunch(context: Context): Boolean {
        // The permission result arrives in the lambda, and tryLaunch returns true whether or not
        // permission is granted.
        checkPermission(context) {
            if (it) {
                AppRouter.navigateWithCallback(
                    context,
                    StringDecoder.decode(byteArrayOf(), 218),
                    PostcardExtrasInitializer
                )
                // The scene is marked shown only on the granted path, so a denial leaves it
                // unmarked.
                markShown()
            }
        }
        return true
    }

    override fun setCallback(onFinished: (() -> Unit)?) {
        // These locals are written by the scan callback and read once silentScan returns.
        var totalSize = 0L
        var fileCount = 0L
        ScopeHelper.launch {
            val qqClientServer = ClientFactory.newJunkExecutor(full = true)
            JunkClient.instance.silentScan(qqClientServer, TriConsumer { _, _, stats ->
                // 计算汇总大小与条目
                totalSize = stats.createdAt

                // Resetting before summing stops a repeated callback from counting twice; groups
                // of 3 and 2 children give 5, and null children count as 0.
                fileCount = 0
                stats.items?.forEach { group ->
                    fileCount += group.children?.size ?: 0
                }
            }, null)

            // Both checks can only set hidden to true and never clear it.
            if (!hasRelatedApp(4)) {
                hidden = true
            }
            // The threshold is 1000 * 1024 = 1,024,000 bytes, so a total of 1,000,000 hides the
            // scene.
            if (totalSize <= 1000 * 1024) {
                hidden = true
            }

            val sizeValue = SizeFormatter.formatTotalBytes(totalSize)
            val sizeUnit = SizeFormatter.getUnitLabel(totalSize)
            // The value and unit are joined with no separator, and this exact text is later
            // searched for in the note.
            val sizeText = "$sizeValue$sizeUnit"

            // 根据大小构造副标题
            val rawMessage = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 77)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 191, builder, sizeText)
                TextHelper.appendDecodedAndBuild(byteArrayOf(), 224, builder)
            }

            val keyword = sizeText
            val keywordColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 87))
            val spannable = SpannableString(rawMessage)
            // A parsed color of 0 skips all highlighting.
            if (keywordColor != 0) {
                // 高亮副标题中的数字字体与颜色
                val start = rawMessage.indexOf(keyword)
                // When the size text is absent from the message, no spans are applied.
                if (start >= 0) {
                    val end = start + keyword.length
                    // Passing true makes 30 a dip size, not pixels.
                    spannable.setSpan(
                        AbsoluteSizeSpan(30, true),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextHelper.setColorSpan(
                        keywordColor,
                        spannable,
                        start,
                        start + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextHelper.setStyleSpan(
                        Typeface.BOLD, spannable, start, start + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 更新副标题
            config().note = spannable
            // The size and file-count summary is used only when ScenesManager reports it is not
            // enabled.
            config().caption = if (ScenesManager.instance.isEnabled()) {
                ByteStringDecoder.decode(byteArrayOf(), 66)
            } else {
                buildSizeSummary(totalSize, fileCount)
            }

            // This runs after note and caption are set, and it does nothing when no callback is
            // passed.
            onFinished?.invoke()
        }
    }


}
