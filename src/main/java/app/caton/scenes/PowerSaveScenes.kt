/*
 * Builds the content for a power-saving guide scene: a chat message with a styled body, an icon
 * id, an excluded-id list, an overlay of three timed blocks and a status entry split into two
 * ranges. All text comes from the decoders at call time. The message body gets size, colour and
 * style spans on one keyword, and only when the parsed colour is non-zero and the keyword occurs
 * in the highlight text.
 */
package app.caton.scenes

import android.graphics.Color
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
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.delay

class PowerSaveScenes : BaseGuide() {

    override fun createSession(): ChatMessage {
        val highlightText = StringDecoder.decode(ByteArray(0), 70)
        val keyword = StringDecoder.decode(ByteArray(0), 86)
        return ChatMessage(
            id = 22,
            profileAvatar = Base64KeyDecoder.decryptBase64(ByteArray(0), 72),
            statusLabelText = Base64KeyDecoder.decryptBase64(ByteArray(0), 21),
            kindBadgeText = Base64KeyDecoder.decryptBase64(ByteArray(0), 184),
            kindBadgeSubText = "",
            kindIconTint = Base64KeyDecoder.decryptBase64(ByteArray(0), 251),
            profileName = StringDecoder.decode(ByteArray(0), 0),
            contentHeadline = StringDecoder.decode(ByteArray(0), 29),
            contentDetail = StringDecoder.decode(ByteArray(0), 23),
            kind = MessageKind.FUNCTION,
            contentBody = run {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which would abort the whole createSession call.
                val contentColorValue = Color.parseColor(
                    Base64KeyDecoder.decryptBase64(
                        ByteArray(
                            0
                        ), 178
                    )
                )
                val styledText = SpannableString(highlightText)
                // A parsed value of 0 is fully transparent black, and it leaves the body as plain
                // unstyled text.
                if (contentColorValue != 0) {
                    // Enlarge, colour and style the keyword inside the content text
                    val startIndex = highlightText.indexOf(keyword)
                    // indexOf returns -1 when the keyword is absent, so no span is added.
                    if (startIndex >= 0) {
                        // For example, a keyword of length 4 found at index 10 gives the range 10
                        // to 14, with the end exclusive, covering characters 10 through 13.
                        val endIndex = startIndex + keyword.length
                        // The second argument true makes 30 a density-independent size rather than
                        // pixels.
                        styledText.setSpan(
                            AbsoluteSizeSpan(30, true),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Uses the same start and end as the size span, so all three spans cover
                        // exactly the keyword.
                        StringHelper.setColorSpan(
                            contentColorValue,
                            styledText,
                            startIndex,
                            startIndex + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        StringHelper.setStyleSpan(
                            1,
                            styledText,
                            startIndex,
                            startIndex + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                styledText
            },
            isRead = false,
        )
    }

    override fun getIconResId(): Int = DrawableIds.ic_saving_function

    override fun getExcludedIds(): MutableList<Int> {
        // Keeps whatever ids the base class excludes and appends 22, which is this scene's own
        // message id, and 2.
        return super.getExcludedIds().apply {
            addAll(listOf(22, 2))
        }
    }

    override fun getOverlay(): SyncGroup {
        val list = ArrayList<BlockEntry>()

        // Each block waits 700 ms and then reports success, so running all three one after another
        // takes at least 2.1 s.
        val block1 = BlockEntry(
            StringDecoder.decode(ByteArray(0), 27),
            suspendAction = {
                delay(700)
                true
            })
        list.add(block1)
        val block2 = BlockEntry(
            Base64KeyDecoder.decryptBase64(ByteArray(0), 167),
            suspendAction = {
                delay(700)
                true
            })
        list.add(block2)
        val block3 = BlockEntry(
            StringDecoder.decode(ByteArray(0), 243),
            suspendAction = {
                delay(700)
                true
            })
        list.add(block3)

        return SyncGroup(
            StringDecoder.decode(ByteArray(0), 21),
            "",
            list
        )
    }

    /**
     * The two ranges meet at 68 and do not overlap, giving segments of 68 and 46 units. statusCode
     * is left null.
     */
    override fun createSegments(): SyncEntry {
        return SyncEntry(
            sequence = "",
            statusMessage = StringDecoder.decode(ByteArray(0), 70),
            statusCode = null,
            segment1Range = IntPair(0, 68),
            segment2Range = IntPair(68, 114)
        )
    }
}
