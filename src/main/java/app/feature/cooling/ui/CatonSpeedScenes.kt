/*
 * Builds the configuration for one landing-guide scene from decoded texts: a scene item whose
 * content text has one styled highlight, an icon, a title split into three ranges, and a group of
 * three steps. Each method overrides a LandingGuide hook, so the parent decides when each one
 * runs. Every step suspends for 700 ms and then reports true. The first two steps also start a
 * JunkExecutor run through JunkClient.
 */
package app.feature.cooling.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import support.text.TextDecoder
import app.junk.exec.JunkExecutor
import app.cache.clean.task.PackageCleaner
import app.junk.client.JunkClient
import app.lib.scenes.R
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import app.crypto.base64.StringDecoder

class CatonSpeedScenes : LandingGuide() {
    /**
     * Appends four ids to the parent's list; when the parent returns null, the result stays null
     * rather than becoming a list of just these four.
     */
    override fun getExcludedIds(): List<Int>? {
        val excludedIds = super.getExcludedIds()
        return excludedIds?.plus(listOf(16, 10, 1, 8))
    }

    override fun createConfig(): SceneItem {
        val n = StringDecoder.decode(byteArrayOf(), 67)
        val v = TextDecoder.decode(byteArrayOf(), 135)
        // Which cover text is used depends on ScenesManager's alternate mode at the moment
        // createConfig runs.
        val cover =
            if (ScenesManager.instance.isAlternateMode()) TextDecoder.decode(byteArrayOf(), 147)
            else StringDecoder.decode(byteArrayOf(), 94)
        val title = TextDecoder.decode(byteArrayOf(), 27)
        val subTitle = TextDecoder.decode(byteArrayOf(), 190)
        val image = TextDecoder.decode(byteArrayOf(), 201)
        val hint = StringDecoder.decode(byteArrayOf(), 200)
        val rawContent = TextDecoder.decode(byteArrayOf(), 206)
        val rawHighlight = TextDecoder.decode(byteArrayOf(), 183)
        val highlightColorStr = TextDecoder.decode(byteArrayOf(), 234)

        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognized color, so createConfig would not return.
        val highlightColor = Color.parseColor(highlightColorStr)
        val contentSpan = SpannableString(rawContent)
        if (highlightColor != Color.TRANSPARENT) {
            // Only the first occurrence is styled. For example, content "abcXYZ" with highlight
            // "XYZ" gives index 3, so the spans cover 3 to 6. A missing highlight gives -1 and no
            // styling.
            val rawHighlightIndex = rawContent.indexOf(rawHighlight)
            if (rawHighlightIndex >= 0) {
                // The true flag makes the size 30 dip rather than 30 raw pixels.
                val size = AbsoluteSizeSpan(30, true)
                contentSpan.setSpan(size, rawHighlightIndex, rawHighlightIndex + rawHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contentSpan.setSpan(ForegroundColorSpan(highlightColor), rawHighlightIndex, rawHighlightIndex + rawHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contentSpan.setSpan(StyleSpan(Typeface.BOLD), rawHighlightIndex, rawHighlightIndex + rawHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return SceneItem(16,
            n, v, cover, "",
            title, subTitle, image, hint,
            note = contentSpan)
    }

    override fun getWarningIconRes(): Int {
        return R.mipmap.ic_slowoptimization_function
    }

    override fun createTitle(): RouteInfo {
        val type = ""
        val rawTitle = TextDecoder.decode(byteArrayOf(), 82)
        // The pairs cut 0 to 94 into consecutive ranges 0-40, 40-80 and 80-94.
        return RouteInfo(type, rawTitle, IntPair(0, 40), IntPair(40, 80), IntPair(80, 94))
    }

    override fun createExtras(): ItemGroup {
        val items = ArrayList<Subscription>()

        // Starts a run with limit 16, one PackageCleaner, no listener and an empty callback, then
        // reports true whatever that run does.
        items.add(Subscription(TextDecoder.decode(byteArrayOf(), 73)) {
            JunkClient.instance.observePage(JunkExecutor(JunkExecutor.Builder().apply {
                setLimit(16)
                setFiles(arrayListOf(PackageCleaner()))
                listener = null
            })) { }

            delay(700)
            return@Subscription true
        })

        // Same as the first step except for a limit of 1.
        items.add(Subscription(TextDecoder.decode(byteArrayOf(), 18)) {
            JunkClient.instance.observePage(JunkExecutor(JunkExecutor.Builder().apply {
                setLimit(1)
                setFiles(arrayListOf(PackageCleaner()))
                listener = null
            })) { }

            delay(700)
            return@Subscription true
        })

        // Performs no work, only the same 700 ms wait.
        items.add(Subscription(StringDecoder.decode(byteArrayOf(), 85), {
            delay(700)
            return@Subscription true
        }))

        // Items keep the order in which they were added.
        return ItemGroup(TextDecoder.decode(byteArrayOf(), 43), "", items)
    }
}
