package app.caton.scenes

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.binding.generated.DrawableIds
import app.chat.model.ChatMessage
import app.chat.model.MessageKind
import app.client.pipeline.ClientFactory
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.guide.ui.MenuItemRegistry
import app.junk.client.JunkClient
import app.media.files.ScopeHelper
import app.startup.gate.navigateWithString
import app.crypto.keys.KeyStrings
import app.util.bytes2.concat.BuilderStringDecoder
import app.util2.FileUtils

/**
 * QQ清理场景
 */
class QQCleanScene : BaseGuide() {

    init {
        (400..700).random()
    }

    override fun runCleanTask(callback: (() -> Unit)?) {
        ScopeHelper.launch {
            var totalSize = 0L
            var totalCount = 0L

            val apkClient = JunkClient.getInstance()
            val options = ClientFactory.createOptions(enabled = true)
            apkClient.scan(options) { group ->
                totalSize += group.createdAt
                group.items?.forEach { item ->
                    totalCount += item.children?.size ?: 0
                }
            }

            if (!isAppInstalled(4)) {
                dismissed = true
            }
            if (totalSize <= 1024000L) {
                dismissed = true
            }

            val sizeStr = FileUtils.formatSizeNumber(totalSize) + FileUtils.getSizeUnit(totalSize)
            val content = if (totalSize == 0L) {
                KeyStrings.decode(byteArrayOf(), 241)
            } else {
                val builder = StringBuilder()
                BuilderStringDecoder.appendDecoded(byteArrayOf(), 101, builder, sizeStr)
                BuilderStringDecoder.decodeToString(byteArrayOf(), 197, builder)
            }
            val color = Color.parseColor(Base64KeyDecoder.decryptBase64(byteArrayOf(), 163))
            val spannable = SpannableString(content)
            // Highlight the size text inside the note
            if (color != 0) {
                val start = content.indexOf(sizeStr)
                if (start >= 0) {
                    val end = sizeStr.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    BuilderStringDecoder.setColorSpan(color, spannable, start, sizeStr.length + start, 33)
                    BuilderStringDecoder.setStyleSpan(1, spannable, start, sizeStr.length + start, 33)
                }
            }
            session.note = spannable
            session.setDetail(
                if (MenuItemRegistry.getInstance().isEnabled()) {
                    KeyStrings.decode(byteArrayOf(), 124)
                } else {
                    formatSizeText(totalSize, totalCount)
                }
            )

            callback?.invoke()
        }
    }

    override val iconResId: Int
        get() = DrawableIds.ic_qq_function

    override fun createSession(): ChatMessage {
        return ChatMessage(
            id = 25,
            title = Base64KeyDecoder.decryptBase64(byteArrayOf(), 67),
            note = KeyStrings.decode(byteArrayOf(), 185),
            typeTag = Base64KeyDecoder.decryptBase64(byteArrayOf(), 9),
            theme = "",
            priority = Base64KeyDecoder.decryptBase64(byteArrayOf(), 11),
            hint = KeyStrings.decode(byteArrayOf(), 209),
            brand = "",
            category = Base64KeyDecoder.decryptBase64(byteArrayOf(), 9),
            kind = MessageKind.CLEAN,
            selected = false
        )
    }

    override fun tryFinish(context: Context): Boolean {
        requestConsent(context) { granted ->
            if (granted) {
                context.navigateWithString(
                    KeyStrings.decode(byteArrayOf(), 38),
                    ScenePostcardInitializer
                )
                recordSession()
            }
        }
        return true
    }

    override val isConfirmRequired: Boolean get() = true

    override val excludedItems: MutableList<Int>
        get() {
            val list = super.excludedItems
            list.addAll(listOf(25, 101, 1, 10, 8, 16))
            return list
        }
}
