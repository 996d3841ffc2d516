/*
 * Defines a guide scene that shows a chat message with a highlighted feature line and an overlay
 * of three timed stages. The overlay's first two stages each start a junk-cleaning run through the
 * shared JunkClient, and every stage then pauses 700 ms and reports true. The message id 16 also
 * appears in the list of excluded ids.
 */
package app.caton.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.binding.generated.DrawableIds
import app.cache.clean.task.AllPackagesCleaner
import app.cache.clean.task.PackageCleaner
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.SegmentedText
import app.chat.model.SyncGroup
import app.crypto.base64.StringDecoder
import app.guide.ui.BaseGuide
import app.junk.client.JunkClient
import app.junk.exec.JunkExecutor
import app.junk.exec.builder.JunkExecutorBuilder
import app.text.span.SpanUtils
import app.util.bytes2.concat.BuilderStringDecoder
import kotlinx.coroutines.delay

class CatonSpeedScene : BaseGuide() {

    /**
     * The three IntPair ranges are contiguous (0–40, 40–80, 80–94), so together they span 0 to 94
     * with no gaps or overlap.
     */
    override fun createSegments(): SegmentedText = SegmentedText(
        "",
        StringDecoder.decode(byteArrayOf(), 63),
        IntPair(0, 40),
        IntPair(40, 80),
        IntPair(80, 94)
    )

    override fun getIconResId(): Int = DrawableIds.ic_slowoptimization_function

    override fun createSession(): ChatMessage {
        val type = BuilderStringDecoder.decode(byteArrayOf(), 166)
        val title = StringDecoder.decode(byteArrayOf(), 189)
        val subtitle = StringDecoder.decode(byteArrayOf(), 37)
        val buttonText = BuilderStringDecoder.decode(byteArrayOf(), 73)
        val summary = StringDecoder.decode(byteArrayOf(), 152)
        val summaryFunction = StringDecoder.decode(byteArrayOf(), 230)
        val summaryButtonText = StringDecoder.decode(byteArrayOf(), 12)
        val fullText = StringDecoder.decode(byteArrayOf(), 124)
        val highlight = StringDecoder.decode(byteArrayOf(), 108)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // can parse, so the message is never built in that case.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 15))
        val spannable = SpannableString(fullText)

        // A parsed value of 0 (fully transparent black) skips all styling, and the plain text is
        // used as is.
        if (color != 0) {
            // indexOf gives -1 when the highlight is absent, which also leaves the text unstyled;
            // only the first occurrence is styled.
            val startIndex = fullText.indexOf(highlight)
            if (startIndex >= 0) {
                // All three spans cover the same range. The size is 30 in dip units because of the
                // true flag.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true), // Larger text for emphasis
                    startIndex,
                    startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.setForegroundColor(
                    color,
                    spannable,
                    startIndex,
                    startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.setStyle(
                    Typeface.BOLD,
                    spannable,
                    startIndex,
                    startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return ChatMessage(
            id = 16,
            type = type,
            title = title,
            subtitle = subtitle,
            icon = "",
            buttonText = buttonText,
            summary = summary,
            summaryFunction = summaryFunction,
            summaryButtonText = summaryButtonText,
            summaryFeatureCode = spannable,
            isThinking = false
        )
    }

    /**
     * Adds to the list returned by the parent rather than a copy, and does not check for ids that
     * are already there.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val parentIds = super.getExcludedIds()
        parentIds.addAll(listOf(16, 10, 1, 8))
        return parentIds
    }

    override fun getOverlay(): SyncGroup {
        val stageList = ArrayList<BlockEntry>()
        // Starts an AllPackagesCleaner run with scan type 16, a null listener and an empty
        // completion callback. The stage does not wait for the run to end; it sleeps 700 ms and
        // returns true.
        stageList.add(BlockEntry(BuilderStringDecoder.decode(byteArrayOf(), 127)) {
            val client = JunkClient.getInstance()
            val tasks = ArrayList<AllPackagesCleaner>()
            tasks.add(AllPackagesCleaner())
            val builder = JunkExecutorBuilder()
            builder.setScanType(16)
            builder.setTasks(tasks)
            builder.listener = null
            client.execute(JunkExecutor(builder)) { }
            delay(700L)
            true
        })
        // Same pattern as the first stage, but with PackageCleaner and scan type 1.
        stageList.add(BlockEntry(StringDecoder.decode(byteArrayOf(), 10)) {
            val client = JunkClient.getInstance()
            val tasks = ArrayList<PackageCleaner>()
            tasks.add(PackageCleaner())
            val builder = JunkExecutorBuilder()
            builder.setScanType(1)
            builder.setTasks(tasks)
            builder.listener = null
            client.execute(JunkExecutor(builder)) { }
            delay(700L)
            true
        })
        // This stage does no work; it only pauses 700 ms before reporting true.
        stageList.add(BlockEntry(StringDecoder.decode(byteArrayOf(), 39)) {
            delay(700L)
            true
        })
        // The group gets the decoded title, an empty second argument, and the three stages in the
        // order they were added.
        return SyncGroup(
            StringDecoder.decode(byteArrayOf(), 229),
            "",
            stageList
        )
    }
}
