/*
 * Provides a guide scene to its base guide: a segment descriptor, an icon, one chat message with
 * an emphasised span, an exclusion list and a three-step overlay. The chat message is assembled
 * from decoded strings. When the decoded colour is not transparent and the highlight occurs in the
 * mention text, that substring is resized, coloured and bolded. Each overlay step suspends 700 ms
 * and then reports true. The message's sequence number 23 is the same id this scene appends to the
 * inherited exclusion list.
 */
package app.caton.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.binding.generated.DrawableIds
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.MessageKind
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup
import app.guide.ui.BaseGuide
import app.crypto.base64.StringDecoder
import app.common.span.ext.setColorSpan
import app.common.span.ext.setStyleSpan
import kotlinx.coroutines.delay
import app.util.bytes2.concat.BuilderStringDecoder

class AntivirusScene : BaseGuide() {

    /**
     * The message pair ends at 63, where the group pair begins, so the two ranges sit back to
     * back.
     */
    override fun createSegments(): SyncEntry = SyncEntry(
        directory = "",
        source = StringDecoder.decryptBase64(byteArrayOf(), 53),
        impl = null,
        message = IntPair(0, 63),
        group = IntPair(63, 93)
    )

    override fun getIconResId() = DrawableIds.ic_antivirus_function

    override fun createSession(): ChatMessage {
        val key = BuilderStringDecoder.decode(byteArrayOf(), 84)
        val code = BuilderStringDecoder.decode(byteArrayOf(), 220)
        val tag = StringDecoder.decryptBase64(byteArrayOf(), 88)
        val type = StringDecoder.decryptBase64(byteArrayOf(), 76)
        val name = BuilderStringDecoder.decode(byteArrayOf(), 152)
        val kind = BuilderStringDecoder.decode(byteArrayOf(), 64)
        val category = StringDecoder.decryptBase64(byteArrayOf(), 31)
        val tone = MessageKind.NORMAL

        val mention = BuilderStringDecoder.decode(byteArrayOf(), 22)
        val highlight = StringDecoder.decryptBase64(byteArrayOf(), 114)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a colour
        // it recognises, and this happens before any span is built.
        val color = Color.parseColor(StringDecoder.decryptBase64(byteArrayOf(), 94))

        val spannable = SpannableString(mention)

        // Enlarge, colour and style the highlighted part of the text
        if (color != Color.TRANSPARENT) {
            // indexOf finds only the first occurrence and returns -1 when the highlight is absent,
            // which leaves the text unstyled; for example, highlight "hello" in "abc hello" gives
            // start 4 and end 9.
            val start = mention.indexOf(highlight)
            if (start >= 0) {
                val end = start + highlight.length
                // The true flag makes 30 a size in density-independent pixels rather than raw
                // pixels.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setColorSpan(color, spannable, start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setStyleSpan(Typeface.BOLD, spannable, start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Sequence 23 matches the id appended in getExcludedIds.
        return ChatMessage(
            sequence = 23,
            categoryCode = key,
            toolName = code,
            resultMessage = tag,
            rawData = "",
            arguments = type,
            labelText = name,
            categoryLabel = kind,
            intentLabel = category,
            type = tone,
            spannedText = spannable,
            enabled = true
        )
    }

    override fun getExcludedIds(): List<Int> {
        // The cast requires the base list to be mutable at runtime, and 23 is appended to that
        // same list object; addAll does not skip an id that is already present.
        val excluded = super.getExcludedIds() as MutableList<Int>
        excluded.addAll(listOf(23))
        return excluded
    }

    override fun getOverlay(): SyncGroup {
        val items = mutableListOf<BlockEntry>()

        val manual = StringDecoder.decryptBase64(byteArrayOf(), 225)
        items += BlockEntry(manual) {
            // delay needs a coroutine, so this block runs as a suspending action that succeeds
            // after 700 ms.
            delay(700)
            true
        }

        val preset = StringDecoder.decryptBase64(byteArrayOf(), 164)
        items += BlockEntry(preset) {
            delay(700)
            true
        }

        val ignore = BuilderStringDecoder.decode(byteArrayOf(), 22)
        items += BlockEntry(ignore) {
            delay(700)
            true
        }

        return SyncGroup(
            title = BuilderStringDecoder.decode(byteArrayOf(), 114),
            desc = "",
            items = items
        )
    }
}
