package app.feature.cooling.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.core.base.util.storage.format.FileSizeFormatter
import app.feature.cooling.R
import app.model.bundle.SceneItem
import scenes.guide.LandingGuide
import app.net.interceptors.ClientFactory
import app.component.registry.ComponentRegistry
import app.files.ScopeHelper
import app.login.navigation.RouteNavigator
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.ByteDecoderUtil

class WechatCleanScene : LandingGuide() {

    override val excludedIds: MutableList<Int>
        get() = super.excludedIds.apply {
            addAll(
                listOf(
                    21,
                    100,
                    1,
                    10,
                    8,
                    16
                )
            )
        }

    override val config: SceneItem
        get() {
            val buffSize = (400..700).random()
            return SceneItem(
                id = 21,
                idStr = StringDecoder.decode(byteArrayOf(), 216),
                title = ByteDecoderUtil.decode(byteArrayOf(), 207),
                top = StringDecoder.decode(byteArrayOf(), 126),
                note = "",
                caption = StringDecoder.decode(byteArrayOf(), 72),
                batch = StringDecoder.decode(byteArrayOf(), 53),
                buff = "",
                route = ByteDecoderUtil.decode(byteArrayOf(), 20),
                category = SceneCategory.CLEANER
            )
        }

    override fun getWarningIconRes(): Int = R.drawable.ic_wechat_function

    override fun tryLaunch(context: Context): Boolean {
        checkPermission(context) { granted ->
            if (granted) {
                RouteNavigator.navigateWithCallback(
                    context,
                    StringDecoder.decode(byteArrayOf(), 35),
                    RouteArgInitializer
                )
                markShown()
            }
        }
        return true
    }

    override fun setCallback(callback: (() -> Unit)?) {
        var totalSize = 0L
        var itemSize = 0L
        ScopeHelper.launch {
            // 扫描缓存，累计总大小与文件数量
            val client = ClientFactory.createSmallClient(hideExceptions = true)
            ComponentRegistry.getInstance().registerAndAwait(client) { result ->
                totalSize += result.duration
                // 统计文件数量
                val gfSize = result.tiles
                    ?.flatMap { tileData -> tileData.items.orEmpty() }
                    ?.size?.toLong() ?: 0L
                itemSize += gfSize
            }
            val hasPkg = hasRelatedApp(2)
            if (!hasPkg) hidden = true

            // 缓存大小不超过 1024000 字节时隐藏
            if (totalSize <= 1024000L) {
                hidden = true
            }
            val fileSizeFormatted =
                FileSizeFormatter.formatValue(totalSize) + FileSizeFormatter.formatUnit(totalSize)
            val note =
                if (totalSize == 0L) StringDecoder.decode(byteArrayOf(), 86)
                else buildString {
                    append(StringDecoder.decode(byteArrayOf(), 2))
                    append(fileSizeFormatted)
                    append(StringDecoder.decode(byteArrayOf(), 50))
                }
            sceneConfig.note = SpannableString(note).apply {
                val red = Color.parseColor(StringDecoder.decode(byteArrayOf(), 80))
                if (red != 0) {
                    val index = note.indexOf(fileSizeFormatted)
                    if (index >= 0) {
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            index,
                            index + fileSizeFormatted.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(red),
                            index,
                            index + fileSizeFormatted.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + fileSizeFormatted.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            sceneConfig.caption = if (!ScenesManager.getInstance().isRestrictedMode()) {
                buildSizeSummary(totalSize, itemSize)
            } else ByteDecoderUtil.decode(byteArrayOf(), 9)
            callback?.invoke()
        }
    }

}
