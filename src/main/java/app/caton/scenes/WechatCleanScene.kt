/*
 * Defines a guide scene that scans for junk files, fills the current session's note and detail
 * texts from the scan totals, and then calls the optional callback. executeScene runs its work
 * inside ScopeHelper.launch and adds each scanned group into two local counters. After the scan it
 * sets recycleScope when isAvailable(2) is false or the total is small. The note highlights the
 * formatted size, and the detail text depends on the SceneRegistry flag. tryFinish opens the next
 * screen only after the user gives consent.
 */
package app.caton.scenes

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import app.media.files.ScopeHelper
import app.junk.client.JunkClient
import app.client.pipeline.ClientFactory
import com.app.router.navigation.navigateWithPostcard
import com.app.sceneslib.R
import app.chat.model.ChatMessage
import app.chat.model.MessageKind
import app.guide.ui.BaseGuide
import com.app.sceneslib.manager.scenes.registry.SceneRegistry
import app.util2.FileUtils
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

open class WechatCleanScene : BaseGuide() {

    override fun getIconResId(): Int {
        return R.drawable.ic_wechat_function
    }

    override fun executeScene(callback: (() -> Unit)?) {
        // The counters are locals captured by the launched block, so every executeScene call
        // starts again from zero.
        var totalSize: Long = 0
        var junkGroupCount = 0L
        ScopeHelper.launch {
            // Totals the scanned size and file count, then updates the scene's texts
            val client = JunkClient.getInstance()
            val exec = ClientFactory.create(includeHidden = true)
            client.scan(exec) { group ->
                totalSize += group.createdAt
                group.items?.forEach { item -> junkGroupCount += item.children?.size ?: 0 }
            }

            if (!isAvailable(2)) {
                recycleScope = true
            }

            // The limit is 1000 * 1024 = 1,024,000, so a total of exactly 1,024,000 still sets
            // recycleScope.
            if (totalSize <= 1000 * 1024) {
                recycleScope = true
            }

            val sizeNum = FileUtils.formatSizeNumber(totalSize)
            val sizeUnit = FileUtils.getSizeUnit(totalSize)
            val content = if (totalSize == 0L) {
                StringDecoder.decrypt(byteArrayOf(), 65)
            } else {
                val builder = StringBuilder()
                StringAppender.appendDecrypted(byteArrayOf(), 253, builder, sizeNum + sizeUnit)
                StringAppender.appendDecryptedAndBuild(byteArrayOf(), 187, builder)
            }

            val red = android.graphics.Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 239))
            // This must be the same concatenation that was passed into the content text so that
            // indexOf can find it; if it is not found, the text gets no spans.
            val cSizeText = sizeNum + sizeUnit
            val spannable = android.text.SpannableString(content)
            // A parsed color of 0 (fully transparent) skips all three spans, and the note stays
            // plain text.
            if (red != 0) {
                val index = content.indexOf(cSizeText)
                if (index >= 0) {
                    // The true flag makes the size 30 dip rather than 30 pixels; all three spans
                    // cover the same range.
                    spannable.setSpan(
                        android.text.style.AbsoluteSizeSpan(30, true),
                        index,
                        index + cSizeText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        android.text.style.ForegroundColorSpan(red),
                        index,
                        index + cSizeText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        android.text.style.StyleSpan(Typeface.BOLD),
                        index,
                        index + cSizeText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            session.note = spannable

            // When the registry is enabled, a fixed decoded text is used; otherwise the text is
            // formatted from the size and item count.
            session.detail = if (SceneRegistry.getInstance().isEnabled()) {
                TextDecoder.decrypt(byteArrayOf(), 254)
            } else {
                formatSizeText(totalSize, junkGroupCount)
            }

            // The callback runs only after the note and detail are set, and it is skipped when
            // null.
            callback?.invoke()
        }
    }

    override fun createSession(): ChatMessage {
        (400..700).random()
        return ChatMessage(
            21,
            StringDecoder.decrypt(byteArrayOf(), 75),
            TextDecoder.decrypt(byteArrayOf(), 225),
            TextDecoder.decrypt(byteArrayOf(), 172),
            "",
            StringDecoder.decrypt(byteArrayOf(), 61),
            TextDecoder.decrypt(byteArrayOf(), 121),
            "",
            TextDecoder.decrypt(byteArrayOf(), 3),
            kind = MessageKind.WECHAT,
            isChecked = false
        )
    }

    override fun tryFinish(context: Context): Boolean {
        // Navigation and recordSession happen only when consent is granted, but the method returns
        // true in either case.
        requestConsent(context) {
            if (it) {
                navigateWithPostcard(context, TextDecoder.decrypt(byteArrayOf(), 136), PostcardExtraWriter)
                recordSession()
            }
        }
        return true
    }

    /**
     * The six ids are appended to the list the parent returns, and apply hands back that same
     * list.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(21, 100, 1, 10, 8, 16))
    }
}
